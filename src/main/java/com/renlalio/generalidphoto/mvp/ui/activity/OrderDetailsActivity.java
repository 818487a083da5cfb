/*
 * Shows one order's details and lets the user confirm that it was received. OrderDetailsComponent
 * injects OrderDetailsPresenter, and initData asks the presenter to load the order. The presenter
 * reaches the screen only through the getters of OrderDetailsContract.View, which hand out the
 * bound text views, the receipt button and the logistics row. A click on the back view finishes
 * the activity; a click on the receipt button goes to the presenter's markReceived().
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.renlalio.generalidphoto.di.component.OrderDetailsComponent;
import com.renlalio.generalidphoto.core.contract.OrderDetailsContract;
import com.renlalio.generalidphoto.mvp.presenter.OrderDetailsPresenter;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    /**
     * Field names differ from the contract getters: orderId backs getOrderNoView, orderTime backs
     * getCreateDateView, orderPay backs getPayTypeView, orderLogistics backs getLogisticsNoView
     * and orderFinish backs getReceivedView.
     */
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_consignee)
    TextView orderConsignee;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_pay)
    TextView orderPay;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_logistics)
    TextView orderLogistics;
    @BindView(R.id.order_finish)
    Button orderFinish;
    /**
     * Handed out whole by getLogisticsLayout, separately from the orderLogistics text view.
     */
    @BindView(R.id.order_logistics_ll)
    LinearLayout orderLogisticsLl;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loading is left entirely to the presenter, which writes into the views returned by the
        // getters below.
        mPresenter.loadOrderDetail();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OrderDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public TextView getOrderNoView() {
        return orderId;
    }

    @Override
    public TextView getConsigneeView() {
        return orderConsignee;
    }

    @Override
    public TextView getPhoneView() {
        return orderPhone;
    }

    @Override
    public TextView getAddressView() {
        return orderAddress;
    }

    @Override
    public TextView getPayTypeView() {
        return orderPay;
    }

    @Override
    public TextView getPriceView() {
        return orderPrice;
    }

    @Override
    public Button getReceivedView() {
        return orderFinish;
    }

    @Override
    public LinearLayout getLogisticsLayout() {
        return orderLogisticsLl;
    }

    @Override
    public TextView getLogisticsNoView() {
        return orderLogistics;
    }

    @Override
    public TextView getCreateDateView() {
        return orderTime;
    }

    /**
     * Both ids arrive here with the clicked view; order_details_turn_left has no field and is
     * wired only for clicks.
     */
    @OnClick({R.id.order_details_turn_left, R.id.order_finish})
    public void onViewClicked(View view) {
        // Dispatch is on the view id; an id outside both cases does nothing.
        switch (view.getId()) {
            case R.id.order_details_turn_left:
                killMyself();
                break;
            case R.id.order_finish:
                // Receipt is handed to the presenter, and this activity does not finish itself
                // here.
                mPresenter.markReceived();
                break;
        }
    }
}
