/*
 * Assembles the search activity's presenter: ComponentBuilder uses the private constructor to pair
 * AppComponent with the search view, and inject derives a model provider from AppComponent's
 * services and passes it with the view to the presenter factory.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.SearchContract;
import com.renlalio.generalidphoto.mvp.model.SearchModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.SearchPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.SearchActivity;

import javax.inject.Provider;

/**
 * Gives the search screen its presenter, built on its model and the screen itself.
 */
public final class SearchComponent {
    private final AppComponent appComponent;
    private final SearchContract.SearchView view;

    private SearchComponent(AppComponent appComponent, SearchContract.SearchView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Instances come only from here, since the constructor is private.
     */
    public static ComponentBuilder<SearchContract.SearchView, SearchComponent> builder() {
        return new ComponentBuilder<>(SearchComponent::new);
    }

    public void inject(SearchActivity target) {
        Provider<SearchContract.Model> model = SearchModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // A single get() on the presenter factory yields the presenter handed to
        // BaseActivity_MembersInjector for the activity's presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, SearchPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
