/*
 * Builds the photo type activity's presenter: ComponentBuilder receives this class's private
 * constructor to pair AppComponent with the view, and inject derives the model from AppComponent's
 * services before building and setting the presenter.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.PhotoTypeContract;
import com.renlalio.generalidphoto.mvp.model.PhotoTypeModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.PhotoTypePresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoTypeActivity;

import javax.inject.Provider;

/**
 * Gives the photo type screen its presenter, built on its model and the screen itself.
 */
public final class PhotoTypeComponent {
    private final AppComponent appComponent;
    private final PhotoTypeContract.PhotoTypeView view;

    private PhotoTypeComponent(AppComponent appComponent, PhotoTypeContract.PhotoTypeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<PhotoTypeContract.PhotoTypeView, PhotoTypeComponent> builder() {
        return new ComponentBuilder<>(PhotoTypeComponent::new);
    }

    /**
     * Call only on a component made by builder(), since the AppComponent and view fields it reads
     * are set only by the constructor.
     */
    public void inject(PhotoTypeActivity activity) {
        Provider<PhotoTypeContract.PhotoTypeMvpModel> model = PhotoTypeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The view is supplied through a lambda over the stored field, not read from the activity
        // argument.
        BaseActivity_MembersInjector.injectMPresenter(activity, PhotoTypePresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
