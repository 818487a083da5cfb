/*
 * Runs the photo-confirmation screen. loadPhoto reads a target size and a mode flag from the
 * launching intent, picks the source image path and shows it in the view's crop widget at that
 * aspect ratio. cutPhoto later crops that same path, so it depends on loadPhoto having run first.
 * The crop and save run on a new thread, and the result is handled on the main thread by returning
 * RESULT_OK and closing the screen. restartCutting instead reopens the cutting screen, and
 * onDestroy stops the segmentation analyzer if one is set.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.FileUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.core.contract.ConfirmPhotoContract;
import com.renlalio.generalidphoto.mvp.ui.activity.CuttingActivity;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConfirmPhotoPresenter extends BasePresenter<ConfirmPhotoContract.Model, ConfirmPhotoContract.ConfirmPhotoView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private MLImageSegmentationAnalyzer segmenter;
    private String photoPath;//原图路径
    private Uri outputUri;//裁剪后的图片保存的位置
    @Inject
    public ConfirmPhotoPresenter(ConfirmPhotoContract.Model model, ConfirmPhotoContract.ConfirmPhotoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The analyzer is stopped only when set, and an IOException from stop is swallowed so the
        // rest of teardown still runs.
        if (segmenter != null) {
            try {
                segmenter.stop();
            } catch (IOException e) {
            }
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void restartCutting() {
        //重新开始裁剪
        Intent intent = new Intent(mRootView.getActivity(), CuttingActivity.class);
        // The cutting screen is started with isFirstCut 0, whereas a successful cutPhoto returns 1
        // in its result intent.
        intent.putExtra("isFirstCut", 0);
        ArmsUtils.startActivity(intent);
        mRootView.killMyself();
    }

    @SuppressLint("CheckResult")
    public void cutPhoto() {
        //裁剪照片
        FileUtils.createDir(AppConstants.CROP_DIR);
        // photoPath is null if loadPhoto has not run or saw a flag other than 0 or 1, and new
        // File(null) throws NullPointerException.
        File photoFile = new File(photoPath);
        File cachePhoto = new File(AppConstants.TAKE_PHOTO_PATH);//瞬时保存图片的文件
        Uri photoUri = Uri.fromFile(photoFile);
        // Every crop is written to the single TAKE_PHOTO_PATH file, so each run overwrites the
        // previous output.
        outputUri = Uri.fromFile(cachePhoto);
        //裁剪并保存
        mRootView.getCropView().crop(photoUri).executeAsSingle().flatMap(new Function<Bitmap, SingleSource<Uri>>() {
            @Override
            public SingleSource<Uri> apply(@NonNull Bitmap bitmap) throws Exception {
                return mRootView.getCropView().save(bitmap).executeAsSingle(outputUri);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Uri>() {
                    @Override
                    public void accept(@NonNull Uri uri) throws Exception {
                        Intent intent = new Intent();
                        intent.putExtra("isFirstCut", 1);
                        ToastUtils.show(R.string.crop_photo_success);
                        // The result is set before killMyself so the caller receives RESULT_OK
                        // with isFirstCut 1.
                        mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                        mRootView.killMyself();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure only a toast appears; no result is set and the screen stays
                        // open.
                        ToastUtils.show(R.string.crop_photo_fail);
                    }
                });
    }

    public void loadPhoto() {
        //加载照片
        Activity activity = mRootView.getActivity();
        Intent intent = activity.getIntent();
        // Missing size extras default to 0, so setCustomRatio would then receive 0 by 0.
        int sizeWidth = intent.getIntExtra("sizeWidth", 0);//照片尺寸宽度
        int sizeHeight = intent.getIntExtra("sizeHeight", 0);//照片尺寸高度
        //确定加载原图还是抠图
        int isFirstMatting = intent.getIntExtra("isFirstMatting", 0);
        // A flag of 0, or no flag, loads the original photo and 1 loads the cutout. Any other
        // value leaves photoPath unchanged.
        if (isFirstMatting == 0) {
            //第一次抠图
            photoPath = AppConstants.ORIGINAL_PHOTO_PATH;
        } else if (isFirstMatting == 1) {
            //重新抠图
            photoPath = AppConstants.CUTOUT_PATH;
        }
        // Memory and disk caches are skipped, so an image rewritten at the same path is reloaded
        // instead of being shown stale.
        Glide.with(mRootView.getActivity()).load(photoPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getCropView());
        mRootView.getCropView().setCustomRatio(sizeWidth, sizeHeight);
        //设置图片初始缩放等级
        mRootView.getCropView().setInitialFrameScale(0.75f);
    }
}
