package com.jess.arms.mvp;

/**
 * Replacement for MVPArms' base presenter: holds the model and the screen, and lets both go when
 * the screen is destroyed. The fields are public because the app's callback classes beside its
 * presenters read them.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public final String TAG = this.getClass().getSimpleName();
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
