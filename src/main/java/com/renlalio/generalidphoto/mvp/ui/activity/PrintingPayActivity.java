/*
 * Checkout screen for a print order. It shows the photo, size, price, freight, total, consignee,
 * phone and address in views that the injected PrintingPayPresenter fills through the getters, and
 * it passes the user's address pick and payment choice on to that presenter. initData marks WeChat
 * as the visible choice and the to-be-paid header as selected, then asks the presenter to read the
 * launching intent. An address is picked through AddressListActivity with request code 1. The
 * resulting id is stored in addressId and passed to the presenter on each onResume. Submitting is
 * handed to submitOrder in full.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.renlalio.generalidphoto.di.component.PrintingPayComponent;
import com.renlalio.generalidphoto.core.contract.PrintingPayContract;
import com.renlalio.generalidphoto.mvp.presenter.PrintingPayPresenter;

public class PrintingPayActivity extends BaseActivity<PrintingPayPresenter> implements PrintingPayContract.PrintingPayView {

    @BindView(R.id.print_user_id)
    TextView printUserId;
    @BindView(R.id.print_phone)
    TextView printPhone;
    @BindView(R.id.print_address)
    TextView printAddress;
    @BindView(R.id.print_img)
    ImageView printImg;
    @BindView(R.id.print_name)
    TextView printName;
    @BindView(R.id.print_size)
    TextView printSize;
    @BindView(R.id.print_price)
    TextView printPrice;
    @BindView(R.id.print_freight)
    TextView printFreight;
    @BindView(R.id.print_disbursements)
    TextView printDisbursements;
    @BindView(R.id.print_weChat_choice)
    ImageView printWeChatChoice;
    @BindView(R.id.print_ali_choice)
    ImageView printAliChoice;
    @BindView(R.id.print_no_address)
    TextView printNoAddress;
    @BindView(R.id.print_toBePaid_view)
    View printToBePaidView;
    @BindView(R.id.print_toBePaid)
    TextView printToBePaid;
    @BindView(R.id.print_toBePaid_view2)
    View printToBePaidView2;

    /**
     * Id of the selected address. -1 means none has been chosen, and that is the value the
     * presenter gets on the first onResume. An OK result without the order_id extra sets it to 0.
     */
    private int addressId = -1;

    /**
     * Each getter hands a bound view to the presenter. Several names differ from their fields:
     * consignee is printUserId, title is printName, post price is printFreight and total price is
     * printDisbursements.
     */
    @Override
    public TextView getPhoneView() {
        return printPhone;
    }

    @Override
    public TextView getSizeView() {
        return printSize;
    }

    @Override
    public TextView getTitleView() {
        return printName;
    }

    @Override
    public ImageView getPhotoView() {
        return printImg;
    }

    @Override
    public TextView getPrintPriceView() {
        return printPrice;
    }

    @Override
    public TextView getNoAddressView() {
        return printNoAddress;
    }

    @Override
    public TextView getAddressView() {
        return printAddress;
    }

    @Override
    public TextView getConsigneeView() {
        return printUserId;
    }

    @Override
    public TextView getTotalPriceView() {
        return printDisbursements;
    }

    @Override
    public TextView getPostPriceView() {
        return printFreight;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PrintingPayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_printing_details;
    }

    /**
     * Only the WeChat check mark is made visible here, and printAliChoice keeps its layout
     * visibility until Alipay is tapped. No selectWeChatPay call is made, so the presenter starts
     * with whatever payment method it holds itself.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        printWeChatChoice.setVisibility(View.VISIBLE);
        printToBePaidView.setSelected(true);
        printToBePaid.setSelected(true);
        printToBePaidView2.setSelected(true);
        mPresenter.loadIntentData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves five ids. The binding attaches a listener to each id and passes the
     * clicked view, so getId picks the branch.
     */
    @OnClick({R.id.printing_turn_left, R.id.print_write, R.id.print_pay_weChat,R.id.print_pay_ali, R.id.print_pay_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.printing_turn_left:
                killMyself();
                break;
            case R.id.print_write:
                // Request code 1 must match the check in onActivityResult. If only one of them
                // changes, the picked address is ignored.
                startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                break;
            // Each payment branch flips both check marks so that one of them is visible, then
            // tells the presenter which method was chosen.
            case R.id.print_pay_weChat:
                printWeChatChoice.setVisibility(View.VISIBLE);
                printAliChoice.setVisibility(View.GONE);
                mPresenter.selectWeChatPay();
                break;
            case R.id.print_pay_ali:
                printWeChatChoice.setVisibility(View.GONE);
                printAliChoice.setVisibility(View.VISIBLE);
                mPresenter.selectAliPay();
                break;
            case R.id.print_pay_submit:
                mPresenter.submitOrder();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1 updates addressId. A cancel keeps the previous value.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            addressId = data.getIntExtra("order_id", 0);
        }
    }

    /**
     * On return from AddressListActivity, onActivityResult has already run, so the new addressId
     * is passed here. Every other resume passes the last value again, which is -1 if no address
     * was picked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onAddressSelected(addressId);
    }
}
