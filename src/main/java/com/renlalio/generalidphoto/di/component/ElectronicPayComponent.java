/*
 * Builds the electronic payment screen's presenter: ComponentBuilder checks the AppComponent and
 * view for null and passes them to the constructor, and inject() uses them to make a presenter and
 * attach it to the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.ElectronicPayContract;
import com.renlalio.generalidphoto.mvp.model.ElectronicPayModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.ElectronicPayPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;

import javax.inject.Provider;

/**
 * Gives the electronic photo payment screen its presenter, built on its model and the screen itself.
 */
public final class ElectronicPayComponent {
    /**
     * Set once in the constructor; because ComponentBuilder.build rejects null, both are always
     * present here.
     */
    private final AppComponent appComponent;
    private final ElectronicPayContract.ElectronicPayView view;

    private ElectronicPayComponent(AppComponent appComponent, ElectronicPayContract.ElectronicPayView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<ElectronicPayContract.ElectronicPayView, ElectronicPayComponent> builder() {
        return new ComponentBuilder<>(ElectronicPayComponent::new);
    }

    public void inject(ElectronicPayActivity activity) {
        // The model Provider wraps the factory's get, so the repository manager, Gson and
        // application are read from appComponent only when a model is requested.
        Provider<ElectronicPayContract.ElectronicPayModel> model = ElectronicPayModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The view goes in as a lambda over the stored field; get() builds the presenter for
        // injectMPresenter to set on the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, ElectronicPayPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
