/*
 * Builds the crop confirmation screen's presenter: builder() returns a ComponentBuilder that
 * null-checks the AppComponent and view, and inject() combines the model provider, the view and
 * application services into a presenter for the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.ConfirmPhotoContract;
import com.renlalio.generalidphoto.mvp.model.ConfirmPhotoModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.ConfirmPhotoPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.ConfirmPhotoActivity;

import javax.inject.Provider;

/**
 * Gives the photo crop confirmation screen its presenter, built on its model and the screen itself.
 */
public final class ConfirmPhotoComponent {
    /**
     * Set once by the private constructor; ComponentBuilder.build refuses null for either, so both
     * are present when inject runs.
     */
    private final AppComponent appComponent;
    private final ConfirmPhotoContract.ConfirmPhotoView view;

    private ConfirmPhotoComponent(AppComponent appComponent, ConfirmPhotoContract.ConfirmPhotoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<ConfirmPhotoContract.ConfirmPhotoView, ConfirmPhotoComponent> builder() {
        return new ComponentBuilder<>(ConfirmPhotoComponent::new);
    }

    public void inject(ConfirmPhotoActivity activity) {
        // The factory's get becomes a Provider, so the appComponent method references are called
        // only when a model is asked for.
        Provider<ConfirmPhotoContract.Model> model = ConfirmPhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(activity, ConfirmPhotoPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
