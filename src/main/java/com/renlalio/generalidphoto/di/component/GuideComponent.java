/*
 * Builds the guide screen's presenter by hand: builder() gives ComponentBuilder the private
 * constructor, which pairs the app-wide AppComponent with the view, and inject then wires the
 * model and presenter factories from those two and hands the presenter to the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.GuideContract;
import com.renlalio.generalidphoto.mvp.model.GuideModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.GuidePresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.GuideActivity;

import javax.inject.Provider;

/**
 * Gives the guide screen its presenter, built on its model and the screen itself.
 */
public final class GuideComponent {
    private final AppComponent appComponent;
    private final GuideContract.GuideView view;

    private GuideComponent(AppComponent appComponent, GuideContract.GuideView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * The constructor is private, so outside code can get an instance only through this builder.
     */
    public static ComponentBuilder<GuideContract.GuideView, GuideComponent> builder() {
        return new ComponentBuilder<>(GuideComponent::new);
    }

    public void inject(GuideActivity activity) {
        // AppComponent accessors are passed as method references, so they run only when the model
        // factory asks for its inputs.
        Provider<GuideContract.GuideModel> model = GuideModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(activity, GuidePresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
