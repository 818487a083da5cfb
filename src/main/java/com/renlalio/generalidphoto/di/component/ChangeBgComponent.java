/*
 * Builds the background-change screen's presenter: builder() hands back a ComponentBuilder that
 * null-checks the AppComponent and view, and inject() feeds a model provider, the view and
 * application services into the presenter factory.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.ChangeBgContract;
import com.renlalio.generalidphoto.mvp.model.ChangeBgModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.ChangeBgPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;

import javax.inject.Provider;

/**
 * Gives the background-change screen its presenter, built on its model and the screen itself.
 */
public final class ChangeBgComponent {
    /**
     * Both are set once in the constructor and never reassigned, and ComponentBuilder.build
     * guarantees neither is null.
     */
    private final AppComponent appComponent;
    private final ChangeBgContract.ChangeBgView view;

    private ChangeBgComponent(AppComponent appComponent, ChangeBgContract.ChangeBgView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<ChangeBgContract.ChangeBgView, ChangeBgComponent> builder() {
        return new ComponentBuilder<>(ChangeBgComponent::new);
    }

    public void inject(ChangeBgActivity activity) {
        Provider<ChangeBgContract.ChangeBgModel> model = ChangeBgModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // get() produces the presenter, and injectMPresenter stores it on the activity; until
        // inject runs, the activity holds no presenter from here.
        BaseActivity_MembersInjector.injectMPresenter(activity, ChangeBgPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
