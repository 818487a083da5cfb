/*
 * Payment details screen. The presenter fills the picture, price and title through the getters and
 * is handed the pay button, while this activity handles clicks. Tapping a payment method flips the
 * two selection marks and tells the presenter which method to use. Submit and rename are passed on
 * to the presenter, and back finishes the screen. initData sets the starting marks and the
 * visibility of the payment-method row before the presenter's showContent runs.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.ElectronicPayContract;
import com.renlalio.generalidphoto.di.component.ElectronicPayComponent;
import com.renlalio.generalidphoto.mvp.presenter.ElectronicPayPresenter;

public class ElectronicPayActivity extends BaseActivity<ElectronicPayPresenter> implements ElectronicPayContract.ElectronicPayView {
    @BindView(R.id.elect_pic)
    ImageView electPic;
    @BindView(R.id.elect_price)
    TextView electPrice;
    /**
     * Selection mark for WeChat. After a payment-method tap, exactly one of this and
     * electAliSelect is visible.
     */
    @BindView(R.id.elect_weChat_choice)
    ImageView electWeChatChoice;
    @BindView(R.id.elect_ali_select)
    ImageView electAliSelect;
    @BindView(R.id.pay_submit)
    Button paySubmit;
    @BindView(R.id.elect_text)
    TextView electText;
    @BindView(R.id.wxZfbZf)
    LinearLayout wxZfbZf;

    @Override
    public Button getPayButton() {
        // Returns the bound submit button. The binding routes this same button's clicks to
        // onViewClicked.
        return paySubmit;
    }

    @Override
    public ImageView getImageView() {
        return electPic;
    }

    @Override
    public TextView getPrice() {
        return electPrice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // WeChat starts marked as chosen. enableWeChatPay is not called here, only on a tap.
        electWeChatChoice.setVisibility(View.VISIBLE);
        // In the Google Play build the payment-method row is hidden, so neither method can be
        // picked.
        wxZfbZf.setVisibility(DeviceUtils.isGooglePlay() ? View.GONE : View.VISIBLE);
        // Runs last, after the marks and the row visibility are set.
        mPresenter.showContent();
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
    public TextView getTitleView() {
        return electText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_details;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ElectronicPayComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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

    @OnClick({R.id.printing_turn_left, R.id.pay_weChat, R.id.pay_ali, R.id.pay_submit, R.id.elect_write})
    public void onViewClicked(View view) {
        // Every id handled here must also be listed in @OnClick, since only those views get a
        // listener.
        switch (view.getId()) {
            case R.id.printing_turn_left:
                killMyself();
                break;
            case R.id.pay_weChat:
                // A tap on WeChat makes its mark VISIBLE and Ali's GONE, then switches the
                // presenter. The Ali branch mirrors these steps but calls the presenter first.
                electWeChatChoice.setVisibility(View.VISIBLE);
                electAliSelect.setVisibility(View.GONE);
                mPresenter.enableWeChatPay();
                break;
            case R.id.pay_ali:
                mPresenter.enableAliPay();
                electWeChatChoice.setVisibility(View.GONE);
                electAliSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_submit:
                // Nothing here checks which mark is visible; submitting is left wholly to the
                // presenter.
                mPresenter.uploadPhoto();
                break;
            case R.id.elect_write:
                // Opens the rename popup. The text it edits is reached through getTitleView.
                mPresenter.showRenamePopup();
                break;
        }
    }
}
