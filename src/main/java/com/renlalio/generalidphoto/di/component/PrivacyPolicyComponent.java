/*
 * Gives the privacy policy activity its presenter: the builder combines AppComponent with the
 * privacy policy view, and inject turns AppComponent's repository manager, Gson and Application
 * into a model provider, builds the presenter from it and sets that on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.PrivacyPolicyContract;
import com.renlalio.generalidphoto.mvp.model.PrivacyPolicyModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.PrivacyPolicyPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.PrivacyPolicyActivity;

import javax.inject.Provider;

/**
 * Gives the privacy policy screen its presenter, built on its model and the screen itself.
 */
public final class PrivacyPolicyComponent {
    private final AppComponent appComponent;
    private final PrivacyPolicyContract.PrivacyPolicyView view;

    private PrivacyPolicyComponent(AppComponent appComponent, PrivacyPolicyContract.PrivacyPolicyView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Only entry to an instance: ComponentBuilder is given the private constructor and calls it
     * with the AppComponent and view.
     */
    public static ComponentBuilder<PrivacyPolicyContract.PrivacyPolicyView, PrivacyPolicyComponent> builder() {
        return new ComponentBuilder<>(PrivacyPolicyComponent::new);
    }

    public void inject(PrivacyPolicyActivity activity) {
        Provider<PrivacyPolicyContract.PrivacyPolicyModel> model = PrivacyPolicyModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The view lambda always returns the field set at construction; the other four services
        // are read from AppComponent lazily.
        BaseActivity_MembersInjector.injectMPresenter(activity, PrivacyPolicyPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
