/*
 * Wires the printing orders activity: the builder stores AppComponent and the printing order view,
 * and inject takes repository manager, Gson and Application from AppComponent to make the model,
 * then adds the view and four shared services to make the presenter.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.PrintingOrderContract;
import com.renlalio.generalidphoto.mvp.model.PrintingOrderModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.PrintingOrderPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingOrderActivity;

import javax.inject.Provider;

/**
 * Gives the printing orders screen its presenter, built on its model and the screen itself.
 */
public final class PrintingOrderComponent {
    private final AppComponent appComponent;
    private final PrintingOrderContract.PrintingOrderView view;

    private PrintingOrderComponent(AppComponent appComponent, PrintingOrderContract.PrintingOrderView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * The private constructor reaches ComponentBuilder as a reference, so this builder is the one
     * way to obtain an instance.
     */
    public static ComponentBuilder<PrintingOrderContract.PrintingOrderView, PrintingOrderComponent> builder() {
        return new ComponentBuilder<>(PrintingOrderComponent::new);
    }

    public void inject(PrintingOrderActivity activity) {
        Provider<PrintingOrderContract.PrintingOrderModel> model = PrintingOrderModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // BaseActivity_MembersInjector receives the presenter from the factory's get() and fills
        // the activity's presenter with it.
        BaseActivity_MembersInjector.injectMPresenter(activity, PrintingOrderPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
