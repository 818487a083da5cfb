/*
 * Builds the user agreement screen's presenter: the AppComponent and view pass through
 * ComponentBuilder's null checks into the constructor, and inject() builds the presenter from them
 * and places it on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.AgreementContract;
import com.renlalio.generalidphoto.mvp.model.AgreementModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.AgreementPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.AgreementActivity;

import javax.inject.Provider;

/**
 * Gives the user agreement screen its presenter, built on its model and the screen itself.
 */
public final class AgreementComponent {
    private final AppComponent appComponent;
    private final AgreementContract.View view;

    /**
     * Reached only through builder(), so both arguments have already passed ComponentBuilder's
     * null checks.
     */
    private AgreementComponent(AppComponent appComponent, AgreementContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<AgreementContract.View, AgreementComponent> builder() {
        return new ComponentBuilder<>(AgreementComponent::new);
    }

    public void inject(AgreementActivity activity) {
        Provider<AgreementContract.Model> model = AgreementModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The presenter factory gets the view through a lambda and the error handler, application,
        // image loader and app manager as AppComponent references, then get() produces the
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, AgreementPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
