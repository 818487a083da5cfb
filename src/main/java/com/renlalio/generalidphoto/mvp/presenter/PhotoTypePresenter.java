/*
 * Fills two lists on its view: a horizontal row of photo types built from AppConstants, and a list
 * of sizes loaded from the server for the selected type. initTypes is the entry point; it sets up
 * the type row and then calls setupSizeList, which starts the first load for position 0. Tapping a
 * type stores its position in typeId and reloads the sizes. Tapping a size opens
 * PhotoDetailsActivity with that size's id as the "details_id" extra.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.PhotoTypeContract;
import com.renlalio.generalidphoto.mvp.model.entity.HomeEntity;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoDetailsActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.CommonlySizeAdapter;
import com.renlalio.generalidphoto.mvp.ui.adapter.TypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PhotoTypePresenter extends BasePresenter<PhotoTypeContract.PhotoTypeMvpModel, PhotoTypeContract.PhotoTypeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Replaces these lists rather than mutating them: buildTypeList and each load response assign
     * new lists.
     */
    private List<HomeEntity> typeList = new ArrayList<>();
    private List<PhotoListResp.Data> photoList = new ArrayList<>();
    private CommonlySizeAdapter sizeAdapter;
    private TypeAdapter typeAdapter;

    /**
     * Holds the position of the selected type in the type row, starting at 0. loadPhotoList turns
     * it into the server's type id.
     */
    private int typeId;

    @Inject
    public PhotoTypePresenter(PhotoTypeContract.PhotoTypeMvpModel model, PhotoTypeContract.PhotoTypeView rootView) {
        super(model, rootView);
    }

    /**
     * 初始化尺寸列表
     */
    private void  setupSizeList(){
        // Starts the load before sizeAdapter exists. This works because observeOn posts the
        // response to the main thread's queue, so onNext runs only after this method has assigned
        // the adapter.
        loadPhotoList();
        // Builds the adapter on the list as it stands at this point. The loaded items reach it
        // later through setItems in onNext.
        sizeAdapter = new CommonlySizeAdapter(photoList);
        mRootView.getSizeRecyclerView().setAdapter(sizeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getSizeRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));
        sizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 根据ID  加载对应的 照片列表
     */
    private void loadPhotoList() {
        // Adds 2 to the position to get the server type id, so the first type (position 0)
        // requests typeid=2 and the third (position 2) requests typeid=4.
        int apiTypeId = typeId + 2;
        String url = "http://catalog.example/IDPhoto/GetPhotoList?typeid=" + apiTypeId;
        // Retries a failed request up to 2 times, 1 second apart, and delivers the result on the
        // main thread.
        mModel.getPhotoList_main(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp response) {
                        // Replaces photoList so that the click listener below looks up ids in the
                        // same list the adapter now shows.
                        photoList = response.getData();
                        sizeAdapter.setItems(response.getData());
                        // Sets a new listener on every response. It reads photoList at click time,
                        // so a tap uses the list from the latest completed load.
                        sizeAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                            // 获取指定位置的 照片id
                            int id = photoList.get(position).getId();
                            // 传递照片详情界面
                            Intent intent = new Intent(mRootView.getActivity(), PhotoDetailsActivity.class);
                            intent.putExtra("details_id", id);
                            ArmsUtils.startActivity(intent);
                        });
                    }
                });
    }

    /**
     * 构建照片类型列表
     */
    private static List<HomeEntity> buildTypeList() {
        // Pairs HOME_ICONS and HOME_TITLES by index, so HOME_TITLES must be at least as long as
        // HOME_ICONS.
        List<HomeEntity> types = new ArrayList<>();
        for (int i = 0; i < AppConstants.HOME_ICONS.length; i++) {
            types.add(new HomeEntity(AppConstants.HOME_ICONS[i], AppConstants.HOME_TITLES[i]));
        }
        return types;
    }

    /**
     * 初始化照片类型列表
     */
    public void initTypes() {

        typeList = buildTypeList();
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        typeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRootView.getTypeRecyclerView().setLayoutManager(typeLayoutManager);
        typeAdapter = new TypeAdapter(typeList);
        mRootView.getTypeRecyclerView().setAdapter(typeAdapter);
        //点击事件设置
        typeAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            //标记选中的类型
            typeAdapter.selectedPosition = position;
            // Records the tapped position: selectedPosition marks the highlighted type, and typeId
            // drives the request that follows.
            typeId = position;
            loadPhotoList();
            // Refreshes both adapters right away. The type row redraws its selection, while the
            // new sizes arrive later through setItems in onNext.
            typeAdapter.notifyDataSetChanged();
            sizeAdapter.notifyDataSetChanged();
        });

        // 设置照片数据
        setupSizeList();
    }

}
