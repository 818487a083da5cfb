/*
 * Loads one order's details from the server and writes each field into the view's text views. It
 * shows or hides the logistics section according to the order's shipping state. loadOrderDetail
 * takes the order id from the launching intent and the user id from UserManager, and builds the
 * request URL from both. markReceived only restyles the received button and makes no request.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.OrderDetailsContract;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private boolean loading;

    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadOrderDetail() {
        Intent intent = mRootView.getActivity().getIntent();
        // Falls back to id 0 when the extra is missing, and that id is still sent to the server.
        int orderId = intent.getIntExtra("order_id", 0);
        // Reads the user id from UserManager without a check, so a logged-in user is expected
        // here.
        String orderDeatilUrl = "http://orders.example/API/Order/OrderDetail?user_name=" + UserManager.getUser().getUserId() + "&id=" + orderId;
        // Retries up to 3 times, 2 seconds apart. The second subscribeOn makes the doOnSubscribe
        // step, and with it showLoading, run on the main thread.
        mModel.getOrderInfo_main(orderDeatilUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyOrder>(errorHandler) {
                    // Only forwards the error to the handler's subscriber. No view is changed on
                    // failure.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull MyOrder orderDetail) {
                        mRootView.getOrderNoView().setText(orderDetail.getOrderNo());
                        mRootView.getConsigneeView().setText(orderDetail.getConsignee());
                        mRootView.getPhoneView().setText(orderDetail.getPhone());
                        mRootView.getAddressView().setText(orderDetail.getAddress());
                        mRootView.getPayTypeView().setText(orderDetail.getPayType());
                        // Shows the creation date with a leading space and the price with a yuan
                        // sign, so a price of 25 displays as ￥25.
                        mRootView.getCreateDateView().setText(" " + orderDetail.getCreateDate());
                        mRootView.getPriceView().setText("￥" + orderDetail.getPrice());
                        // State 0 hides both the logistics layout and the received button. Any
                        // other value fills in the logistics number and shows both.
                        if (orderDetail.getLogisticsState() == 0) { // 未发货
                            mRootView.getLogisticsLayout().setVisibility(View.GONE);
                            mRootView.getReceivedView().setVisibility(View.GONE);
                        } else {
                            mRootView.getLogisticsNoView().setText(orderDetail.getLogisticsNo());
                            mRootView.getReceivedView().setVisibility(View.VISIBLE);
                            mRootView.getLogisticsLayout().setVisibility(View.VISIBLE);
                        }
                        LogUtils.debugInfo(TAG, "onNext: " + orderDetail);
                    }
                });
    }

    /**
     * Changes only the button's text and sets its background to a light grey. Nothing is sent to
     * the server and the order is not reloaded.
     */
    public void markReceived() {
        mRootView.getReceivedView().setText(R.string.common_received);
        mRootView.getReceivedView().setBackgroundColor(Color.parseColor("#F0F0F0"));
    }

}
