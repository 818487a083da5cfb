/*
 * Feedback form that sends the entered text through the presenter, but only for a logged-in user.
 * The activity owns the view side: it binds the edit field, exposes it through getContentEdit, and
 * routes the back and submit buttons in onViewClicked.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.FeedbackContract;
import com.renlalio.generalidphoto.di.component.FeedbackComponent;
import com.renlalio.generalidphoto.mvp.presenter.FeedbackPresenter;

/**
 * Feedback form. The presenter reads the entered text through getContentEdit.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView {
    @BindView(R.id.feed_back_edit)
    EditText feedBackEdit;

    /**
     * Nothing to load here; the form opens with whatever the layout gives the edit field.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. onViewClicked calls submit on it, so injection must have happened
        // before the first click.
        FeedbackComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.feed_back_turn_left, R.id.feed_back_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feed_back_turn_left:
                killMyself();
                break;
            case R.id.feed_back_submit:
                // Login is checked on each tap. When logged out, a toast asks the user to log in
                // and submit is never called, so the presenter only sees submits from a logged-in
                // user.
                if (UserManager.isLoggedIn()){
                    mPresenter.submit();
                }else {
                    ToastUtils.show(R.string.please_first_login);
                }
                break;
        }
    }

    @Override
    public EditText getContentEdit() {
        // Returned as is; reading and checking its text is left to the presenter.
        return feedBackEdit;
    }
}
