/*
 * Change-clothes screen driven by ReplacePresenter. initData looks up the views, wires the back,
 * save and tab clicks, and lets the presenter set up both material lists. It then hands over the
 * picked photo, or asks for storage permission when the intent carries none. Last, it selects the
 * first tab. selectTab keeps exactly one list visible, hides the empty and error views and tells
 * the presenter which tab is active. The presenter works on the sticker, photo and lists through
 * the getters.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.ReplaceContract;
import com.renlalio.generalidphoto.di.component.ReplaceComponent;
import com.renlalio.generalidphoto.mvp.presenter.ReplacePresenter;
import com.renlalio.generalidphoto.mvp.presenter.ReplacePresenterPictureCallback;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Change clothes: the picked photo with a clothing picture laid over it as a sticker, chosen from
 * two tabs of materials.
 */
public class ReplaceActivity extends BaseActivity<ReplacePresenter> implements ReplaceContract.ReplaceView {
    /** The picked photo, as the picker's list of LocalMedia. */
    static final String EXTRA_PICKED = "picked";

    /**
     * All views are found in initData; the presenter reaches them only through the getters below.
     */
    private StickerView stickerView;
    private View photoLayout;
    private ImageView imageView;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private View firstTab;
    private View secondTab;
    private View emptyView;
    private View errorView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ReplaceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_replace;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lookups come before any presenter call, because initRecyclerViews and the photo
        // handling read these views through the getters.
        stickerView = findViewById(R.id.replace_sticker_view);
        photoLayout = findViewById(R.id.replace_photo_layout);
        imageView = findViewById(R.id.replace_img);
        firstRecyclerView = findViewById(R.id.replace_rv_first);
        secondRecyclerView = findViewById(R.id.replace_rv_second);
        firstTab = findViewById(R.id.replace_tab_first);
        secondTab = findViewById(R.id.replace_tab_second);
        emptyView = findViewById(R.id.replace_empty);
        errorView = findViewById(R.id.replace_error);
        findViewById(R.id.replace_turn_left).setOnClickListener(v -> killMyself());
        findViewById(R.id.replace_save).setOnClickListener(v -> mPresenter.saveImage());
        firstTab.setOnClickListener(v -> selectTab(true));
        secondTab.setOnClickListener(v -> selectTab(false));
        // The lists are set up before the photo arrives and before selectTab asks the presenter to
        // load a tab.
        mPresenter.initRecyclerViews();
        ArrayList<LocalMedia> picked = getIntent().getParcelableArrayListExtra(EXTRA_PICKED);
        // A missing extra means no photo was picked on the way in, so the presenter is asked for
        // storage permission instead.
        if (picked == null) {
            mPresenter.requestStoragePermission();
        } else {
            // The intent's list goes through the same callback class the presenter uses for its
            // own picks, so both routes handle a photo in one way.
            new ReplacePresenterPictureCallback(mPresenter).onResult(picked);
        }
        // The first tab is selected last, after the lists and the photo are set up.
        selectTab(true);
    }

    private void selectTab(boolean first) {
        // The two tabs and the two lists always take opposite states, so exactly one list is
        // visible.
        firstTab.setSelected(first);
        secondTab.setSelected(!first);
        firstRecyclerView.setVisibility(first ? View.VISIBLE : View.GONE);
        secondRecyclerView.setVisibility(first ? View.GONE : View.VISIBLE);
        // The empty and error views are hidden on each switch, so a state left by the other tab
        // does not stay on screen; only the presenter shows them again.
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // The two flags are always opposite: (true, false) for the first tab and (false, true) for
        // the second.
        mPresenter.onTabSelected(first, !first);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    public RecyclerView getFirstRecyclerView() {
        return firstRecyclerView;
    }

    @Override
    public RecyclerView getSecondRecyclerView() {
        return secondRecyclerView;
    }

    @Override
    public View getPhotoLayout() {
        return photoLayout;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void showEmptyView() {
        // Only shows the view; it is hidden again only by the next selectTab.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
