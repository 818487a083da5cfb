package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.AddressListContract;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.AddressAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收货地址列表. Loads the logged-in user's delivery addresses into an AddressAdapter. A tapped row
 * is handed back to the caller as the "order_id" result, the edit icon opens AddressActivity for
 * that address, and the delete icon removes it and reloads the list.
 */
@ActivityScope
public class AddressListPresenter extends BasePresenter<AddressListContract.AddressListModel, AddressListContract.AddressListView> {
    public static final int STATE_CONTENT = 17;
    public static final int STATE_EMPTY = 51;
    public static final int STATE_ERROR = 34;

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * What the last load found: 17 addresses, 51 none, 34 an error. AddressListActivity.hideLoading
     * turns it into the state view's content, empty or error page; 0 until the first load ends.
     */
    public int state;

    /**
     * The adapter keeps this list and refills it on every load, so a row position indexes it.
     */
    private final List<Address> addresses = new ArrayList<>();
    private AddressAdapter adapter;
    /**
     * The load in flight, if any; null again once it has ended.
     */
    private Disposable loading;

    @Inject
    public AddressListPresenter(AddressListContract.AddressListModel model, AddressListContract.AddressListView rootView) {
        super(model, rootView);
    }

    /**
     * Sets up the list, then loads it.
     */
    public void loadAddresses() {
        if (adapter == null) {
            adapter = new AddressAdapter(mRootView.getActivity(), addresses);
            adapter.setOnItemViewClickListener(this::onItemViewClick);
            ArmsUtils.configRecyclerView(mRootView.getMineAddressRv(), new LinearLayoutManager(mRootView.getActivity()));
            mRootView.getMineAddressRv().setAdapter(adapter);
        }
        requestAddresses();
    }

    /**
     * Loads the list again, for example after an address was added or edited. Does nothing while
     * a load is still running (the screen's first onResume comes right after loadAddresses).
     */
    public void refreshAddresses() {
        if (adapter == null) {
            loadAddresses();
        } else if (loading == null || loading.isDisposed()) {
            requestAddresses();
        }
    }

    private void requestAddresses() {
        if (loading != null) {
            loading.dispose();
        }
        if (!UserManager.isLoggedIn()) {
            // Nobody to load addresses for: the list is shown empty.
            adapter.setAddresses(null);
            state = STATE_EMPTY;
            mRootView.hideLoading();
            return;
        }
        mModel.getAddress(DeviceUtils.getAppName(), UserManager.getUser().getUserId())
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Address>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loading = d;
                    }

                    // state is set here, before applySchedulers' hideLoading reads it.
                    @Override
                    public void onNext(List<Address> list) {
                        adapter.setAddresses(list);
                        state = addresses.isEmpty() ? STATE_EMPTY : STATE_CONTENT;
                    }

                    @Override
                    public void onComplete() {
                        loading = null;
                    }

                    @Override
                    public void onError(Throwable t) {
                        loading = null;
                        state = STATE_ERROR;
                        super.onError(t);
                    }
                });
    }

    /**
     * The adapter reports the edit and delete icons as PRACTISE, told apart by the view id, and a
     * row as ITEM.
     */
    private void onItemViewClick(View view, AddressAdapter.ViewName viewName, int position) {
        if (position < 0 || position >= addresses.size()) {
            return;
        }
        Address address = addresses.get(position);
        if (viewName == AddressAdapter.ViewName.PRACTISE) {
            if (view.getId() == R.id.mine_address_write) {
                editAddress(address);
            } else if (view.getId() == R.id.mine_address_del) {
                deleteAddress(address);
            }
        } else {
            pickAddress(address);
        }
    }

    /**
     * Hands the address to the screen that asked for one (PrintingPayActivity reads "order_id").
     */
    private void pickAddress(Address address) {
        mRootView.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("order_id", address.getId()));
        mRootView.killMyself();
    }

    private void editAddress(Address address) {
        Intent intent = new Intent(mRootView.getActivity(), AddressActivity.class);
        intent.putExtra(AddressActivity.EXTRA_ADDRESS_ID, address.getId());
        mRootView.getActivity().startActivity(intent);
    }

    private void deleteAddress(Address address) {
        if (!UserManager.isLoggedIn()) {
            return;
        }
        mModel.delAddress(UserManager.getUser().getUserId(), address.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        if (!isSuccess(resp) && resp != null && !TextUtils.isEmpty(resp.getMsg())) {
                            ToastUtils.show(resp.getMsg());
                        }
                        requestAddresses();
                    }
                });
    }

    /**
     * The address requests answer code 1 (or status "1") on success.
     */
    private static boolean isSuccess(Resp resp) {
        return resp != null && (resp.getCode() == 1 || "1".equals(resp.getStatus()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.loading = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
