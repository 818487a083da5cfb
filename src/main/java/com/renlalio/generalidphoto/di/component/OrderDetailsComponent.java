/*
 * Gives the order details activity a presenter built from two inputs: the builder takes
 * AppComponent and the view, and inject chains AppComponent's services through the model factory
 * into the presenter factory, then sets the result on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.OrderDetailsContract;
import com.renlalio.generalidphoto.mvp.model.OrderDetailsModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.OrderDetailsPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.OrderDetailsActivity;

import javax.inject.Provider;

/**
 * Gives the order details screen its presenter, built on its model and the screen itself.
 */
public final class OrderDetailsComponent {
    private final AppComponent appComponent;
    private final OrderDetailsContract.View view;

    private OrderDetailsComponent(AppComponent appComponent, OrderDetailsContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * ComponentBuilder receives the private constructor, so instances are made only through this
     * method.
     */
    public static ComponentBuilder<OrderDetailsContract.View, OrderDetailsComponent> builder() {
        return new ComponentBuilder<>(OrderDetailsComponent::new);
    }

    public void inject(OrderDetailsActivity activity) {
        // The model factory gets the repository manager, Gson and Application as suppliers; its
        // get runs only when the presenter factory pulls the model.
        Provider<OrderDetailsContract.Model> model = OrderDetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        BaseActivity_MembersInjector.injectMPresenter(activity, OrderDetailsPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
