/*
 * Builds the electronic orders screen's presenter: builder() gives a ComponentBuilder that rejects
 * a null AppComponent or view, and inject() feeds the model provider, the view and the
 * AppComponent's services to the presenter factory.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.ElectronicOrderContract;
import com.renlalio.generalidphoto.mvp.model.ElectronicOrderModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.ElectronicOrderPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicOrderActivity;

import javax.inject.Provider;

/**
 * Gives the electronic photo orders screen its presenter, built on its model and the screen itself.
 */
public final class ElectronicOrderComponent {
    private final AppComponent appComponent;
    private final ElectronicOrderContract.ElectronicOrderView view;

    private ElectronicOrderComponent(AppComponent appComponent, ElectronicOrderContract.ElectronicOrderView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Each call makes a new ComponentBuilder whose build() invokes this class's private
     * constructor after its null checks.
     */
    public static ComponentBuilder<ElectronicOrderContract.ElectronicOrderView, ElectronicOrderComponent> builder() {
        return new ComponentBuilder<>(ElectronicOrderComponent::new);
    }

    public void inject(ElectronicOrderActivity activity) {
        // None of the appComponent method references run here; the model factory calls them when a
        // model is requested.
        Provider<ElectronicOrderContract.ElectronicOrderModel> model = ElectronicOrderModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // get() yields the presenter, and injectMPresenter sets it on the activity, so this must
        // run before the activity uses its presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, ElectronicOrderPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
