/*
 * Lets the user place a downloaded sticker over a picked photo and save the result.
 * initRecyclerViews must run first to create the two four-column grids. onTabSelected then loads
 * list 1 or list 2 on demand through loadClothes, which fills the matching backing list and wires
 * up item clicks. Clicking an item downloads its image to STICKER_PATH, and on success addSticker
 * swaps it onto the sticker view. saveImage writes either the plain photo or the composed sticker
 * area to SAVE_PATH, then opens ElectronicPayActivity with byval_mode 3.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.DownloadCallback;
import com.renlalio.generalidphoto.app.DownloadHelper;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.FileUtils;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;
import com.renlalio.generalidphoto.core.contract.ReplaceContract;
import com.renlalio.generalidphoto.mvp.model.entity.Clothes;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.ReplaceAdapter;
import com.renlalio.generalidphoto.mvp.ui.adapter.ReplaceAdapter2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReplacePresenter extends BasePresenter<ReplaceContract.ReplaceModel, ReplaceContract.ReplaceView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set only by ReplacePresenterPictureCallback with the picked picture; stays null until a
     * picture is chosen, and saveImage decodes whatever path it holds.
     */
    String imagePath;

    /**
     * Both adapters are created in initRecyclerViews and used by loadClothes and the click
     * binders. A tab must therefore not be selected before initRecyclerViews has run.
     */
    private ReplaceAdapter adapter;
    private ReplaceAdapter2 adapter2;

    private boolean isFirstTabSelected;

    private boolean isSecondTabSelected;

    /**
     * Set when a list request returns no data. From then on, selecting that tab only shows the
     * empty view and never requests again, because nothing in this class resets these flags.
     */
    private boolean firstListError;
    private boolean secondListError;

    private Bitmap bitmap;
    /**
     * Holds the sticker last decoded from STICKER_PATH. saveImage checks whether it is null to
     * choose between saving the sticker view and saving the raw photo.
     */
    private Drawable stickerDrawable;

    /**
     * These lists are handed to the adapters, then cleared and refilled in place rather than
     * replaced. The adapters therefore always read the same list objects.
     */
    private List<Clothes.Data> firstDataList = new ArrayList<>();
    private List<Clothes.Data> secondDataList = new ArrayList<>();


    @Inject
    public ReplacePresenter(ReplaceContract.ReplaceModel model, ReplaceContract.ReplaceView rootView) {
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


    private void bindFirstAdapterClick() {
        if (adapter != null) {
            adapter.setOnItemClickListener((view, viewType, data, position) -> {
                // selectedPosition is set before the refresh so the redraw shows the new
                // selection. The download finishes later and reaches the view through addSticker.
                adapter.selectedPosition = position;
                downloadSticker(firstDataList.get(position).getImgurl());
                adapter.notifyDataSetChanged();
            });
        }
    }

    private void bindSecondAdapterClick() {
        if (adapter2 != null) {
            adapter2.setOnItemClickListener((view, viewType, data, position) -> {
                adapter2.selectedPosition = position;
                downloadSticker(secondDataList.get(position).getImgurl());
                adapter2.notifyDataSetChanged();
            });
        }
    }

    //添加标签
    private void addSticker() {
        // The delete and zoom handles are reset on the sticker view on every add.
        BitmapStickerIcon delete = new BitmapStickerIcon(ContextCompat.getDrawable(mRootView.getActivity(), R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        delete.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon scale = new BitmapStickerIcon(ContextCompat.getDrawable(mRootView.getActivity(), R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM);
        scale.setIconEvent(new ZoomIconEvent());
        mRootView.getStickerView().setIcons(Arrays.asList(delete, scale));

        // createFromPath returns null when the file is missing or cannot be decoded. In that case
        // stickerDrawable stays null, so a later saveImage takes the photo-only path.
        stickerDrawable = Drawable.createFromPath(AppConstants.STICKER_PATH);
        if (stickerDrawable == null) {
            ToastUtils.show(R.string.exception_occurred_try_again);
            return;
        }
        if (mRootView.getStickerView() != null) {
            // Clearing first keeps at most one sticker on the view, so each new pick replaces the
            // previous one.
            mRootView.getStickerView().removeAllStickers();
            mRootView.getStickerView().addSticker(new DrawableSticker(stickerDrawable), 1);
        } else {
            mRootView.getStickerView().addSticker(
                    new DrawableSticker(stickerDrawable), 1);
        }
    }

    public void initRecyclerViews() {
        // The adapters wrap the field lists directly, so later loads only need to change those
        // lists and notify.
        adapter = new ReplaceAdapter(firstDataList);
        StaggeredGridLayoutManager firstLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRootView.getFirstRecyclerView().setLayoutManager(firstLayoutManager);
        mRootView.getFirstRecyclerView().setAdapter(adapter);


        adapter2 = new ReplaceAdapter2(secondDataList);
        StaggeredGridLayoutManager secondLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRootView.getSecondRecyclerView().setLayoutManager(secondLayoutManager);
        mRootView.getSecondRecyclerView().setAdapter(adapter2);
    }

    /**
     * Only one tab is handled per call, and the first wins if both flags are true. A list is
     * fetched only when it is empty and has not failed. For example, selecting the first tab with
     * an empty list and no error calls loadClothes(1); selecting it again once loaded sends no
     * request.
     */
    public void onTabSelected(boolean firstTabSelected, boolean secondTabSelected) {
        isFirstTabSelected = firstTabSelected;
        isSecondTabSelected = secondTabSelected;
        if (firstTabSelected) {
            if (firstListError) {
                mRootView.showEmptyView();
            } else if (!DeviceUtils.isNotEmpty(firstDataList)) {
                loadClothes(1);   //标签列表1
            }
        } else if (secondTabSelected) {
            if (secondListError) {
                mRootView.showEmptyView();
            } else if (!DeviceUtils.isNotEmpty(secondDataList)) {
                loadClothes(2);   //标签列表2
            }
        }
    }

    //保存图片
    public void saveImage() {
        //清理所有缓存
        FileUtils.clearDir(AppConstants.CACHE_DIR);
        if (!UserManager.isLoggedIn()) {
            ToastUtils.show(R.string.please_first_login);
            return;
        }
        // These bounds are relative to the layout's parent and are passed as the region the
        // sticker view writes out.
        int height = mRootView.getPhotoLayout().getHeight();
        int width = mRootView.getPhotoLayout().getWidth();
        int left = mRootView.getPhotoLayout().getLeft();
        int top = mRootView.getPhotoLayout().getTop();
        Log.e(TAG, "getSave: " + imagePath);
        // decodeFile returns null when imagePath is null or unreadable. The save is refused only
        // when both this bitmap and the sticker are missing.
        Bitmap photoBitmap = BitmapFactory.decodeFile(imagePath);
        if (stickerDrawable == null && photoBitmap == null) {
            ToastUtils.show("图片保存出错~");
            return;
        }
        // The previous output is removed first, so a failed write leaves no earlier image at
        // SAVE_PATH.
        File image = new File(AppConstants.SAVE_PATH);
        if (image.exists()) {
            image.delete();
        }
        // photoBitmap cannot be null on this branch, because the check above returned when both
        // were missing. In the sticker branch, a save exception stops before the next screen
        // opens.
        if (stickerDrawable == null) {
            ImageSaveUtils.saveBitmap(photoBitmap, AppConstants.SAVE_PATH);
            Intent intent = new Intent(mRootView.getActivity(), ElectronicPayActivity.class);
            intent.putExtra("byval_mode", 3);
            ArmsUtils.startActivity(intent);
        } else {
            try {
                mRootView.getStickerView().save(new File(AppConstants.SAVE_PATH), left, top, width, height);
            } catch (Exception e) {
                ToastUtils.show("图片保存出错~");
                return;
            }
            Intent intent = new Intent(mRootView.getActivity(), ElectronicPayActivity.class);
            intent.putExtra("byval_mode", 3);
            ArmsUtils.startActivity(intent);
        }

    }

    public void requestStoragePermission() {
        // The picker starts only inside the callback given to requestPermission. Its result goes
        // to ReplacePresenterPictureCallback, which holds this presenter and sets imagePath.
        PermissionUtils.requestPermission(mRootView.getActivity(), PermissionUtils.getStoragePermissions(mRootView.getActivity()), "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理", () -> {

            CameraUtils camera = new CameraUtils();
            camera.setUseCamera(false);
            camera.pickImage(mRootView.getActivity(), new ReplacePresenterPictureCallback(this));
        });
    }

    public void loadClothes(int type) {
        // A type of 2 fills the second list; any other value fills the first. A null response or
        // empty data list marks that type as failed for the rest of this presenter's life. A
        // request error only shows the error view and leaves the flag unset, so selecting the tab
        // again retries.
        mModel.Repalce(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Clothes>(errorHandler) {

                    @Override
                    public void onNext(Clothes clothes) {
                        if (DeviceUtils.isNotEmpty(clothes) && DeviceUtils.isNotEmpty(clothes.getDataList())) {
                            if (type == 2) {
                                bindSecondAdapterClick();
                                secondDataList.clear();
                                secondDataList.addAll(clothes.getDataList());
                                adapter2.notifyDataSetChanged();
                            } else {
                                bindFirstAdapterClick();
                                firstDataList.clear();
                                firstDataList.addAll(clothes.getDataList());
                                adapter.notifyDataSetChanged();
                            }
                            LogUtils.debugInfo(TAG, "onNext: " + type + "//" + secondDataList.size() + "//" + firstDataList.size());
                        } else {
                            if (type == 2) {
                                secondListError = true;
                            } else {
                                firstListError = true;
                            }
                            mRootView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the error view is shown.
                        super.onError(t);
                        mRootView.showErrorView();
                    }
                });
    }

    private void downloadSticker(String url) {
        //清理所有缓存
        FileUtils.clearDir(AppConstants.CACHE_DIR);
        //先删除原来的图片
        FileUtils.deleteFile(AppConstants.STICKER_PATH);
        DownloadHelper.getInstance(mRootView.getActivity()).download(url, AppConstants.STICKER_PATH, new DownloadCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // On success the new file replaces the current sticker. On failure the sticker
                // view is left as it was and only a toast appears.
                addSticker();
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.show(R.string.network_error_try_again);
            }
        });
    }
}
