/*
 * Builds the about screen's presenter: ComponentBuilder null-checks the AppComponent and the view
 * before the private constructor stores them, and inject() later uses both to make the presenter
 * and attach it to the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.AboutUsContract;
import com.renlalio.generalidphoto.mvp.model.AboutUsModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.AboutUsPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.AboutUsActivity;

import javax.inject.Provider;

/**
 * Gives the about screen its presenter, built on its model and the screen itself.
 */
public final class AboutUsComponent {
    private final AppComponent appComponent;
    private final AboutUsContract.AboutUsView view;

    private AboutUsComponent(AppComponent appComponent, AboutUsContract.AboutUsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<AboutUsContract.AboutUsView, AboutUsComponent> builder() {
        return new ComponentBuilder<>(AboutUsComponent::new);
    }

    public void inject(AboutUsActivity target) {
        // Because the factory's get is wrapped as a Provider, the model factory runs only when the
        // presenter factory asks for a model, and the appComponent method references are called
        // only then.
        Provider<AboutUsContract.AboutUsModel> model = AboutUsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The view goes in as a lambda over the stored field; get() yields the presenter, which
        // injectMPresenter sets on the activity.
        BaseActivity_MembersInjector.injectMPresenter(target, AboutUsPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
