/*
 * Runs keyword photo searches and lists the results; tapping an item opens PhotoDetailsActivity
 * with that item's id. initView reads an optional keyWord extra, fills the search box with it and
 * starts a search right away. onSearchClick searches whatever text is in the box. Each result
 * replaces the list contents and shows or hides the empty view depending on how many items came
 * back.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.SearchContract;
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
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.SearchView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created in initView after the first search has already started. onNext uses it, so the
     * result must arrive after initView returns.
     */
    private CommonlySizeAdapter adapter;

    /**
     * Replaced by each response's data list, so click positions index the same list the adapter
     * was last given.
     */
    private List<PhotoListResp.Data> photoList = new ArrayList<>();


    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.SearchView rootView) {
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

    public void initView() {
        Intent intent = mRootView.getActivity().getIntent();
        String keyWord = intent.getStringExtra("keyWord");
        if (!TextUtils.isEmpty(keyWord)) {
            mRootView.getSearchEditText().setText(keyWord);
            // An empty or missing keyword skips the first search, and the list stays empty until
            // the user searches.
            searchPhotos(keyWord);
        }

        adapter = new CommonlySizeAdapter(photoList);
        mRootView.getRecyclerView().setAdapter(adapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));

    }

    /**
     * Loading is shown here and hidden when the search ends, found or failed.
     */
    public void onSearchClick() {
        String keyWord = mRootView.getSearchEditText().getText().toString();
        LoadingUtils.show(mRootView.getActivity());
        searchPhotos(keyWord);
    }

    private void searchPhotos(String keyWord) {
        // Uri.encode escapes the keyword so spaces and non-ASCII text survive in the query; for
        // example, a space becomes %20. RetryWithDelay(2, 1) resubscribes up to twice, one second
        // apart, so an error reaches the subscriber only after three failed attempts.
        mModel.getPhotoByKeyword_main("http://photo-api.example/IDPhoto/GetphotoBykeyword?keyword=" + Uri.encode(keyWord))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal. This hides the loading
                    // indicator even when no result ever reaches onNext.
                    LoadingUtils.dismiss();
                }).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {

                    @Override
                    public void onNext(PhotoListResp photoListResp) {
                        LoadingUtils.dismiss();
                        // getData() must be non-null here. A zero-size list shows the empty view
                        // and is still passed to the adapter, which replaces the old results.
                        if (photoListResp.getData().size() == 0) {
                            mRootView.getEmptyView().setVisibility(View.VISIBLE);
                        } else {
                            mRootView.getEmptyView().setVisibility(View.GONE);
                        }
                        photoList = photoListResp.getData();
                        adapter.setItems(photoListResp.getData());
                        // The listener is attached again on each result and reads photoList at
                        // click time. A click after a newer search therefore uses the newer list.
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
