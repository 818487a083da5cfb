/*
 * Shows the photo list for one home category. initView reads the position extra, sets the title
 * from HOME_TITLES and requests the list for the matching type id. The results fill a list whose
 * items open PhotoDetailsActivity with the clicked item's id. There is no loading or empty-state
 * handling here; request failures go only to the injected error handler.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.SingleClassContract;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoDetailsActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.CommonlySizeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SingleClassPresenter extends BasePresenter<SingleClassContract.Model, SingleClassContract.SingleClassView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created after the request has already started. onNext uses it, so the response must arrive
     * after initView has finished.
     */
    private CommonlySizeAdapter adapter;

    /**
     * Replaced by each response's list, so click positions line up with what the adapter was
     * given.
     */
    private List<PhotoListResp.Data> photoList = new ArrayList<>();

    @Inject
    public SingleClassPresenter(SingleClassContract.Model model, SingleClassContract.SingleClassView rootView) {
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

    /**
     * position defaults to 0 and indexes HOME_TITLES, so it must be within that array. The
     * server type id is position plus 2, e.g. position 0 requests typeid 2.
     */
    public void initView() {
        Intent intent = mRootView.getActivity().getIntent();
        int position = intent.getIntExtra("position", 0);
        mRootView.getTitleView().setText(AppConstants.HOME_TITLES[position]);
        // The request is sent before the adapter exists, which means this ordering depends on the
        // result being delivered later on the main thread.
        loadPhotoList(position + 2);
        adapter = new CommonlySizeAdapter(photoList);
        mRootView.getRecyclerView().setAdapter(adapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));

    }

    private void loadPhotoList(int typeId) {
        // typeId becomes the typeid query value; for position 3 that is 5. RetryWithDelay(2, 1)
        // allows up to three attempts, one second apart, before the error handler sees the
        // failure.
        mModel.getPhotoList_main("http://photo-api.example/IDPhoto/GetPhotoList?typeid=" + typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {

                    @Override
                    public void onNext(PhotoListResp photoListResp) {
                        // photoList now points to the response's list, and the click listener
                        // below indexes it by position.
                        photoList = photoListResp.getData();
                        adapter.setItems(photoListResp.getData());
                        // Registered again on every response; the id is read when the click
                        // happens, not when the listener is created.
                        adapter.setOnItemClickListener((view, viewType, data, position) -> {
                            int id = photoList.get(position).getId();
                            Intent intent = new Intent(mRootView.getActivity(), PhotoDetailsActivity.class);
                            intent.putExtra("details_id", id);
                            ArmsUtils.startActivity(intent);
                        });
                    }

                });
    }
}
