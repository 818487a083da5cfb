/*
 * Builds the address editing screen's presenter: builder() returns a ComponentBuilder that rejects
 * a null AppComponent or view, and inject() combines the model provider, the view and the
 * AppComponent's services into the presenter and sets it on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.AddressContract;
import com.renlalio.generalidphoto.mvp.model.AddressModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.AddressPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressActivity;

import javax.inject.Provider;

/**
 * Gives the add/edit address screen its presenter, built on its model and the screen itself.
 */
public final class AddressComponent {
    /**
     * Non-null whenever built through builder(), since ComponentBuilder.build checks both values
     * before calling the constructor.
     */
    private final AppComponent appComponent;
    private final AddressContract.AddressView view;

    private AddressComponent(AppComponent appComponent, AddressContract.AddressView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<AddressContract.AddressView, AddressComponent> builder() {
        return new ComponentBuilder<>(AddressComponent::new);
    }

    public void inject(AddressActivity activity) {
        Provider<AddressContract.AddressModel> model = AddressModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The activity has no presenter until this line runs, so inject must come before any use
        // of the presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, AddressPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
