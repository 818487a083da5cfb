/*
 * Sends the text typed on the feedback screen to the model, together with the saved user's id, the
 * fixed platform tag "android" and the app name. It closes the screen once the server answers. The
 * view supplies the text field and is closed through killMyself, and request errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.FeedbackContract;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackModel, FeedbackContract.FeedbackView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.FeedbackModel model, FeedbackContract.FeedbackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提交反馈
     */
    public void submit() {
        String content = mRootView.getContentEdit().getText().toString();
        // Only null or zero-length text is rejected, with a toast and no request; text made only
        // of spaces still gets sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.common_no_content);
            return;
        }
        // UserManager.getUser() must return a saved user, since its id is read directly. The
        // request runs on the io scheduler, is retried up to two times one second apart, answers
        // on the main thread and is bound to the view's lifecycle through RxUtils.
        mModel.feedback(content, UserManager.getUser().getUserId(), "android", DeviceUtils.getAppName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                        }
                )
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp result) {
                        // Any Resp that reaches onNext leads to the success toast and closes the
                        // screen; its content is not inspected.
                        ToastUtils.show(R.string.common_submit_success);
                        mRootView.killMyself();
                    }
                });
    }
}
