/*
 * Builds the cutting screen's presenter: ComponentBuilder null-checks the AppComponent and view
 * before handing them to the private constructor, and inject() builds the presenter from them and
 * sets it on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.CuttingContract;
import com.renlalio.generalidphoto.mvp.model.CuttingModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.CuttingPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.CuttingActivity;

import javax.inject.Provider;

/**
 * Gives the cutting (photo editing) screen its presenter, built on its model and the screen itself.
 */
public final class CuttingComponent {
    private final AppComponent appComponent;
    private final CuttingContract.CuttingView view;

    /**
     * Private, so instances come only from builder() through ComponentBuilder.build.
     */
    private CuttingComponent(AppComponent appComponent, CuttingContract.CuttingView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<CuttingContract.CuttingView, CuttingComponent> builder() {
        return new ComponentBuilder<>(CuttingComponent::new);
    }

    public void inject(CuttingActivity activity) {
        // Wrapping the factory's get as a Provider means the model factory runs only when the
        // presenter factory requests a model.
        Provider<CuttingContract.CuttingModel> model = CuttingModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The stored view reaches the presenter through a lambda; get() builds the presenter and
        // injectMPresenter attaches it to the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, CuttingPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
