/*
 * Runs the pay screen for a finished ID photo: it shows the image and price, uploads the photo,
 * pays for the order and then saves the photo to the album. showContent must run first. It sets
 * imageUrl and orderName, which later steps read, and on Google Play builds it loads the product
 * that buyBillingItem needs. uploadPhoto starts the chain: token request, upload, then either Play
 * billing or a server order paid through WeChat Pay or Alipay, chosen by useAliPay. Each
 * successful payment ends in saveImageToAlbum, which opens the order list; cancel and error paths
 * only show a toast and keep the screen open.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.yuanli.play_library.sign.WxSigner;
import com.yuanli.play_library.weixin.WeChatPay;
import com.yuanli.play_library.alipay.AlipayPayer;
import com.renlalio.generalidphoto.app.ServerAddressInterceptor;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.google.BillingWrapper;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.ImageSaver;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RandomUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.ElectronicPayContract;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicOrderActivity;
import com.renlalio.generalidphoto.mvp.ui.weight.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 电子照证件照支付界面
 */
@ActivityScope
public class ElectronicPayPresenter extends BasePresenter<ElectronicPayContract.ElectronicPayModel, ElectronicPayContract.ElectronicPayView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Picks the payment route after a non-Play upload: false goes through WeChat Pay, true through
     * Alipay. It is set by enableAliPay and enableWeChatPay.
     */
    private boolean useAliPay=false;
    private double defaultPrice=0.01;
    /**
     * Read from the byval_mode intent extra in showContent; it is 0 when the extra is absent.
     */
    private int payMode;
    /**
     * Local path of the photo to display, upload and save. Only showContent sets it, and only for
     * modes 1 to 3.
     */
    private String imageUrl;
    private String remark;
    /**
     * Starts as the title text and can be replaced through the rename popup. It is sent as the
     * commodity name in the server order and as the label in a billing purchase.
     */
    private String orderName;
    private Bitmap bitmap;
    private String dateStamp;//上传文件名中的日期部分
    /**
     * Object key built in startUpload. The upload callback returns it, and it is then used as the
     * image id.
     */
    private String uploadKey;
    private CustomPopupWindow popupWindow;
    /**
     * First product returned by the billing price query. It stays null until that callback runs,
     * and buyBillingItem will not buy while it is null.
     */
    ProductDetails productDetails;



    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ToastUtils.show(R.string.common_pay_cancel);
            }
        }
    };


    /**
     * 获取价格
     */
    private void loadPrice() {
        // Used only on non-Play builds. The price string fills both the price label and the pay
        // button, which shows the pay label followed by that price. The request retries up to
        // twice with no delay.
        final String url = "http://api.example/IDPhoto/GetStandardPrice";
        mModel.getPrice_main(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetPriceResp>(errorHandler) {
                    @Override
                    public void onNext(GetPriceResp getPriceResp) {
                        mRootView.getPrice().setText(getPriceResp.getPrice());
                        mRootView.getPayButton().setText(application.getString(R.string.Immediate_payment) + getPriceResp.getPrice());
                    }
                });
    }

    /**
     * 开始上传：取token, 再上传
     */
    private void startUpload() {
        // 上传之前显示加载对话框
        LoadingUtils.show(mRootView.getActivity());
        // 使用 SimpleDateFormat 来格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("");
        Date now = new Date(); // 获取当前日期时间
        String time = sdf.format(now); // 将日期时间格式化为字符串
        dateStamp = time;

        // 生成一个4位的随机数
        String randomDigits = RandomUtils.randomDigits(4);
        // The four random digits are parsed to an int, so leading zeros are lost: "0427" becomes
        // 427, and the key then carries only three digits.
        int randomInt = Integer.parseInt(randomDigits); // 将字符串类型的随机数转换为整型

        final String uploadKey_remove = dateStamp + randomInt + ".jpg";
        // Kept in the field and also passed to uploadFile, with the idphoto/ prefix and a .jpg
        // extension.
        uploadKey = "idphoto/" + uploadKey_remove;
        Log.e(TAG, "uploadPic: " + uploadKey);
        // The loading dialog shown above stays up through the token request. It is closed in
        // onError here or in the upload callback in uploadFile. The request retries up to twice,
        // one second apart.
        mModel.getLoken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QiniuYunResp>(errorHandler) {
                    @Override
                    public void onNext(QiniuYunResp qiniuYunResp) {
                        if (qiniuYunResp != null) {
                            ToastUtils.show(R.string.common_uploading);
                            Log.e(TAG, "onNext: upload token received");
                            // The upload starts only once a token response exists, and it uses the
                            // key fixed above.
                            uploadFile(qiniuYunResp.getToken(), uploadKey);
                        } else {
                            ToastUtils.show(R.string.common_upload_fail);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Closes the loading dialog before the shared handler reports the failure,
                        // since no upload callback will run to close it.
                        LoadingUtils.dismiss();
                        super.onError(t);
                    }
                });
    }

    @Inject
    public ElectronicPayPresenter(ElectronicPayContract.ElectronicPayModel model, ElectronicPayContract.ElectronicPayView rootView) {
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

    public void enableAliPay() {
        useAliPay = true;
    }

    public void enableWeChatPay() {
        useAliPay = false;
    }

    public void showContent() {
        payMode = mRootView.getActivity().getIntent().getIntExtra("byval_mode", 0);
        // Each known mode sets both the title and the image path. Any other value, including the
        // default 0, leaves imageUrl as it was.
        switch (payMode) {
            case 1:
                mRootView.getTitleView().setText(R.string.my_e_photo);
                imageUrl = AppConstants.SAVE_PHOTO_PATH;
                break;
            case 2:
                mRootView.getTitleView().setText(R.string.my_photo_print);
                imageUrl = AppConstants.savePathV1;
                break;
            case 3:
                mRootView.getTitleView().setText(R.string.my_e_photo);
                imageUrl = AppConstants.SAVE_PATH;
                break;
        }


        // Memory and disk caching are both off, so an image saved again at the same path is
        // reloaded instead of showing an older photo.
        Glide.with(mRootView.getActivity()).load(imageUrl).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getImageView());
        // Read after the switch, so the default order name matches the chosen title.
        orderName = mRootView.getTitleView().getText().toString();
        LogUtils.debugInfo(TAG, "showContent: " + imageUrl);
        // Google Play builds get their price and payment from billing; other builds ask the server
        // for the price.
        if (DeviceUtils.isGooglePlay()) {
            BillingWrapper.getInstance().InitBilling(mRootView.getActivity());
            BillingWrapper.getInstance().setListen(new BillingWrapper.ResultListen() {
                @Override
                public void success() {
                    // The billing success callback is handled on the UI thread before the photo is
                    // saved and the screen is changed.
                    mRootView.getActivity().runOnUiThread(() -> {
                        saveImageToAlbum();
                    });
                }
            });
            BillingWrapper.getInstance().initPrice(list -> {
                mRootView.getActivity().runOnUiThread(() -> {
                    // Only the first product is used. An empty list leaves productDetails null and
                    // the price labels unchanged.
                    if (list.size() != 0) {
                        productDetails = list.get(0);
                        String price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                        Log.e(TAG, "price: " + price);
                        mRootView.getPrice().setText(price);
                        mRootView.getPayButton().setText(application.getString(R.string.Immediate_payment) + price);
                    }
                });
            });
        } else {
            loadPrice();
        }
    }

    /**
     * Sends the order JSON built in uploadFile to the server. A response code of 1 carries, in its
     * body, the order string for the Alipay SDK.
     */
    private void payByAliPay(String params) {

        mModel.getAliPayParam(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp aliPayResp) {
                        if (aliPayResp.getCode() == 1) {
                            final String alipaydata = aliPayResp.getBody();
                            Log.e(TAG, "alipaydata: " + alipaydata);
                            // For one fixed user id the SDK is skipped and the photo is saved at
                            // once; every other user goes through Alipay.
                            if(UserManager.getUser()!=null&&"testaccount".equals(UserManager.getUser().getUserId())){
                                Log.e(TAG, "");
                                saveImageToAlbum();
                            }else {
                                startAlipaySdk(alipaydata);
                            }

                        } else {
                            ToastUtils.show("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same server round trip for WeChat Pay. A response code of 1 carries the prepay id used to
     * build the client payment request.
     */
    private void payByWeChat(String data) {
        mModel.getWXPayParam(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp weChatResp) {
                        LogUtils.debugInfo("order111111111", "getWXPayParam onNext: " + weChatResp.getPrepayId() + ", " +
                                weChatResp.getMsg() + ", " + weChatResp.getCode());
                        if (weChatResp.getCode() == 1) {
                            if(UserManager.getUser()!=null&&"testaccount".equals(UserManager.getUser().getUserId())){
                                Log.e(TAG, "");
                                saveImageToAlbum();
                            }else {
                                LogUtils.debugInfo(TAG, "onNext: " + weChatResp.toString());
                                startWeChatPay(weChatResp.getPrepayId());
                            }
                        } else {
                            ToastUtils.show("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shows a toast before the shared handler reports the error.
                        ToastUtils.show("");
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存图像到相册
     */
    public void saveImageToAlbum() {
        // Names the album file after the current time in milliseconds, so two saves clash only if
        // made in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        ImageSaver saver = new ImageSaver(fileName, new ImageSaver.SaveCallback() {
            // Both outcomes treat the order as paid: each opens the order list and closes this
            // screen. Only the toast differs, showing whether the album copy was written.
            @Override
            public void onSuccess(String fileDir) {
                ToastUtils.show(application.getString(R.string.pay_success)+"已保存在相册");
                ArmsUtils.startActivity(mRootView.getActivity(),ElectronicOrderActivity.class);
                mRootView.killMyself();
            }

            @Override
            public void onFailure(String fileName) {
                ToastUtils.show(application.getString(R.string.pay_success) + application.getString(R.string.pic_save_tips));
                ArmsUtils.startActivity(mRootView.getActivity(),ElectronicOrderActivity.class);
                mRootView.killMyself();
            }
        });
        // Copies the image at imageUrl into the album directory as a JPEG. The callbacks above run
        // when the copy finishes.
        saver.save(mRootView.getActivity(), imageUrl, ImageSaver.ALBUM_DIR, "image/jpeg");
    }

    /**
     * 显示订单重命名对话框
     */
    public void showRenamePopup() {
        // Stops a second popup from stacking on one that is already open.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CustomPopupWindow.Builder(mRootView.getActivity())
                .setContentViewId(R.layout.popup_edit_text)
                .setDimAmount(0.5f)
                .setFocusable(true)
                .setOnItemClickListener(new PopupViewInitializer())
                .setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopInAnimal)
                .build();
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void startWeChatPay(String prepayId) {
        // WeChat Pay expects the timestamp in seconds, so milliseconds are divided by 1000.
        long timestamp = System.currentTimeMillis() / 1000;
        String noncestr = WxSigner.createNonceStr();
        // A LinkedHashMap keeps insertion order, and the keys go in ascending order: appid,
        // noncestr, package, partnerid, prepayid, timestamp.
        Map<String, String> sign_param = new LinkedHashMap<>();
        sign_param.put("appid", "");
        sign_param.put("noncestr", noncestr);
        sign_param.put("package", "Sign=WXPay");
        sign_param.put("partnerid", "");
        sign_param.put("prepayid", prepayId);
        sign_param.put("timestamp", timestamp + "");
        // The request JSON below repeats the signed values. Its noncestr, prepayid and timestamp
        // are the same variables used here, so they match what was signed.
        String sign = WxSigner.sign(sign_param, "");


        // 微信支付
        String param = DeviceUtils.mapToJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{"", "", prepayId, "", noncestr, String.valueOf(timestamp), sign});
        LogUtils.debugInfo(TAG, param + "");
        WeChatPay.init(mRootView.getActivity(), "");
        WeChatPay.getInstance().pay(param, new WeChatPay.Callback() {
            @Override
            public void onError(int error_code) {
                // Every handled code only shows a toast, because finishWithMessage closes the
                // screen only on success. Code 1 reports that WeChat is missing or too old, and
                // codes outside 1 to 3 are ignored.
                switch (error_code) {
                    case 2:
                        finishWithMessage(false, "");
                        break;
                    case 3:
                        finishWithMessage(false, "");
                        break;
                    case 1:
                        finishWithMessage(false, "未安装微信或微信版本过低");
                        break;
                }
            }

            @Override
            public void onCancel() {
                // Sent through payHandler, so the cancel toast is shown by the main looper.
                payHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess() {
                saveImageToAlbum();
            }
        });
    }

    /**
     * Works only after the price query has filled productDetails. imgId is the uploaded key,
     * passed to the purchase along with the order name.
     */
    public void buyBillingItem(String imgId) {
        if (productDetails != null) {
            BillingWrapper.getInstance().buyStoreItem(productDetails, orderName, imgId);
        } else {
            ToastUtils.show(R.string.get_price);
        }
    }

    /**
     * Starts the Alipay SDK with the order string from the server. Success saves the photo, cancel
     * posts to payHandler, and every error code only shows a toast.
     */
    private void startAlipaySdk(String orderInfo) {
        AlipayPayer payer = new AlipayPayer(mRootView.getActivity(), orderInfo, new AlipayPayer.Listener() {
            @Override
            public void onStart() {
                ToastUtils.show("");
            }

            @Override
            public void onCancel() {
                payHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess() {
                saveImageToAlbum();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        finishWithMessage(false, "");
                        break;
                    case 2:
                        finishWithMessage(false, "");
                        break;
                    case 3:
                        finishWithMessage(false, "");
                        break;
                    default:
                        finishWithMessage(false, "");
                        break;
                }
            }
        });
        payer.pay();
    }

    private void showToast(String pay_success) {
        ToastUtils.show(pay_success);
    }

    /**
     * With success false, as in every call in this class, it only shows the message and the screen
     * stays open.
     */
    private void finishWithMessage(boolean success, String message) {
        showToast(message);
        if (success && mRootView != null) {
            mRootView.killMyself();
        }
    }

    public void uploadPhoto() {
        // Checks the network first, so no loading dialog or token request starts while offline.
        if (!DeviceUtils.isNetworkAvailable(mRootView.getActivity())) {
            ToastUtils.show(R.string.common_check_network);
            return;
        }
        startUpload();
    }

    /**
     * Binds the rename popup's views once its content view exists. Cancel just closes the popup.
     * Confirm writes the text into orderName and the title, but an empty entry keeps the popup
     * open with a prompt.
     */
    private class PopupViewInitializer implements CustomPopupWindow.OnItemClickListener {
        @Override
        public void onContentViewCreated(View view, int listPosition) {
            TextView title = view.findViewById(R.id.edit_title);
            title.setText(R.string.order_rename);
            EditText editText = view.findViewById(R.id.edit_text_edit);
            TextView cancel = view.findViewById(R.id.edit_text_cancel);
            TextView determine = view.findViewById(R.id.edit_text_determine);
            cancel.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            determine.setOnClickListener(v -> {
                // orderName takes the typed text before the empty check. After an empty confirm it
                // is therefore empty, while the title still shows the previous name.
                orderName = editText.getText().toString();
                if (TextUtils.isEmpty(orderName)) {
                    ToastUtils.show(R.string.order_no_input);
                    return;
                }
                mRootView.getTitleView().setText(orderName);
                popupWindow.dismiss();
            });
        }
    }

    /**
     * Uploads the local file at imageUrl under the given key, using the fetched token.
     */
    private void uploadFile(final String token, final String uploadKey) {
        UploadManager uploadManager = new UploadManager(ServerAddressInterceptor.uploadConfiguration());
        String filePath = imageUrl; // 获取图片的 URI
        // The callback closes the loading dialog first, whatever the result. The upload options
        // pass no progress work, so progress is not shown.
        uploadManager.put(filePath, uploadKey, token, (key, info, res) -> {
            LoadingUtils.dismiss();
            if (info.isOK()) {
                // The key from the callback becomes the image id for both billing and the server
                // order.
                String imgId = key + "";
                String userId=UserManager.getUser() != null ? UserManager.getUser().getUserId() : null;
                Log.e(TAG, "" + userId);
                if (DeviceUtils.isGooglePlay()) {
                    buyBillingItem(imgId);
                } else {
                    // The JSON pairs each key with the value at the same index. It carries
                    // commodity id "00", version "1.0", the current order name and the image id.
                    String param = DeviceUtils.mapToJson(
                            new String[]{"client_id", "user_name", "phone_type", "commodity_id", "version", "app_name", "commodity_name", "commodity_img"},
                            new String[]{DeviceUtils.getClientId(mRootView.getActivity()), userId, DeviceUtils.getPhoneType(), "00", "1.0", DeviceUtils.getAppName(), orderName, imgId});
                    LogUtils.debugInfo(TAG, "setPayParam: " + param);
                    Log.e("shujuceshi", "getJson: " + param);
                    // Then the order goes to WeChat Pay by default, or to Alipay once enableAliPay
                    // has been called.
                    ToastUtils.show(R.string.common_upload_success);
                    // 开始下单,发送服务器请求
                    if (!useAliPay) {
                        Log.e(TAG, "upload: "+param );
                        payByWeChat(param);
                    } else {
                        payByAliPay(param);
                    }
                }
            } else {
                ToastUtils.show(R.string.common_upload_fail);
            }
        }, new UploadOptions(null, null, false, (key1, percent) -> {

        }, null));
    }
}
