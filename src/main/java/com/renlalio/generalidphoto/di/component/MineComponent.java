/*
 * Connects the Mine tab fragment to its presenter: the builder stores AppComponent and the
 * fragment's view, and inject combines AppComponent's services into a model provider and
 * presenter, then sets the presenter on the fragment.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.MineContract;
import com.renlalio.generalidphoto.mvp.model.MineModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.MinePresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.fragment.MineFragment;

import javax.inject.Provider;

/**
 * Gives the Mine tab its presenter, built on its model and the tab itself.
 */
public final class MineComponent {
    private final AppComponent appComponent;
    private final MineContract.MineContractView view;

    private MineComponent(AppComponent appComponent, MineContract.MineContractView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Only route to an instance, since the two-argument constructor is private.
     */
    public static ComponentBuilder<MineContract.MineContractView, MineComponent> builder() {
        return new ComponentBuilder<>(MineComponent::new);
    }

    public void inject(MineFragment target) {
        Provider<MineContract.MineContractModel> model = MineModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // Uses the fragment injector rather than the activity one, because the target here is a
        // Fragment.
        BaseFragment_MembersInjector.injectMPresenter(target, MinePresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
