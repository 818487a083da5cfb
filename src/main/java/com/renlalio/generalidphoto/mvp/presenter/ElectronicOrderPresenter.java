/*
 * Loads the logged-in user's orders for this app from the model and shows them in the view's
 * RecyclerView. initOrderList checks login, starts the request, then creates the adapter and
 * attaches it. The response callback later filters the orders and hands them to that adapter, so
 * the adapter must exist before the response arrives. With no logged-in user, or no matching
 * order, the view shows its empty state.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.ElectronicOrderContract;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;
import com.renlalio.generalidphoto.mvp.ui.adapter.ElectOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的电子照证件照订单
 */
@ActivityScope
public class ElectronicOrderPresenter extends BasePresenter<ElectronicOrderContract.ElectronicOrderModel, ElectronicOrderContract.ElectronicOrderView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created in initOrderList and filled in onNext; stays null if the user is not logged in.
     */
    private ElectOrderAdapter orderAdapter;
    /**
     * Starts empty so the adapter has a list before any response. onNext replaces it with the full
     * server list, but the adapter receives only the filtered subset.
     */
    private List<MyOrder> orderList = new ArrayList<>();

    @Inject
    public ElectronicOrderPresenter(ElectronicOrderContract.ElectronicOrderModel model, ElectronicOrderContract.ElectronicOrderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references when the presenter is destroyed, so it holds none of them
        // after its activity is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Runs the request on the io scheduler and retries up to twice with no delay. Results arrive
     * on the main thread and are bound to the view's lifecycle. It reads the user id directly, so
     * it needs a logged-in user.
     */
    private void loadOrderList() {
        final String appName = DeviceUtils.getAppName();
        final String userId = UserManager.getUser().getUserId();
        Log.e(TAG, "orderList: " + userId);
        mModel.getOrderList(appName, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MyOrder>>(errorHandler) {
                    @Override
                    public void onNext(List<MyOrder> myOrders) {
                        Log.e(TAG, "获取到的电子照订单数量: " + myOrders.size());
                        for (MyOrder order : myOrders) {
                            Log.e(TAG, "电子照订单详情: " +
                                    "ID=" + order.getId() +
                                    ", Username=" + order.getUsername() +
                                    ", CommodityName=" + order.getCommodityName() +
                                    ", PayPrice=" + order.getPayPrice() +
                                    ", CommodityId=" + order.getCommodityId() +
                                    ", OrderNo=" + order.getOrderNo() +
                                    ", commodity_img=" + order.getCommodityImg() +
                                    ", CreateDate=" + order.getCreateDate());
                        }
                        // Only orders with commodity id 0 are kept. For example, ids 0, 7, 0 give
                        // two rows, while ids 7, 9 show the empty view even though orders came
                        // back.
                        if (myOrders.size() > 0) {
                            orderList = myOrders;
                            List<MyOrder> commodityOrders = new ArrayList<>();
                            for (int i = 0; i < myOrders.size(); i++) {

                                if (orderList.get(i).getCommodityId() == 0) {
                                    commodityOrders.add(orderList.get(i));
                                }
                            }
                            mRootView.showEmptyView(commodityOrders.size() == 0);
                            orderAdapter.setOrders(commodityOrders);
                        } else {
                            mRootView.showEmptyView(true);
                        }
                    }
                });
    }


    /**
     * Call this from the main thread. Results are delivered through the main-thread scheduler, so
     * onNext cannot run before this method returns, and the adapter below is set before setOrders
     * uses it.
     */
    public void initOrderList() {
        if (UserManager.isLoggedIn()) {
            loadOrderList();
            orderAdapter = new ElectOrderAdapter(orderList);
            mRootView.getRecyclerView().setAdapter(orderAdapter);
            // Installs a vertical LinearLayoutManager through the framework helper after the
            // adapter is attached.
            ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));
        } else {
            mRootView.showEmptyView(true);  // 用户未登录，显示空记录页面
        }
    }


}
