/*
 * Provides the printing payment activity with its presenter: AppComponent and the view come in
 * through the builder, and inject feeds AppComponent's services to the model factory and then to
 * the presenter factory before setting the presenter on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.PrintingPayContract;
import com.renlalio.generalidphoto.mvp.model.PrintingPayModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.PrintingPayPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingPayActivity;

import javax.inject.Provider;

/**
 * Gives the printing payment screen its presenter, built on its model and the screen itself.
 */
public final class PrintingPayComponent {
    private final AppComponent appComponent;
    private final PrintingPayContract.PrintingPayView view;

    private PrintingPayComponent(AppComponent appComponent, PrintingPayContract.PrintingPayView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<PrintingPayContract.PrintingPayView, PrintingPayComponent> builder() {
        return new ComponentBuilder<>(PrintingPayComponent::new);
    }

    /**
     * Each call creates its model provider anew and asks the presenter factory once, so calling it
     * twice sets a second presenter.
     */
    public void inject(PrintingPayActivity activity) {
        // Method references defer reading AppComponent until the model factory's get runs.
        Provider<PrintingPayContract.PrintingPayModel> model = PrintingPayModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(activity, PrintingPayPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
