/*
 * Drives the background-change screen. It gets a photo either from the launch extras or by picking
 * one after a storage-permission request, then shows it. When a colour is chosen, it runs face
 * detection and then portrait segmentation, so the cut-out foreground sits over a coloured view
 * background. The working picture is imagePath until the first rotation; after that, IDPhotoPath
 * holds it, as the edited flag records. The flags segmented, segmentState, showOriginal and
 * backgroundType track what the view shows, and the save popup reads them to build the file
 * written to savePathV1 before opening a payment screen.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.BitmapUtils;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;
import com.renlalio.generalidphoto.app.utils.FileUtils;
import com.renlalio.generalidphoto.core.contract.ChangeBgContract;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingPayActivity;
import com.renlalio.generalidphoto.mvp.ui.weight.CustomPopupWindow;

import java.io.IOException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static com.renlalio.generalidphoto.app.AppConstants.IDPhotoPath;
import static com.renlalio.generalidphoto.app.AppConstants.TempHandlePath;
import static com.renlalio.generalidphoto.app.AppConstants.TempPath;
import static com.renlalio.generalidphoto.app.AppConstants.savePathV1;

/**
 * ================================================
 * 换底
 * ================================================
 */
@ActivityScope
public class ChangeBgPresenter extends BasePresenter<ChangeBgContract.ChangeBgModel, ChangeBgContract.ChangeBgView> {
    /**
     * Injected collaborators; onDestroy sets these four to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Kept so showSavePopup can refuse to open a second popup while one is showing, and so the
     * popup's buttons can dismiss it.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Set from the path extra in initData; it is the working picture until the first rotation.
     */
    String imagePath;
    /**
     * Target size in pixels, parsed from the launch extras in initData. It sizes the saved file
     * and is passed on to printing, and stays 0 in home mode.
     */
    private int width;
    private int height;
    /**
     * 0 until a colour is chosen, then 1 for red, 2 for blue and 3 for white; the save popup fills
     * its background bitmap by this value.
     */
    private int backgroundType;
    /**
     * Set by the first rotation; from then on IDPhotoPath, not imagePath, is read as the working
     * picture.
     */
    private boolean edited;
    /**
     * True while the view shows the uncoloured photo. The colour setters clear it and
     * resetSegmentation sets it again; while it is true, the save code writes the plain photo.
     */
    private boolean showOriginal = true;
    /**
     * Read from the isHome extra. In home mode no target size is known, so saves keep the source
     * size and printing is refused.
     */
    private boolean isHomeMode;
    /**
     * True once a cut-out exists for the current picture. Rotation and restore clear it, so the
     * next colour choice segments again.
     */
    private boolean segmented;
    /**
     * Cut-out from the last successful segmentation, merged over the colour bitmap when saving.
     */
    private Bitmap foregroundBitmap;
    /**
     * 打印份数
     */
    private int printNumber;
    /**
     * 打印标题
     */
    private String title;
    /**
     * 已编辑的图像宽
     */
    private int imageWidth;
    /**
     * 已编辑的图像高
     */
    private int imageHeight;
    /**
     * Forwarded to the printing screen as goods_id; 0 when the extra is missing.
     */
    private int goodsId;
    /**
     * 人像分割类
     */
    private MLImageSegmentationAnalyzer segmentationAnalyzer;
    /**
     * 分割状态：0 未分割，1 已分割，2 已还原
     */
    private int segmentState=0;

    @Inject
    public ChangeBgPresenter(ChangeBgContract.ChangeBgModel model, ChangeBgContract.ChangeBgView rootView) {
        super(model, rootView);
    }

    /**
     * After the base cleanup, releases the injected references and stops the last segmentation
     * analyzer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        stopSegmentationAnalyzer();
    }

    /**
     * Stops the segmentation analyzer held last, if any.
     */
    private void stopSegmentationAnalyzer() {
        if (segmentationAnalyzer != null) {
            try {
                // A failure to stop is swallowed so teardown carries on.
                segmentationAnalyzer.stop();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * First step of a colour choice. It runs face detection on the working picture and calls
     * segmentForeground only when at least one face is found; an unreadable file, no face, or a
     * failed analysis all end in showNoFaceTip.
     */
    private void detectFace() {
        Log.e(TAG, "faceDetection: " + imagePath);
        Bitmap bitmap = null;
        // Reads the same file that segmentForeground reads, so the checked face and the cut-out
        // come from one picture.
        if (!edited) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } else {
            bitmap = BitmapFactory.decodeFile(IDPhotoPath);
        }
        MLFaceAnalyzer analyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
        if (bitmap != null) {
            analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(bitmap)).addOnSuccessListener((List<MLFace> faces) -> {
                Log.e(TAG, "faceDetection:11:  " + faces.size());
                if (faces != null && faces.size() >= 1) {
                    segmentForeground();
                } else {
                    showNoFaceTip();
                }
            }).addOnFailureListener(e -> showNoFaceTip());
        } else {
            showNoFaceTip();
        }
    }

    /**
     * Shows the no-face message, deselects all three colour buttons and removes the view's
     * background.
     */
    private void showNoFaceTip() {
        ToastUtils.show(R.string.change_bg_no_get_face);
        mRootView.getRedButton().setSelected(false);
        mRootView.getBlueButton().setSelected(false);
        mRootView.getWhiteButton().setSelected(false);
        mRootView.getImageView().setBackgroundResource(0);
    }

    /**
     * Home-mode entry. Once storage permission is granted, it opens the image picker without
     * cropping and hands the result to ChangeBgPickCallback along with this presenter.
     */
    private void requestStoragePermission() {
        PermissionUtils.requestPermission(mRootView.getActivity(), PermissionUtils.getStoragePermissions(mRootView.getActivity()), "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理",
                () -> {
                    CameraUtils cameraUtils = new CameraUtils();
                    cameraUtils.setCrop(false);
                    cameraUtils.pickImage(mRootView.getActivity(), new ChangeBgPickCallback(this));
                });
    }

    /**
     * 展示照片
     */
    private void showPhoto() {
        // Loaded with both caches skipped because every rotation rewrites IDPhotoPath in place; a
        // cached copy would show the old orientation.
        Glide.with(mRootView.getActivity()).load(IDPhotoPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getImageView());
        // The view is sized to the decoded file's pixel size and centred, so after a 90-degree
        // turn a 400x600 picture gives a 600x400 view.
        imageWidth = BitmapFactory.decodeFile(IDPhotoPath).getWidth();
        imageHeight = BitmapFactory.decodeFile(IDPhotoPath).getHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRootView.getImageView().setLayoutParams(params);
        mRootView.getImageView().setImageSize(imageWidth, imageHeight);
        LogUtils.debugInfo(TAG, "changeRotate: " + imageWidth + "   " + imageHeight);
        LogUtils.debugInfo(TAG, "changeRotate: " + mRootView.getImageView().getWidth() + "   " + mRootView.getImageView().getHeight());
        LogUtils.debugInfo(TAG, "changeRotate:11111 " + edited);
    }

    /**
     * 人像分割
     */
    private void segmentForeground() {
        Bitmap bitmap = null;
        if (!edited) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } else {
            bitmap = BitmapFactory.decodeFile(IDPhotoPath);
        }
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(0)
                .setScene(0)
                .create();
        // A new analyzer replaces the field on each call, and the one it replaces is stopped;
        // onDestroy stops the last.
        stopSegmentationAnalyzer();
        segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        if (bitmap != null) {
            MLFrame frame = MLFrame.fromBitmap(bitmap);
            // The result arrives asynchronously, after the colour setter has already set the view
            // background, so the transparent foreground shows over that colour once loaded.
            segmentationAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
                @Override
                public void onSuccess(MLImageSegmentation mlImageSegmentation) {
                    // Processing logic for segmentation success.
                    foregroundBitmap = mlImageSegmentation.getForeground();
                    if (mlImageSegmentation.getForeground() != null) {
                        segmentState=1;
                        if (mRootView != null) {
                            Glide.with(mRootView.getActivity()).load(mlImageSegmentation.getForeground()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getImageView());
                            mRootView.getProgressView().setVisibility(View.GONE);
                            segmented = true;
                        }
                    } else {
                        ToastUtils.show(R.string.change_bg_segmentation_fail);
                    }
                }
            }).addOnFailureListener(e -> {
                // 识别失败
                LogUtils.debugInfo(e.getMessage());
                // Failure leaves segmented false, so the next colour choice tries again.
                ToastUtils.show(R.string.change_bg_segmentation_fail2);
            });
        } else {
            // Without a readable working picture there is nothing to cut out, so the screen
            // closes.
            ToastUtils.show(R.string.change_bg_no_get_pic);
            mRootView.killMyself();
        }

    }

    /**
     * Marks blue (type 2) as chosen and puts the view in colour mode; a cut-out is requested only
     * when none exists for the current picture.
     */
    public void setBlueBackground() {
        mRootView.getRedButton().setSelected(false);
        mRootView.getBlueButton().setSelected(true);
        mRootView.getWhiteButton().setSelected(false);
        backgroundType = 2;
        showOriginal = false;
        // Segmentation runs once per picture (a rotation or a restore drops it); later colour
        // changes only swap the view background behind the transparent foreground.
        if (!segmented) {
            detectFace();
        }
        // Set at once; until the cut-out arrives, this colour sits behind the opaque original
        // picture.
        mRootView.getImageView().setBackgroundColor(Color.BLUE);
    }

    /**
     * Red counterpart of setBlueBackground, storing type 1.
     */
    public void setRedBackground() {
        backgroundType = 1;
        mRootView.getRedButton().setSelected(true);
        mRootView.getBlueButton().setSelected(false);
        mRootView.getWhiteButton().setSelected(false);
        showOriginal = false;
        if (!segmented) {
            detectFace();
        }
        mRootView.getImageView().setBackgroundColor(Color.RED);
    }

    /**
     * Turns the working picture by 90 degrees and shows the result.
     */
    public void rotatePhoto() {
        // The old cut-out is of the unturned photo, so the next colour cuts the turned one out.
        segmented = false;
        // The first turn reads the original picture and writes IDPhotoPath. Later turns read and
        // overwrite IDPhotoPath, so successive turns add up.
        if (!edited) {
            ImageSaveUtils.saveBitmap(BitmapUtils.rotateBitmap(BitmapFactory.decodeFile(imagePath), 90, true), IDPhotoPath);
            edited = true;
            showPhoto();
        } else {
            ImageSaveUtils.saveBitmap(BitmapUtils.rotateBitmap(BitmapFactory.decodeFile(IDPhotoPath), 90, true), IDPhotoPath);
            showPhoto();
        }
    }

    /**
     * White counterpart of setBlueBackground, storing type 3.
     */
    public void setWhiteBackground() {
        mRootView.getRedButton().setSelected(false);
        mRootView.getBlueButton().setSelected(false);
        mRootView.getWhiteButton().setSelected(true);
        backgroundType = 3;
        showOriginal = false;
        if (!segmented) {
            detectFace();
        }
        mRootView.getImageView().setBackgroundColor(Color.WHITE);
    }

    /**
     * Sets up the screen from the launch intent, creating TempPath first.
     */
    public void initData() {
        FileUtils.createDir(TempPath);
        Intent intent = mRootView.getActivity().getIntent();
        isHomeMode = intent.getBooleanExtra("isHome", false);
        if (!isHomeMode) {
            width = Integer.parseInt(intent.getStringExtra("width"));
            height = Integer.parseInt(intent.getStringExtra("height"));
            imagePath = intent.getStringExtra("path");
            // A missing number extra gives 0, which the printing button treats as not printable.
            printNumber = intent.getIntExtra("number", 0);
            title = intent.getStringExtra("title");
            goodsId=intent.getIntExtra("goods_id",0);
            // The view takes the target size first; showPhoto then resizes it to the copied
            // picture's pixel size.
            mRootView.getImageView().setImageSize(width, height);
            // A rotation of 0 copies the picked picture into IDPhotoPath, so showPhoto has a file
            // to decode even before any edit; a picture that cannot be read closes the screen, as
            // in the home mode's pick. The width and height extras are parsed from strings, and a
            // missing or non-numeric value throws here.
            Bitmap picked = BitmapFactory.decodeFile(imagePath);
            if (picked == null) {
                ToastUtils.show(R.string.change_bg_no_get_pic);
                mRootView.killMyself();
                return;
            }
            ImageSaveUtils.saveBitmap(BitmapUtils.rotateBitmap(picked, 0, false), IDPhotoPath);
            showPhoto();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Opens the save popup centred over the window. A call while it is showing does nothing; any
     * other call builds a new popup and, with it, a new background bitmap.
     */
    public void showSavePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // 通过Builder的链式调用来构建CustomPopupWindow
        popupWindow = new CustomPopupWindow.Builder(mRootView.getActivity())
                //设置PopupWindow布局
                .setContentViewId(R.layout.popup_save)
                //设置背景透明度
                .setDimAmount(0.5f)
                //设置PopupWindow是否能响应外部点击事件
                .setFocusable(true)
                //设置PopupWindow的监听器  点击时间在监听器中实现
                .setOnItemClickListener(new PopupViewBinder())
                //设置PopupWindow的尺寸
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置PopupWindow动画
                .setAnimationStyle(R.style.PopInAnimal)
                //构建
                .build();
        //指定PopupWindow弹出的位置
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 保存弹窗：保存照片并进入电子照或打印支付
     */
    private class PopupViewBinder implements CustomPopupWindow.OnItemClickListener {
        /**
         * Runs when the popup layout is created: builds the background bitmap from the current
         * colour choice and wires the three buttons. The colour is read once, when the popup is
         * built.
         */
        @Override
        public void onContentViewCreated(View contentView, int layoutResId) {
            Button electronicButton = contentView.findViewById(R.id.electronic_btn);
            ImageView delButton = contentView.findViewById(R.id.del_btn);
            Button printingButton = contentView.findViewById(R.id.printing_btn);

            // The printing button is hidden when DeviceUtils.isGooglePlay() reports true.
            printingButton.setVisibility(DeviceUtils.isGooglePlay() ? View.GONE : View.VISIBLE);

            // Non-home mode uses the target size. Home mode has none, so it uses the photo view's
            // current size.
            Bitmap bitmap;
            if (!isHomeMode) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(mRootView.getImageView().getWidth(), mRootView.getImageView().getHeight(), Bitmap.Config.ARGB_8888);
            }
            if (bitmap == null) {
                ToastUtils.show("图片路径出错");
                return;
            }
            // With backgroundType 0 no colour is chosen, and the bitmap is left unfilled.
            if (backgroundType == 1) {
                bitmap.eraseColor(Color.RED);
            } else if (backgroundType == 2) {
                bitmap.eraseColor(Color.BLUE);
            } else if (backgroundType == 3) {
                bitmap.eraseColor(Color.WHITE);
            }
            FileUtils.createDir(TempHandlePath);
            Bitmap finalBitmap = bitmap;
            //电子照
            electronicButton.setOnClickListener(view -> {


                    // No cut-out, or showOriginal set, saves the plain working picture; otherwise
                    // the cut-out is merged over the colour bitmap. Non-home mode scales the
                    // result to width x height, and home mode keeps the source size.
                    if (!isHomeMode) {
                        if (!segmented) {
                            ImageSaveUtils.saveBitmap(edited ? ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(IDPhotoPath), width, height) : ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(imagePath), width, height), savePathV1);
                        } else {
                            if (showOriginal) {
                                ImageSaveUtils.saveBitmap(edited ? ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(IDPhotoPath), width, height) : ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(imagePath), width, height), savePathV1);
                            } else {
                                ImageSaveUtils.saveBitmap(ImageSaveUtils.scaleBitmap(ImageSaveUtils.mergeBitmap(finalBitmap, foregroundBitmap), width, height), savePathV1);
                            }
                        }
                    } else {
                        if (!segmented) {
                            ImageSaveUtils.saveBitmap(edited ? BitmapFactory.decodeFile(IDPhotoPath) : BitmapFactory.decodeFile(imagePath), savePathV1);
                        } else {
                            if (showOriginal) {
                                ImageSaveUtils.saveBitmap(edited ? BitmapFactory.decodeFile(IDPhotoPath) : BitmapFactory.decodeFile(imagePath), savePathV1);
                            } else {
                                ImageSaveUtils.saveBitmap(ImageSaveUtils.mergeBitmap(finalBitmap, foregroundBitmap), savePathV1);
                            }
                        }
                    }

                // Opened only after the file has been written, with byval_mode set to 2.
                Intent intent = new Intent(mRootView.getActivity(), ElectronicPayActivity.class);
                intent.putExtra("byval_mode", 2);
                popupWindow.dismiss();
                ArmsUtils.startActivity(intent);
            });
            //打印
            printingButton.setOnClickListener(view -> {
                // Printing is refused in home mode or when the print count is 0, which is also the
                // value when the number extra is missing.
                if (isHomeMode || printNumber == 0) {
                    ToastUtils.show(R.string.change_bg_not_support_printing);
                    return;
                }
                    // Uses the same choice of saved picture as the non-home electronic path.
                    if (!segmented) {
                        ImageSaveUtils.saveBitmap(edited ? ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(IDPhotoPath), width, height) : ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(imagePath), width, height), savePathV1);
                    } else {
                        if (showOriginal) {
                            ImageSaveUtils.saveBitmap(edited ? ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(IDPhotoPath), width, height) : ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(imagePath), width, height), savePathV1);
                        } else {

                            ImageSaveUtils.saveBitmap(ImageSaveUtils.scaleBitmap(ImageSaveUtils.mergeBitmap(finalBitmap, foregroundBitmap), width, height), savePathV1);
                        }
                    }
                // Print details from the launch extras are forwarded; width and height go on as
                // ints, although they arrived as strings.
                Intent intent = new Intent(mRootView.getActivity(), PrintingPayActivity.class);
                intent.putExtra("print_mode", 2);
                intent.putExtra("number", printNumber);
                intent.putExtra("title", title);

                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("goods_id",goodsId);
                popupWindow.dismiss();
                ArmsUtils.startActivity(intent);
            });
            //关闭
            delButton.setOnClickListener(view -> {
                // Closing writes nothing.
                popupWindow.dismiss();
            });
        }
    }

    /**
     * Restores the unsegmented photo. segmentState 0 (nothing cut out yet) and 2 (already
     * restored) only show a message. A later successful segmentation sets the state back to 1, so
     * restoring works again.
     */
    public void resetSegmentation() {
        if(segmentState==0){
            ToastUtils.show(R.string.change_bg_no_change);
        }else if(segmentState==1){
            showOriginal = true;
            segmented=false;
            segmentState=2;
            mRootView.getRedButton().setSelected(false);
            mRootView.getBlueButton().setSelected(false);
            mRootView.getWhiteButton().setSelected(false);
            mRootView.getImageView().setBackgroundResource(0);

            // backgroundType and foregroundBitmap are left as they are; with segmented false, the
            // next colour choice segments again.
            String path = edited ? IDPhotoPath : imagePath;
            Glide.with(mRootView.getActivity()).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getImageView());


        }else if(segmentState==2){
            ToastUtils.show(R.string.change_bg_cancel2);
        }

    }
}
