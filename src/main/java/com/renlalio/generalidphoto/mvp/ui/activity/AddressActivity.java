/*
 * Hosts the address form and hands every decision to AddressPresenter. The activity only binds the
 * views with ButterKnife, exposes them through the contract's getters and routes clicks. initData
 * starts loadAddress, which fills the form in edit mode; the region row and the location button
 * both open pickRegion, and the submit button calls submit. The presenter closes the screen
 * through killMyself after a successful save.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.core.contract.AddressContract;
import com.renlalio.generalidphoto.di.component.AddressComponent;
import com.renlalio.generalidphoto.mvp.presenter.AddressPresenter;

/**
 * 新增/编辑收货地址. Started with the int extra EXTRA_ADDRESS_ID it edits that address, otherwise
 * it adds a new one. The presenter reads and fills the form through the getters below.
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.AddressView {
    /**
     * The id of the address to edit.
     */
    public static final String EXTRA_ADDRESS_ID = "address_id";

    /**
     * The fields below are bound by ButterKnife from the layout returned by initView; the getters
     * hand several of them to the presenter.
     */
    @BindView(R.id.address_turn_left)
    ImageView addressTurnLeft;
    @BindView(R.id.address_name)
    EditText addressName;
    @BindView(R.id.address_phone)
    EditText addressPhone;
    @BindView(R.id.address_select)
    TextView addressSelect;
    @BindView(R.id.address_select_ll)
    LinearLayout addressSelectLl;
    @BindView(R.id.address_write)
    EditText addressWrite;
    @BindView(R.id.address_submit)
    Button addressSubmit;
    @BindView(R.id.man_woman)
    RadioGroup manWoman;
    @BindView(R.id.man_yes)
    RadioButton manYes;
    @BindView(R.id.woman_yes)
    RadioButton womanYes;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs after injection, so mPresenter exists; in add mode this call returns without
        // changing the form.
        mPresenter.loadAddress();
    }

    /**
     * Together with hideLoading, this is the view the presenter passes to RxUtils.applySchedulers
     * on its requests.
     */
    @Override
    public void showLoading() {
        LoadingUtils.show(this, getString(R.string.common_load));
    }

    @Override
    public void hideLoading() {
        LoadingUtils.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message, so a null never reaches the
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The same null check guards the intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The presenter uses this activity to read the intent and the strings and to build its picker
     * dialogs.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public EditText getConsigneeEdit() {
        return addressName;
    }

    @Override
    public EditText getPhoneEdit() {
        return addressPhone;
    }

    @Override
    public TextView getRegionView() {
        return addressSelect;
    }

    @Override
    public EditText getDetailEdit() {
        return addressWrite;
    }

    /**
     * The presenter reads these two buttons to append the title on submit and checks one of them
     * when it fills the form.
     */
    @Override
    public RadioButton getManButton() {
        return manYes;
    }

    @Override
    public RadioButton getWomanButton() {
        return womanYes;
    }

    /**
     * address_location offers the same region picker as the region row; it does not use the
     * device's location.
     */
    @OnClick({R.id.address_turn_left, R.id.address_select_ll, R.id.address_submit, R.id.address_location})
    public void onViewClicked(View view) {
        // Only the four ids named in @OnClick reach this switch; default is never hit by them.
        switch (view.getId()) {
            case R.id.address_turn_left:
                killMyself();
                break;
            case R.id.address_select_ll:
            // Falls through to the same region picker as the row above.
            case R.id.address_location:
                mPresenter.pickRegion();
                break;
            case R.id.address_submit:
                mPresenter.submit();
                break;
            default:
                break;
        }
    }
}
