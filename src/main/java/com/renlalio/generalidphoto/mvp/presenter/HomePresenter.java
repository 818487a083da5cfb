/*
 * Builds the home screen: a three-column vertical staggered grid of icon-and-title tiles taken
 * from AppConstants, plus a search box. Tapping a tile opens SingleClassActivity with the tapped
 * position as the "position" extra. A search opens SearchActivity with the typed keyword and
 * closes this view. initRecyclerView needs the view's RecyclerView to exist, and each call
 * replaces both the entity list and the adapter.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import javax.inject.Inject;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.core.contract.HomeContract;
import com.renlalio.generalidphoto.mvp.model.entity.HomeEntity;
import com.renlalio.generalidphoto.mvp.ui.activity.SearchActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.SingleClassActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Describe: 首页Presenter
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts empty and is replaced by initRecyclerView; the adapter is built over that new list.
     */
    private HomeAdapter adapter;
    private List<HomeEntity> entities = new ArrayList<>();

    @Inject
    public HomePresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    public void initRecyclerView(){
        entities = createEntities();
        adapter = new HomeAdapter(entities);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRootView.getRecyclerView().setLayoutManager(manager);
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object o, int position) {
                Intent intent = new Intent(mRootView.getHostActivity(), SingleClassActivity.class);
                // The position is the tile's index in the list from createEntities, so tapping the
                // third tile sends 2.
                intent.putExtra("position",position);
                ArmsUtils.startActivity(intent);
            }});
    }

    /**
     * Makes one entry per icon, pairing HOME_ICONS[i] with HOME_TITLES[i]. HOME_TITLES must be at
     * least as long as HOME_ICONS, or the loop throws ArrayIndexOutOfBoundsException. With no
     * icons, the result is an empty list.
     */
    private static List<HomeEntity> createEntities() {
        List<HomeEntity> data = new ArrayList<>();
        for (int i = 0; i< AppConstants.HOME_ICONS.length; i++) {
            data.add(new HomeEntity(AppConstants.HOME_ICONS[i], AppConstants.HOME_TITLES[i]));
        }
        return data;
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
     * 搜索
     */
    public void search(){
        String keyWord = mRootView.getSearchEdit().getText().toString();
        // Only a null or zero-length keyword shows the toast; spaces alone still start a search.
        if(!TextUtils.isEmpty(keyWord)){
            Intent intent = new Intent(mRootView.getHostActivity(), SearchActivity.class);
            intent.putExtra("keyWord", keyWord);
            ArmsUtils.startActivity(intent);
            // The box is cleared and unfocused after the search screen has been started and before
            // this screen closes.
            mRootView.getSearchEdit().setText("");
            mRootView.getSearchEdit().clearFocus();
            mRootView.killMyself();
        }else {
            ToastUtils.show(R.string.find_in);
        }
    }
}
