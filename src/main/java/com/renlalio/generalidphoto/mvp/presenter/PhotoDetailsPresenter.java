/*
 * Shows the details of one photo size fetched from the server and starts taking or picking a photo
 * for it. openPhotoDetail reads the id from the launching intent and requests the details. The
 * response fills the view's labels and stores the id, number, title and preview width and height
 * on the presenter. The shot-notice popup shows a banner of sample images and, once confirmed,
 * asks for camera permission before opening the camera. selectPhoto asks for storage permission
 * before opening the picker, and both paths hand the presenter itself to their callbacks.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.SizeFormatUtils;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.PhotoDetailsContract;
import com.renlalio.generalidphoto.mvp.model.entity.DateBean;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;
import com.renlalio.generalidphoto.mvp.ui.weight.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PhotoDetailsPresenter extends BasePresenter<PhotoDetailsContract.Model, PhotoDetailsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Kept so that a second showShotNoticePopup call while the popup is open does nothing, and so
     * its buttons can dismiss it.
     */
    private CustomPopupWindow shotNoticePopup;
    /**
     * Holds the preview size as strings split from the response's pixel field, so "295*413" gives
     * width "295" and height "413". Stays null until the details arrive.
     */
    String previewWidth;
    String previewHeight;
    String photoPath;
    int photoNumber;
    String photoTitle;
    int photoId;

    @Inject
    public PhotoDetailsPresenter(PhotoDetailsContract.Model model, PhotoDetailsContract.View rootView) {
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

    public void openPhotoDetail() {
        // Shows the loading indicator, which the request's doFinally hides again on success,
        // failure or disposal.
        LoadingUtils.show(mRootView.getActivity());
        Intent intent = mRootView.getActivity().getIntent();
        // Falls back to 0 when the extra is missing, and that id is still requested.
        int id = intent.getIntExtra("details_id", 0);
        loadPhotoDetail(id);
        // Runs right after the request is started, not after it completes. When a path is set, it
        // is passed as the "path" extra to ChangeBgActivity.
        if (photoPath != null) {
            Intent changeBgIntent = new Intent(mRootView.getActivity(), ChangeBgActivity.class).putExtra("path", photoPath);
            ArmsUtils.startActivity(changeBgIntent);
        }
    }

    private void loadPhotoDetail(int id) {
        // Retries up to 2 times, 1 second apart. The second subscribeOn moves the doOnSubscribe
        // step onto the main thread, and doFinally hides the loading indicator however the stream
        // ends.
        mModel.getPhotoDetail_main("http://catalog.example/IDPhoto/GetPhotoDetail?id=" + id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingUtils.dismiss();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoDetailResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoDetailResp response) {
                        LoadingUtils.dismiss();
                        // Uses only the first entry of data, so the response must hold at least
                        // one. The size is formatted by SizeFormatUtils, and the pixel value gets
                        // a "px" suffix.
                        mRootView.getTitleView().setText(response.getData().get(0).getTitle());
                        mRootView.getSizeView().setText(SizeFormatUtils.format(response.getData().get(0).getSize()));
                        mRootView.getPixelView().setText(response.getData().get(0).getPixel() + "px");
                        mRootView.getResolvingPowerView().setText(response.getData().get(0).getResolvingPower());
                        mRootView.getFormatView().setText(response.getData().get(0).getFormat());
                        photoId = response.getData().get(0).getId();
                        String pixel = response.getData().get(0).getPixel();
                        photoNumber = response.getData().get(0).getNumber();
                        photoTitle = response.getData().get(0).getTitle();
                        // Escapes the '*' because split takes a regular expression. The pixel
                        // value must contain it, or split[1] is out of range.
                        String[] split = pixel.split("\\*");
                        previewWidth = split[0];
                        previewHeight = split[1];
                    }
                });
    }

    public void showShotNoticePopup() {
        // Returns early when the popup is already showing, so a second popup is never stacked on
        // top of it.
        if (shotNoticePopup != null && shotNoticePopup.isShowing()) {
            return;
        }
        (shotNoticePopup = new CustomPopupWindow.Builder(mRootView.getActivity())
                .setContentViewId(R.layout.popup_shot_notice)
                .setDimAmount(0.5f)
                .setFocusable(true)
                .setOnItemClickListener(new ShotNoticePopupListener())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopInAnimal)
                .build()).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 开始选择图片/拍摄操作
     **/
    public void selectPhoto() {
        // Opens the picker only after storage permission is granted, with cropping turned off.
        // Inside the lambda, this is the presenter, so the callback receives the presenter and its
        // stored fields.
        PermissionUtils.requestPermission(mRootView.getActivity(),
                PermissionUtils.getStoragePermissions(mRootView.getActivity()),
                "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理",
                () -> {
                    LogUtils.debugInfo(TAG, "getSelectPhoto: " + previewWidth + "   " + previewHeight);
                    CameraUtils cameraUtils = new CameraUtils();
                    cameraUtils.setCrop(false);
                    cameraUtils.pickImage(mRootView.getActivity(), new PhotoDetailsPickCallback(this));
                });
    }


    /**
     * 拍摄须知 popup 处理
     */
    public class ShotNoticePopupListener implements CustomPopupWindow.OnItemClickListener, PopupWindow.OnDismissListener {
        /**
         * Kept so that onDismiss can destroy the banner created in onContentViewCreated.
         */
        Banner banner;

        @Override
        public void onContentViewCreated(View contentView, int layoutResId) {
            // Builds one banner entry per element of BANNER_IMAGES. Each image is loaded by Glide
            // when its page is bound, and a circle indicator shows the current page.
            List<DateBean> list = new ArrayList<>();
            for (int i = 0; i < AppConstants.BANNER_IMAGES.length; i++) {
                list.add(new DateBean(AppConstants.BANNER_IMAGES[i]));
            }
            banner = contentView.findViewById(R.id.banner);
            banner.setAdapter(new BannerImageAdapter<DateBean>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, DateBean data, int position, int size) {
                    Glide.with(mRootView.getActivity()).load(data.getBannerImg()).into(holder.imageView);
                }
            }).setIndicator(new CircleIndicator(mRootView.getActivity()));
            banner.start();

            Button directShotButton = contentView.findViewById(R.id.direct_shot);
            Button cancelShot = contentView.findViewById(R.id.shot_cancel);
            // Closes the popup first, then asks for camera permission. The camera starts only once
            // that permission is granted.
            directShotButton.setOnClickListener(v -> {
                shotNoticePopup.dismiss();
                requestCameraPermission();
            });
            cancelShot.setOnClickListener(v -> shotNoticePopup.dismiss());
        }

        private void requestCameraPermission() {
            PermissionUtils.requestPermission(mRootView.getActivity(),
                    PermissionUtils.CAMERA_PERMISSION,
                    "是否同意获取相机权限，需要相机权限打开相机",
                    () -> {
                        CameraUtils cameraUtils = new CameraUtils();
                        // Needs PhotoDetailsPresenter.this because a plain this here would be the
                        // listener rather than the presenter.
                        cameraUtils.takePicture(mRootView.getActivity(),
                                new PhotoDetailsInnerPickCallback(PhotoDetailsPresenter.this));
                    });
        }

        @Override
        public void onDismiss() {
            // Destroys the banner together with the popup, but only when a popup has been built.
            if (shotNoticePopup != null) {
                shotNoticePopup.dismiss();
                banner.destroy();
            }
        }
    }

}
