/*
 * Builds the change-clothes activity's presenter: the builder stores AppComponent and the replace
 * view, and inject feeds AppComponent's services through the model factory into the presenter
 * factory, then places the presenter on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.ReplaceContract;
import com.renlalio.generalidphoto.mvp.model.ReplaceModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.ReplacePresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.ReplaceActivity;

import javax.inject.Provider;

/**
 * Gives the change-clothes screen its presenter, built on its model and the screen itself.
 */
public final class ReplaceComponent {
    private final AppComponent appComponent;
    private final ReplaceContract.ReplaceView view;

    private ReplaceComponent(AppComponent appComponent, ReplaceContract.ReplaceView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<ReplaceContract.ReplaceView, ReplaceComponent> builder() {
        return new ComponentBuilder<>(ReplaceComponent::new);
    }

    /**
     * Requires a component from builder(); it reads only the two final fields set by the private
     * constructor.
     */
    public void inject(ReplaceActivity target) {
        // The Provider is the model factory's get, so the model is created only when the presenter
        // factory needs it.
        Provider<ReplaceContract.ReplaceModel> model = ReplaceModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(target, ReplacePresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
