/*
 * Wires the Home tab fragment: builder() hands ComponentBuilder the private constructor that keeps
 * AppComponent and the view, and inject builds the model and presenter from them and stores the
 * presenter on the fragment.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.HomeContract;
import com.renlalio.generalidphoto.mvp.model.HomeModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.HomePresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

/**
 * Gives the Home tab its presenter, built on its model and the tab itself.
 */
public final class HomeComponent {
    private final AppComponent appComponent;
    private final HomeContract.HomeView view;

    private HomeComponent(AppComponent appComponent, HomeContract.HomeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<HomeContract.HomeView, HomeComponent> builder() {
        return new ComponentBuilder<>(HomeComponent::new);
    }

    /**
     * Each call asks the presenter factory once through get() and passes the result to
     * BaseFragment_MembersInjector, which fills the fragment's presenter.
     */
    public void inject(HomeFragment target) {
        // The model is wrapped as a Provider of the factory's get, so it is obtained only when the
        // presenter factory requests it.
        Provider<HomeContract.HomeModel> model = HomeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseFragment_MembersInjector.injectMPresenter(target, HomePresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
