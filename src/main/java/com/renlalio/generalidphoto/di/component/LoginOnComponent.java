/*
 * Supplies the login activity with its presenter: the builder creates this component from
 * AppComponent plus the login view, and inject turns AppComponent's shared services into a model,
 * then a presenter, and sets that on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.LoginContract;
import com.renlalio.generalidphoto.mvp.model.LoginOnModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.LoginOnPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;

import javax.inject.Provider;

/**
 * Gives the login screen its presenter, built on its model and the screen itself.
 */
public final class LoginOnComponent {
    private final AppComponent appComponent;
    private final LoginContract.LoginView view;

    private LoginOnComponent(AppComponent appComponent, LoginContract.LoginView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Passing the constructor reference lets ComponentBuilder create the component once it has
     * both the AppComponent and the view.
     */
    public static ComponentBuilder<LoginContract.LoginView, LoginOnComponent> builder() {
        return new ComponentBuilder<>(LoginOnComponent::new);
    }

    public void inject(LoginOnActivity activity) {
        Provider<LoginContract.LoginModel> model = LoginOnModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The lambda returns the view captured at construction, so every presenter built here
        // talks to that same view.
        BaseActivity_MembersInjector.injectMPresenter(activity, LoginOnPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
