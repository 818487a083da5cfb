/*
 * Lists the logged-in user's print orders. initOrderList checks login, starts the asynchronous
 * fetch in loadOrders, and attaches an adapter built over the still-empty orderList to the view's
 * RecyclerView. When the fetch delivers on the main thread, onNext keeps only orders with a
 * nonzero commodity id. It passes them to the adapter, toggles the empty view and installs the
 * item click handling. orderAdapter is the state shared between the two methods: onNext depends on
 * initOrderList having created it.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.PrintingOrderContract;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;
import com.renlalio.generalidphoto.mvp.ui.activity.OrderDetailsActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.PrintOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PrintingOrderPresenter extends BasePresenter<PrintingOrderContract.PrintingOrderModel, PrintingOrderContract.PrintingOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts empty and is what the adapter is built over. onNext swaps this reference for the
     * fetched list, so the adapter only sees new rows through updateOrders.
     */
    private List<MyOrder> orderList = new ArrayList<>();
    /**
     * Created only in initOrderList and only for a logged-in user. onNext dereferences it, so it
     * must exist before any result is delivered.
     */
    private PrintOrderAdapter orderAdapter;

    @Inject
    public PrintingOrderPresenter(PrintingOrderContract.PrintingOrderModel model, PrintingOrderContract.PrintingOrderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first; then the injected references are dropped so this
        // activity-scoped presenter stops holding them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    /**
     * 获取订单列表
     */
    private void loadOrders(){

        // Fetches orders for this app name and the current user id. getUser() is dereferenced
        // directly, so this is reached only from the logged-in branch of initOrderList.
        // RetryWithDelay(2, 0) resubscribes up to two more times with no wait before the error
        // reaches errorHandler. The lifecycle binding stops delivery once the view is gone.
        mModel.getOrderList(DeviceUtils.getAppName(), UserManager.getUser().getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MyOrder>>(errorHandler) {

                    @Override
                    public void onNext(List<MyOrder> list) {
                        Log.e(TAG,"PrintingOrderPresenter fetched orders size: " + list.size());
                        for(MyOrder myOrder : list) {
                            Log.e(TAG,"PrintingOrder fetched order: " + myOrder.toString());
                        }
                        // An empty response leaves orderList and the adapter untouched and only
                        // shows the empty view.
                        if(list.size() > 0){
                            orderList = list;
                            // Only rows with a nonzero commodity id are listed. For example, ids
                            // 0, 5 and 7 give two rows, and if every id is 0 the empty view shows
                            // even though the response had entries.
                            List<MyOrder> printOrders = new ArrayList<>();
                            for(int i = 0; i < orderList.size(); i++){
                                if((orderList.get(i).getCommodityId() != 0)){
                                    Log.e(TAG,"orderList.get(i): " + orderList.get(i));
                                    printOrders.add(orderList.get(i));
                                }
                            }
                            if(printOrders.size() == 0){
                                mRootView.getEmptyView().setVisibility(View.VISIBLE);
                            }else{
                                mRootView.getEmptyView().setVisibility(View.GONE);
                            }
                            // The click listener is set again on every delivery. It captures this
                            // call's printOrders, so pos indexes the same filtered list just
                            // passed to updateOrders.
                            orderAdapter.updateOrders(printOrders);
                            //设置列表接口回调
                            orderAdapter.setOnItemClickListener((view,itemName,pos) -> {
                                switch (view.getId()){
                                    // The reminder action only shows a toast; no request is sent.
                                    case R.id.order_remind_make:
                                        //列表点击的是提醒制作
                                        ToastUtils.show(R.string.order_to_reminded);
                                        break;
                                    case R.id.order_select_details:
                                        //列表点击的是查看详情
                                        Intent intent = new Intent(mRootView.getActivity(), OrderDetailsActivity.class);
                                        // The details screen receives the order's id under the
                                        // extra key order_id.
                                        intent.putExtra("order_id", printOrders.get(pos).getId());
                                        ArmsUtils.startActivity(intent);
                                        break;
                                }
                            });
                        }
                        else{
                            mRootView.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    /**
     * 初始化订单列表，如果是已登录就加载订单，否则就显示无订单提示
     */
    public void initOrderList(){
        // Logged-out users get only the empty view; no adapter is created or attached and no
        // request is made.
        if (UserManager.isLoggedIn()){
            loadOrders();
            // Assigned right after the request starts; onNext uses this field when results arrive
            // on the main thread, so it must stay set before then.
            orderAdapter = new PrintOrderAdapter(mRootView.getActivity(), orderList);
            /**
             * 给列表设置显示格式
             */
            mRootView.getRecyclerView().setAdapter(orderAdapter);
            // Gives the list a LinearLayoutManager through the framework helper, after the adapter
            // is attached.
            ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));
        }
        else{
            mRootView.getEmptyView().setVisibility(View.VISIBLE);
        }
    }
}
