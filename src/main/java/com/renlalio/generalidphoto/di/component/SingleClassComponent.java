/*
 * Supplies the category activity with its presenter: the builder pairs AppComponent with the
 * single class view, and inject takes repository manager, Gson and Application from AppComponent
 * for the model, then adds the view and shared services to build the presenter.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.SingleClassContract;
import com.renlalio.generalidphoto.mvp.model.SingleClassModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.SingleClassPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.SingleClassActivity;

import javax.inject.Provider;

/**
 * Gives the category screen its presenter, built on its model and the screen itself.
 */
public final class SingleClassComponent {
    private final AppComponent appComponent;
    private final SingleClassContract.SingleClassView view;

    private SingleClassComponent(AppComponent appComponent, SingleClassContract.SingleClassView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * ComponentBuilder receives the private two-argument constructor, so this is the only way to
     * create the component.
     */
    public static ComponentBuilder<SingleClassContract.SingleClassView, SingleClassComponent> builder() {
        return new ComponentBuilder<>(SingleClassComponent::new);
    }

    public void inject(SingleClassActivity target) {
        Provider<SingleClassContract.Model> model = SingleClassModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // Error handler, Application, image loader and app manager are handed over as method
        // references and are read when the presenter factory runs.
        BaseActivity_MembersInjector.injectMPresenter(target, SingleClassPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
