/*
 * Runs an ID-photo editing screen: it picks or takes a photo, cuts the person out, puts a coloured
 * background and a text sticker on it, and hands the result to confirm and pay screens.
 * initAdapter asks for storage permission and loads the size list into a horizontal list. Choosing
 * a colour runs face detection and then segmentation; the cut-out goes to CUTOUT_PATH and
 * foregroundBitmap. Choosing a size merges it onto the colour and opens ConfirmPhotoActivity.
 * showPayPopup saves the edited area and leads to the electronic or printing pay flow. Fields such
 * as photoSource, bgColorType, sizeWidth/sizeHeight, goodsId and popupWindow carry state between
 * these steps.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hmf.tasks.Task;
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
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.FileUtils;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.StickerUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.core.contract.CuttingContract;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;
import com.renlalio.generalidphoto.mvp.ui.activity.ConfirmPhotoActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingPayActivity;
import com.renlalio.generalidphoto.mvp.ui.adapter.CuttingAdapter;
import com.renlalio.generalidphoto.mvp.ui.weight.CustomPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 抠图界面
 * <p>
 * ================================================
 */
@ActivityScope
public class CuttingPresenter extends BasePresenter<CuttingContract.CuttingModel, CuttingContract.CuttingView> {
    /**
     * Passed to both ErrorHandleSubscriber requests for error reporting; cleared in onDestroy.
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
     * Created in initAdapter; loadPhotoList fills it and confirmPhoto sets its selectedPosition.
     */
    private CuttingAdapter adapter;
    /**
     * Shared by the save popup and the text-edit popup. Each opener returns early while one is
     * showing, so this presenter shows at most one of them at a time, and every listener dismisses
     * through this field.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Replaced by the server list in loadPhotoList; confirmPhoto indexes it by the clicked
     * position.
     */
    private List<PhotoListResp.Data> photoList = new ArrayList<>();
    String imagePath;
    /**
     * Pixel size parsed from the chosen item; used to scale the saved photo and passed to the next
     * screens.
     */
    private int sizeWidth, sizeHeight;
    //ML Kit
    private MLImageSegmentationAnalyzer segmentationAnalyzer;
    /**
     * Set by the colour listener before applyBackground runs; detectFace resets it to 0 whenever
     * no face is found.
     */
    private int bgColorType; //红蓝白
    /**
     * True only after a segmentation returned a foreground; applyBackground then recolours without
     * running detection again.
     */
    private boolean hasForeground;
    Bitmap originalBitmap;//原图
    /**
     * Last cut-out from segmentation; confirmPhoto merges it onto the chosen colour.
     */
    private Bitmap foregroundBitmap;
    /**
     * The one text sticker that the colour, size and text-edit handlers all change.
     */
    private TextSticker stickerText;//贴纸的文字
    private String editedText;
    /**
     * Taken from the clicked list item; used in the detail request URL and passed to the printing
     * screen.
     */
    private int goodsId;//商品ID
    private int photoSource = 0;//0从相册，1从拍照提取
    /**
     * Filled from the detail response only for camera photos; printing is refused while it is 0.
     */
    private int number;//寸照张数
    private String title;
    private int position;
    private boolean faceDetected;

    @Inject
    public CuttingPresenter(CuttingContract.CuttingModel model, CuttingContract.CuttingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped on destroy; the analyzer is stopped last.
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
            // stop() declares IOException; it is ignored so teardown and re-segmentation go on.
            try {
                segmentationAnalyzer.stop();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 人脸检测
     */
    private void detectFace() {
        // The same source as segmentImage: the picked file, or the crop at TAKE_PHOTO_PATH.
        Bitmap bitmap = BitmapFactory.decodeFile(photoSource == 0 ? imagePath : AppConstants.TAKE_PHOTO_PATH);
        // A new face analyzer is taken on each call; only the detection result is used.
        MLFaceAnalyzer analyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
        if (null != bitmap) {
            MLFrame frame = MLFrame.fromBitmap(bitmap);
            Task<List<MLFace>> task = analyzer.asyncAnalyseFrame(frame);
            // At least one face starts segmentation. segmentImage is asynchronous, so faceDetected
            // is already true before the cut-out arrives.
            task.addOnSuccessListener(faces -> {
                if (null != faces && faces.size() >= 1) {
                    //进行人像分割
                    segmentImage();
                    faceDetected = true;
                } else {
                    // With no face, all three colour buttons are unchecked and bgColorType goes to
                    // 0, so confirmPhoto writes no merged image.
                    ToastUtils.show(R.string.cutting_no_get_face);
                    mRootView.getRedBgButton().setChecked(false);
                    mRootView.getBlueBgButton().setChecked(false);
                    mRootView.getWhiteBgButton().setChecked(false);
                    faceDetected = false;
                    bgColorType = 0;
                }
            }).addOnFailureListener(e -> {
                // A failed analysis is handled the same way as finding no face.
                ToastUtils.show(R.string.cutting_no_get_face);
                mRootView.getRedBgButton().setChecked(false);
                mRootView.getBlueBgButton().setChecked(false);
                mRootView.getWhiteBgButton().setChecked(false);
                faceDetected = false;
                bgColorType = 0;
            });
        } else {
            // A file that fails to decode is treated as finding no face.
            ToastUtils.show(R.string.cutting_no_get_face);
            mRootView.getRedBgButton().setChecked(false);
            mRootView.getBlueBgButton().setChecked(false);
            mRootView.getWhiteBgButton().setChecked(false);
            faceDetected = false;
            bgColorType = 0;
        }
    }

    private void requestStoragePermission() {
        // The picker opens only after the permissions are granted; the rationale text is shown to
        // the user first.
        PermissionUtils.requestPermission(
                mRootView.getActivity(),
                PermissionUtils.getStoragePermissions(mRootView.getActivity()),
                "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理",
                () -> {
                    CameraUtils pickPhotoUtil = new CameraUtils();
                    // Cropping is turned off, and the pick result goes to
                    // CuttingImagePickCallback, which holds this presenter.
                    pickPhotoUtil.setCrop(false);
                    pickPhotoUtil.pickImage(
                            mRootView.getActivity(),
                            new CuttingImagePickCallback(CuttingPresenter.this)
                    );
                }
        );
    }

    private void loadPhotoList() {
        // The list is fetched with a fixed type id of 1; applySchedulers ties the request to the
        // view.
        mModel.getPhotoList_main("http://api.sample.example/IDPhoto/GetPhotoList?typeid=1")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp photoListResp) {
                        // The field and the adapter both get the response list, so confirmPhoto's
                        // indexing matches what the adapter shows.
                        photoList = photoListResp.getData();
                        adapter.setItems(photoListResp.getData());
                        LoadingUtils.dismiss();
                        // The click listener is set again on each response. confirmPhoto runs
                        // before goodsId and title are recorded, which is fine because it reads
                        // neither of them.
                        adapter.setOnItemClickListener((view, viewType, data, position) -> {
                            confirmPhoto(position);
                            CuttingPresenter.this.position = position;
                            goodsId = photoListResp.getData().get(position).getId();
                            title = photoListResp.getData().get(position).getTitle();
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error; the loading dialog opened by
                        // initAdapter is closed on failure too.
                        super.onError(t);
                        LoadingUtils.dismiss();
                    }
                });
    }

    /**
     * 启动分割服务
     */
    private void segmentImage() {
        // Picks the gallery file when photoSource is 0, otherwise the camera file at
        // TAKE_PHOTO_PATH.
        Bitmap bitmap = null;
        if (photoSource == 0) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } else {
            bitmap = BitmapFactory.decodeFile(AppConstants.TAKE_PHOTO_PATH);
        }
        MLImageSegmentationSetting setting
                = new MLImageSegmentationSetting.Factory()
                .setExact(false)//发丝级别
                .setAnalyzerType(0)
                .setScene(2)
                .create();
        // A new analyzer is created on every call and stored in the field; the one it replaces is
        // stopped, and onDestroy stops the last.
        stopSegmentationAnalyzer();
        segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        if (null != bitmap) {
            MLFrame frame = MLFrame.fromBitmap(bitmap);
            Task<MLImageSegmentation> task = segmentationAnalyzer.asyncAnalyseFrame(frame);
            // A returned foreground is written to CUTOUT_PATH and kept in memory, and it enables
            // the direct recolour path in applyBackground.
            task.addOnSuccessListener(mlImageSegmentation -> {
                if (null != mlImageSegmentation.getForeground()) {
                    ImageSaveUtils.saveBitmap(mlImageSegmentation.getForeground(), AppConstants.CUTOUT_PATH);
                    foregroundBitmap = mlImageSegmentation.getForeground();
                    hasForeground = true;
                } else {
                    ToastUtils.show(R.string.cutting_error_try_again);
                }
                // CUTOUT_PATH is loaded even when no foreground came back, so the view shows
                // whatever cut-out file is there. Both caches are skipped so a file rewritten at
                // the same path is read fresh.
                Glide.with(mRootView.getActivity())
                        .load(AppConstants.CUTOUT_PATH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mRootView.getPhotoView());
            });
            task.addOnFailureListener(e -> {
                // On failure only a message is shown; hasForeground keeps its old value.
                ToastUtils.show(R.string.cutting_segmentation_fail2);
            });
        } else {
            // Without a decodable source image the screen closes itself.
            ToastUtils.show(R.string.cutting_no_get_pic);
            mRootView.killMyself();
        }
    }

    public void showPayPopup() {
        // The detail request is asynchronous, so number may be set only after the popup below is
        // shown. Only the first data entry is read.
        mModel.getPhotoDetail_main("http://api.sample.example/IDPhoto/GetPhotoDetail?id=" + goodsId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoDetailResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoDetailResp photoDetailResp) {
                        if (photoSource != 0) {//从摄像头拍照再抠图时才设置照片张数
                            number = photoDetailResp.getData().get(0).getNumber();
                        }
                    }
                });
        // The request above has already been sent even when an open popup stops a second one from
        // showing.
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CustomPopupWindow.Builder(mRootView.getActivity())
                .setContentViewId(R.layout.popup_save)
                .setDimAmount(0.5f)
                .setFocusable(true)
                .setOnItemClickListener(new PayPopupListener())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopInAnimal)
                .build();
        // The popup is centred over the activity's decor view.
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void confirmPhoto(int position) {
        // Marks the chosen item for the adapter before the list is redrawn at the end.
        adapter.selectedPosition = position;
        // The pixel string is split on a literal asterisk: "413*579" gives sizeWidth 413 and
        // sizeHeight 579. A missing or non-numeric part throws.
        String[] sizeArray = photoList.get(position).getPixel().split("\\*");
        sizeWidth = Integer.parseInt(sizeArray[0]);
        sizeHeight = Integer.parseInt(sizeArray[1]);
        // bgColorType 1, 2 and 3 mean red, blue and white; 0 means no colour chosen. A merged
        // image is written only onto a colour and with a cut-out made on this editor; a resume
        // clears hasForeground but keeps that cut-out.
        boolean merged = bgColorType != 0 && foregroundBitmap != null;
        if (merged) {
            // The colour canvas matches the photo view's on-screen size, not the image's pixel
            // size.
            Bitmap bitmap = Bitmap.createBitmap(mRootView.getPhotoView().getWidth(), mRootView.getPhotoView().getHeight(), Bitmap.Config.ARGB_8888);
            if (bgColorType == 1) {
                bitmap.eraseColor(Color.RED);
            } else if (bgColorType == 2) {
                bitmap.eraseColor(Color.BLUE);
            } else if (bgColorType == 3) {
                bitmap.eraseColor(Color.WHITE);
            }
            // The merged bitmap overwrites the cut-out file at CUTOUT_PATH.
            bitmap = ImageSaveUtils.mergeBitmap(bitmap, foregroundBitmap);
            ImageSaveUtils.saveBitmap(bitmap, AppConstants.CUTOUT_PATH);
        }
        Intent intent = new Intent(mRootView.getActivity(), ConfirmPhotoActivity.class);
        intent.putExtra("sizeWidth", sizeWidth);
        intent.putExtra("sizeHeight", sizeHeight);
        intent.putExtra("position", position);
        // The next screen gets 0 when no cut-out was merged and 1 when one was.
        if (!merged) {
            intent.putExtra("isFirstMatting", 0);//没有抠图
        } else {
            intent.putExtra("isFirstMatting", 1);//已抠图
        }
        // Started for a result with request code 1.
        mRootView.getActivity().startActivityForResult(intent, 1);
        // Redraws the items so the new selectedPosition shows.
        adapter.notifyDataSetChanged();
    }

    public void initAdapter() {
        // Storage permission is asked for first, then the loading dialog opens while the list is
        // fetched.
        requestStoragePermission();//存储权限
        LoadingUtils.show(mRootView.getActivity());
        loadPhotoList();
        // The adapter wraps the current photoList instance, which is empty until the response
        // arrives.
        adapter = new CuttingAdapter(photoList);
        mRootView.getRecyclerView().setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        // Sizes are laid out in one horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
    }

    public void setPhotoSource(int photoSource) {
        this.photoSource = photoSource;
        // Any new source clears the foreground flag and detection result, so the next colour choice
        // runs face detection again and shows its colour at once; the last cut-out stays for sizes.
        hasForeground = false;
        faceDetected = false;
        // For a camera photo the image is decoded into originalBitmap and the view is sized to it,
        // which bindBackgroundPicker needs. Caches are skipped because the file at TAKE_PHOTO_PATH
        // is rewritten in place.
        if (photoSource == 1) {
            originalBitmap = BitmapFactory.decodeFile(AppConstants.TAKE_PHOTO_PATH);
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            mRootView.getPhotoView().setMaxWidth(width);
            mRootView.getPhotoView().setMaxHeight(height);
            mRootView.getPhotoView().setImageSize(width, height);
            Glide.with(mRootView.getActivity())
                    .load(AppConstants.TAKE_PHOTO_PATH)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mRootView.getPhotoView());
        }
    }

    private void applyBackground(int color) {
        // Once a cut-out exists, only the view's background colour changes.
        if (hasForeground) {
            mRootView.getPhotoView().setBackgroundColor(color);
        } else {
            // Detection finishes asynchronously, so the faceDetected check below still sees the
            // value left by the previous run on this photo, which starts as false.
            detectFace();
            // With faceDetected false the colour is shown at once, behind the still-uncut photo.
            if (!faceDetected) {
                mRootView.getPhotoView().setBackgroundColor(color);
            }
        }
    }

    public void bindBackgroundPicker() {
        // originalBitmap must already be set, as setPhotoSource(1) does, or this dereference
        // fails.
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        mRootView.getPhotoView().setMaxWidth(width);
        mRootView.getPhotoView().setMaxHeight(height);
        mRootView.getPhotoView().setImageSize(width, height);
        mRootView.getBgRadioGroup().setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the RadioButton selected
            /* 得到RadioGroup中被选中的按钮的id值 */
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            // Each case stores the colour code before applyBackground, so a failed detection
            // inside it can reset the code to 0.
            switch (checkedRadioButtonId) {
                case R.id.cut_bg_blue://蓝色
                    bgColorType = 2;
                    applyBackground(Color.BLUE);
                    break;
                case R.id.cut_bg_red://红色
                    bgColorType = 1;
                    applyBackground(Color.RED);
                    break;
                case R.id.cut_bg_white://白色
                    bgColorType = 3;
                    applyBackground(Color.WHITE);
                    break;
                default:
                    break;
            }
        });
    }

    public void initStickerText() {
        // StickerUtils gets the sticker view before the text sticker is built.
        StickerUtils.init(mRootView.getActivity(), mRootView.getStickerView());
        if (mRootView.getStickerView() != null) {
            // Existing stickers are cleared so a repeat call leaves a single text sticker.
            mRootView.getStickerView().removeAllStickers();
            stickerText = new TextSticker(mRootView.getActivity());
        } else {
            stickerText = new TextSticker(mRootView.getActivity());
        }
        // The sticker has a transparent backing, the default prompt text from resources, black
        // centred text, and is fitted by resizeText.
        stickerText.setDrawable(ContextCompat.getDrawable(mRootView.getActivity().getApplicationContext(), R.drawable.sticker_transparent_background))
                .setText(application.getString(R.string.cutting_edit_font))
                .setTextColor(Color.BLACK)
                .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                .resizeText();
        mRootView.getStickerView().addSticker(stickerText);
        mRootView.getStickerView().setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // Same guard as showPayPopup: no edit popup opens while any popup from this
                // presenter is showing.
                if (null != popupWindow && popupWindow.isShowing()) {
                    return;
                }
                popupWindow = new CustomPopupWindow.Builder(mRootView.getActivity())
                        .setContentViewId(R.layout.popup_edit_text)
                        .setDimAmount(0.5f)
                        .setFocusable(true)
                        .setOnItemClickListener(new TextInputPopupListener())
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.PopInAnimal)
                        .build();
                popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Makes stickerText the current sticker in the view and redraws it.
                mRootView.getStickerView().replace(stickerText);
                mRootView.getStickerView().invalidate();
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });
        // Text colour choices change stickerText in place; the redraw makes them visible.
        mRootView.getTextColorGroup().setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the RadioButton selected
            /* 得到RadioGroup中被选中的按钮的id值 */
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            switch (checkedRadioButtonId) {
                case R.id.red_text:
                    stickerText.setTextColor(Color.parseColor("#FF0000"));
                    break;
                case R.id.blue_text:
                    stickerText.setTextColor(Color.parseColor("#32C5FF"));
                    break;
                case R.id.black_text:
                    stickerText.setTextColor(Color.parseColor("#000000"));
                    break;
                case R.id.white_text:
                    stickerText.setTextColor(Color.parseColor("#ffffff"));
                    break;
                default:
                    break;
            }
            mRootView.getStickerView().invalidate();
        });
        // Each choice sets only the upper bound on the sticker's text size, then the view is
        // redrawn.
        mRootView.getTextSizeGroup().setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the RadioButton selected
            /* 得到RadioGroup中被选中的按钮的id值 */
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            switch (checkedRadioButtonId) {
                case R.id.text_default:
                    stickerText.setMaxTextSize(28f);
                    break;
                case R.id.text_middle:
                    stickerText.setMaxTextSize(24f);
                    break;
                case R.id.text_big:
                    stickerText.setMaxTextSize(34f);
                    break;
                case R.id.text_huge:
                    stickerText.setMaxTextSize(40f);
                    break;
                default:
                    break;
            }
            mRootView.getStickerView().invalidate();
        });
    }

    /**
     * Wires the save popup. The edited area is written to disk as soon as the popup content is
     * created, before either button is pressed.
     */
    public class PayPopupListener implements CustomPopupWindow.OnItemClickListener {
        @Override
        public void onContentViewCreated(View view, int layoutResId) {
            Button electronicBtn = view.findViewById(R.id.electronic_btn);
            Button printingBtn = view.findViewById(R.id.printing_btn);
            ImageView delBtn = view.findViewById(R.id.del_btn);
            // The printing button is hidden when DeviceUtils reports a Google Play build.
            if (DeviceUtils.isGooglePlay()) {
                printingBtn.setVisibility(View.GONE);
            } else {
                printingBtn.setVisibility(View.VISIBLE);
            }
            // The photo area, with its background colour and the text sticker over it, is the
            // edited picture that both buttons save.
            int imgHeight = mRootView.getPhotoView().getHeight();
            int imgWidth = mRootView.getPhotoView().getWidth();
            int left = mRootView.getPhotoView().getLeft();
            int top = mRootView.getPhotoView().getTop();
            // The cut-out folder is created first so the save below has a target directory.
            FileUtils.createDir(AppConstants.CUTOUT_DIR);//创建临时抠图图片文件夹
            try {
                // On IOException only a message is shown; the buttons still read whatever file is
                // at EDITED_PHOTO_PATH.
                mRootView.getStickerView().save(new File(AppConstants.EDITED_PHOTO_PATH), left, top, imgWidth, imgHeight);
            } catch (IOException e) {
                ToastUtils.show(R.string.cutting_error_try_again);
            }
            electronicBtn.setOnClickListener(v -> {
                // Gallery photos are saved at their edited size; camera photos are scaled to the
                // chosen pixel size, for example 413 by 579.
                if (photoSource == 0) {
                    ImageSaveUtils.saveBitmap(BitmapFactory.decodeFile(AppConstants.EDITED_PHOTO_PATH), AppConstants.SAVE_PHOTO_PATH);
                } else {
                    Bitmap outBitmap = ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(AppConstants.EDITED_PHOTO_PATH), sizeWidth, sizeHeight);
                    ImageSaveUtils.saveBitmap(outBitmap, AppConstants.SAVE_PHOTO_PATH);
                }
                Intent intent = new Intent(mRootView.getActivity(), ElectronicPayActivity.class);
                // The electronic pay screen opens in mode 1 and the popup closes.
                intent.putExtra("byval_mode", 1);
                ArmsUtils.startActivity(intent);
                popupWindow.dismiss();
            });
            printingBtn.setOnClickListener(v -> {
                // A scaled copy is saved before the check below, so it is written even when
                // printing is then refused.
                Bitmap outBitmap = ImageSaveUtils.scaleBitmap(BitmapFactory.decodeFile(AppConstants.EDITED_PHOTO_PATH), sizeWidth, sizeHeight);
                ImageSaveUtils.saveBitmap(outBitmap, AppConstants.SAVE_PHOTO_PATH);
                // Printing is refused for gallery photos, or while number is 0 because the detail
                // response has not arrived or gave 0. The popup then stays open.
                if (photoSource == 0 || number == 0) {
                    ToastUtils.show(R.string.cutting_not_support_printing);
                } else {
                    Intent intent = new Intent(mRootView.getActivity(), PrintingPayActivity.class);
                    // Passes the print mode, copy count, item title, pixel size and item id to the
                    // printing screen.
                    intent.putExtra("print_mode", 1);
                    intent.putExtra("number", number);
                    intent.putExtra("title", title);
                    intent.putExtra("width", sizeWidth);
                    intent.putExtra("height", sizeHeight);
                    intent.putExtra("goods_id", goodsId);
                    ArmsUtils.startActivity(intent);
                    popupWindow.dismiss();
                }
            });
            // The close icon only dismisses the popup.
            delBtn.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
        }
    }

    /**
     * Wires the text-edit popup that onStickerClicked opens.
     */
    private class TextInputPopupListener implements CustomPopupWindow.OnItemClickListener {
        @Override
        public void onContentViewCreated(View view, int layoutResId) {
            EditText editText = view.findViewById(R.id.edit_text_edit);
            TextView cancel = view.findViewById(R.id.edit_text_cancel);
            TextView determine = view.findViewById(R.id.edit_text_determine);
            cancel.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            determine.setOnClickListener(v -> {
                // Empty input leaves the sticker unchanged and shows a message; the popup closes
                // either way.
                editedText = editText.getText().toString();
                if (TextUtils.isEmpty(editedText)) {
                    ToastUtils.show(R.string.cutting_not_input_content);
                } else {
                    stickerText.setText(editedText);//设置文字
                    // The sticker is refitted to the new text and then redrawn.
                    stickerText.resizeText();
                    mRootView.getStickerView().invalidate();
                }
                popupWindow.dismiss();
            });
        }
    }
}
