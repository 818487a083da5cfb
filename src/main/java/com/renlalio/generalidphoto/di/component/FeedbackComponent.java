/*
 * Builds the feedback screen's presenter: a ComponentBuilder from builder() null-checks the
 * AppComponent and view, and inject() assembles the model provider, the view and application
 * services into a presenter set on the activity.
 */
package com.renlalio.generalidphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renlalio.generalidphoto.core.contract.FeedbackContract;
import com.renlalio.generalidphoto.mvp.model.FeedbackModel_Factory;
import com.renlalio.generalidphoto.mvp.presenter.FeedbackPresenterFactory;
import com.renlalio.generalidphoto.mvp.ui.activity.FeedbackActivity;

import javax.inject.Provider;

/**
 * Gives the feedback screen its presenter, built on its model and the screen itself.
 */
public final class FeedbackComponent {
    private final AppComponent appComponent;
    private final FeedbackContract.FeedbackView view;

    /**
     * Private, so the only path to an instance is builder() and ComponentBuilder.build, which has
     * already checked both arguments for null.
     */
    private FeedbackComponent(AppComponent appComponent, FeedbackContract.FeedbackView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ComponentBuilder<FeedbackContract.FeedbackView, FeedbackComponent> builder() {
        return new ComponentBuilder<>(FeedbackComponent::new);
    }

    public void inject(FeedbackActivity activity) {
        Provider<FeedbackContract.FeedbackModel> model = FeedbackModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
        // get() produces the presenter and injectMPresenter places it on the activity; the
        // activity has no presenter from here until this line runs.
        BaseActivity_MembersInjector.injectMPresenter(activity, FeedbackPresenterFactory.create(model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }
}
