/*
 * Builds the address list screen's presenter: a ComponentBuilder from builder() collects and
 * null-checks the AppComponent and the view, and inject() turns them, with the model factory, into
 * a presenter set on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.AddressListContract;
import com.renlalio.generalidphoto.mvp.model.AddressListModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.AddressListPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressListActivity;

import javax.inject.Provider;

/**
 * Gives the address list screen its presenter, built on its model and the screen itself.
 */
public final class AddressListComponent {
    private final AppComponent appComponent;
    private final AddressListContract.AddressListView view;

    /**
     * Private, so the only way in is builder(), whose constructor reference ComponentBuilder.build
     * calls after its null checks.
     */
    private AddressListComponent(AppComponent appComponent, AddressListContract.AddressListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<AddressListContract.AddressListView, AddressListComponent> builder() {
        return new ComponentBuilder<>(AddressListComponent::new);
    }

    public void inject(AddressListActivity activity) {
        // appComponent::repositoryManager and the other references are not called here; they run
        // each time the model factory asks for its inputs.
        Provider<AddressListContract.AddressListModel> model = AddressListModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(activity, AddressListPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
