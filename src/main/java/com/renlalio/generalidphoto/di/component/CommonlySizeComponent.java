/*
 * Builds the common sizes screen's presenter: ComponentBuilder checks the AppComponent and view
 * for null and passes them to the constructor, and inject() assembles the model, view and services
 * into a presenter for the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.CommonlySizeContract;
import com.renlalio.generalidphoto.mvp.model.CommonlySizeModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.CommonlySizePresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.CommonlySizeActivity;

import javax.inject.Provider;

/**
 * Gives the common sizes screen its presenter, built on its model and the screen itself.
 */
public final class CommonlySizeComponent {
    private final AppComponent appComponent;
    private final CommonlySizeContract.CommonlySizeView view;

    private CommonlySizeComponent(AppComponent appComponent, CommonlySizeContract.CommonlySizeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Each call returns a new ComponentBuilder bound to this class's constructor, so separate
     * screens never share a builder.
     */
    public static ComponentBuilder<CommonlySizeContract.CommonlySizeView, CommonlySizeComponent> builder() {
        return new ComponentBuilder<>(CommonlySizeComponent::new);
    }

    public void inject(CommonlySizeActivity activity) {
        // The model is a Provider over the factory's get, so the factory runs, and reads the
        // repository manager, Gson and application, only when the presenter factory asks for it.
        Provider<CommonlySizeContract.CommonlySizeModel> model = CommonlySizeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(activity, CommonlySizePresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
