/*
 * Assembles the main activity's presenter without a generated graph: AppComponent and the view
 * enter through the builder, and inject feeds AppComponent's repository manager, Gson and
 * Application to the model factory before building the presenter.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.MainContract;
import com.renlalio.generalidphoto.mvp.model.MainModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.MainPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

/**
 * Gives the main screen its presenter, built on its model and the screen itself.
 */
public final class MainComponent {
    private final AppComponent appComponent;
    private final MainContract.MainView view;

    private MainComponent(AppComponent appComponent, MainContract.MainView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<MainContract.MainView, MainComponent> builder() {
        return new ComponentBuilder<>(MainComponent::new);
    }

    /**
     * Call after the component is built; each call makes a fresh model provider and asks the
     * presenter factory once for the presenter.
     */
    public void inject(MainActivity activity) {
        Provider<MainContract.MainModel> model = MainModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // The error handler, Application, image loader and app manager are handed over as method
        // references, read only when the factory needs them.
        BaseActivity_MembersInjector.injectMPresenter(activity, MainPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
