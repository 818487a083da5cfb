/*
 * Creates the photo size details activity's presenter: the builder pairs AppComponent with the
 * view, and inject passes AppComponent's shared services to the model factory, then to the
 * presenter factory, and stores the presenter on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.PhotoDetailsContract;
import com.renlalio.generalidphoto.mvp.model.PhotoDetailsModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.PhotoDetailsPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoDetailsActivity;

import javax.inject.Provider;

/**
 * Gives the photo size details screen its presenter, built on its model and the screen itself.
 */
public final class PhotoDetailsComponent {
    private final AppComponent appComponent;
    private final PhotoDetailsContract.View view;

    private PhotoDetailsComponent(AppComponent appComponent, PhotoDetailsContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<PhotoDetailsContract.View, PhotoDetailsComponent> builder() {
        return new ComponentBuilder<>(PhotoDetailsComponent::new);
    }

    /**
     * Each call builds a new Provider chain; the presenter comes from a single get() on the
     * presenter factory.
     */
    public void inject(PhotoDetailsActivity activity) {
        Provider<PhotoDetailsContract.Model> model = PhotoDetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The presenter's arguments follow the factory's order: model, view, then error handler,
        // Application, image loader and app manager.
        BaseActivity_MembersInjector.injectMPresenter(activity, PhotoDetailsPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
