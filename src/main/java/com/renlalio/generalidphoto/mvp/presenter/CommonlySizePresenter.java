/*
 * Fills the common-sizes list. initView shows a loading dialog, starts the list request and
 * attaches an adapter over an empty list; the response later replaces the list and the adapter's
 * items. Tapping a row opens the details screen with that row's id. The request runs on an io
 * thread with retries, and its result is handled on the main thread and disposed together with the
 * view.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.CommonlySizeContract;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoDetailsActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.CommonlySizeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 通用尺寸
 * ================================================
 */
@ActivityScope
public class CommonlySizePresenter extends BasePresenter<CommonlySizeContract.CommonlySizeModel, CommonlySizeContract.CommonlySizeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created in initView. The response handler uses it, which works because the result is
     * delivered through the main-thread queue after initView has returned.
     */
    private CommonlySizeAdapter adapter;

    /**
     * Replaced by the response list. The click listener reads ids from it by position, so it must
     * stay the list the adapter shows.
     */
    private List<PhotoListResp.Data> photoList = new ArrayList<>();

    @Inject
    public CommonlySizePresenter(CommonlySizeContract.CommonlySizeModel model, CommonlySizeContract.CommonlySizeView rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The request address and type id are fixed in this call.
     */
    private void requestPhotoList() {
        mModel.getPhotoList_main("http://photo-service.example/IDPhoto/GetPhotoList?typeid=1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程处理
                .doFinally(() -> {
                    // Runs on completion or error, so after a successful onNext the dialog is
                    // dismissed a second time.
                    LoadingUtils.dismiss();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp resp) {
                        // The loading dialog opened in initView is dismissed here and, on error,
                        // in doFinally.
                        LoadingUtils.dismiss();
                        photoList = resp.getData();
                        adapter.setItems(resp.getData());

                        // Set on each response; position indexes photoList, so a tap maps to the
                        // id of the row shown at that position.
                        adapter.setOnItemClickListener((view, viewType, data, position) -> {
                            int id=photoList.get(position).getId();
                            Intent intent=new Intent(mRootView.getActivity(), PhotoDetailsActivity.class);
                            intent.putExtra("details_id",id);
                            ArmsUtils.startActivity(intent);
                        });
                    }
                });
    }

    /**
     * requestPhotoList is called before the adapter exists. This works only because the result is
     * observed on the main thread and so arrives after this method ends.
     */
    public void initView() {
        LoadingUtils.show(mRootView.getActivity());
        requestPhotoList();
        adapter=new CommonlySizeAdapter(photoList);
        mRootView.getRecyclerView().setAdapter(adapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));
    }
}
