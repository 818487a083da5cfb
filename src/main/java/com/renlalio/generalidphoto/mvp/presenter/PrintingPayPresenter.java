/*
 * Runs the print checkout screen: it shows the chosen photo, size, delivery address, postage and
 * total, then uploads the photo and pays. loadIntentData fills the image path, page count and
 * goods id. onAddressSelected loads an address, stores addressId and calls loadPostPrice, which
 * sets province and postPrice and then calls loadStandardPrice to compute totalPrice. submitOrder
 * leads to uploadImage (sets orderNo and remoteFileKey, fetches a token), then to uploadToQiniu
 * (stores the key, builds requestJson), then to the WeChat or Alipay request chosen by
 * useWeChatPay. A successful payment ends in saveImageToGallery, which opens the order list and
 * closes this screen. Each step reads fields written by earlier ones, so this order must hold.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yuanli.play_library.sign.WxSigner;
import com.yuanli.play_library.alipay.AlipayPayer;
import com.yuanli.play_library.weixin.WeChatPay;
import com.renlalio.generalidphoto.app.ServerAddressInterceptor;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.ImageSaver;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RandomUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.SizeFormatUtils;
import com.renlalio.generalidphoto.core.contract.PrintingPayContract;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Express;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingOrderActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PrintingPayPresenter extends BasePresenter<PrintingPayContract.PrintingPayModel, PrintingPayContract.PrintingPayView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Local file path chosen by print_mode in loadIntentData. It is displayed with Glide, uploaded
     * to Qiniu, and copied into the album after payment. It stays null when print_mode is neither
     * 1 nor 2.
     */
    private String imagePath;
    /**
     * Page count from the number extra, sent as paper_count; the count field in the payment JSON
     * stays fixed.
     */
    private int paperCount;
    private String orderTitle;
    private int width;
    private int height;
    /**
     * Set in loadPostPrice before loadStandardPrice is called, because that method adds it to the
     * printing price.
     */
    private double postPrice;
    /**
     * Shown to the user formatted to two decimals; it is not part of requestJson.
     */
    private double totalPrice;
    /**
     * Extracted from the selected address in loadPostPrice and later sent as province in the
     * payment JSON.
     */
    private String province;
    /**
     * From the goods_id extra, default 0; sent as commodity_id.
     */
    private int goodsId;
    /**
     * Set in uploadImage and used twice: inside remoteFileKey and as order_no in the payment JSON.
     */
    private String orderNo;
    //图片上传成功后七牛返回的文件 key，作为 commodity_img 提交
    private String uploadedImageUrl;
    //向服务器申请付款相关参数时需上传的json数据
    private String requestJson;
    //地址Id
    private int addressId;
    //是否选择微信支付
    private boolean useWeChatPay = true;
    private String spareText1;
    private String spareText2;
    private String spareText3;
    /**
     * Built in uploadImage as idphoto/ plus orderNo plus the random digits plus .jpg. It is read
     * later, when the token arrives, as the Qiniu key.
     */
    private String remoteFileKey;

    /**
     * Dagger supplies model and view. The injected fields such as application are set only after
     * this constructor returns.
     */
    @Inject
    public PrintingPayPresenter(PrintingPayContract.PrintingPayModel model, PrintingPayContract.PrintingPayView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first; then the injected references are cleared so the
        // activity-scoped presenter no longer holds them.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 组装要提交到服务器的支付数据json
     */
    private void buildPayJson() {
        // Reads the current user directly. It is called only from the upload success path in
        // uploadToQiniu.
        String appName = DeviceUtils.getAppName();
        String userName = UserManager.getUser().getUserId();
        String clientId = DeviceUtils.getClientId(mRootView.getActivity());
        String phoneType = DeviceUtils.getPhoneType();
        String version  = "1.0";
        String count  = "1"; //打印的张数
        String paper_count = String.valueOf(this.paperCount);  //打印的页数

        // Keys and values are paired by index, so both arrays must keep the same order and length
        // of twelve entries. commodity_img takes uploadedImageUrl, which uploadToQiniu sets just
        // before calling this method.
        String[] keys = {"app_name", "version", "commodity_id", "order_no", "user_name", "client_id", "phone_type", "province", "count", "paper_count", "address_id", "commodity_img"};
        String[] values = {appName, version, String.valueOf(goodsId), orderNo, userName, clientId, phoneType, province, count, paper_count, String.valueOf(addressId), uploadedImageUrl};
        // The result is stored in the requestJson field rather than returned. uploadToQiniu then
        // passes that field to the chosen payment request.
        requestJson = DeviceUtils.mapToJson(keys, values);
        LogUtils.debugInfo(TAG, "getJson: " + requestJson);
        Log.e("shujuceshi", "getJson: " + requestJson);

    }

    /**
     * 支付成功后把照片保存到本机相册，然后跳转到打印订单界面
     */
    private void saveImageToGallery() {
        // 生成图片名字
        String imageName = System.currentTimeMillis() + ".jpg";
        // Both callbacks end the same way, opening the order list and closing this screen, and
        // differ only in the toast. A failed save therefore never keeps the user on the checkout
        // screen.
        ImageSaver imageSaver = new ImageSaver(imageName, new ImageSaver.SaveCallback() {
            @Override
            public void onSuccess(String imagePath) {
                // 保存成功再告诉用户付款成功
                ToastUtils.show(R.string.pay_success);
                ArmsUtils.startActivity(PrintingOrderActivity.class);
                mRootView.killMyself();
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(R.string.pic_save_tips);
                // 保存失败也跳转到订单界面
                ArmsUtils.startActivity(PrintingOrderActivity.class);
                mRootView.killMyself();
            }
        });
        // Copies the file at imagePath into the album directory as a JPEG named by the current
        // millisecond time.
        imageSaver.save(mRootView.getActivity(), imagePath, ImageSaver.ALBUM_DIR, "image/jpeg");
    }
    /**
     * 获取七牛云上传token，然后把图片上传到七牛云
     */
    private void uploadImage(){
        //七牛上传文件的名字
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        // orderNo is set here, before the token request, because both remoteFileKey and the later
        // payment JSON use it.
        orderNo = simpleDateFormat.format(new Date());

        String str = RandomUtils.randomDigits(4);
        // The digits are parsed to an int before appending, so leading zeros drop. If randomDigits
        // returns 0042, the key ends in 42.jpg.
        int random_four_num = Integer.parseInt(str);
        remoteFileKey = "idphoto/" + orderNo +random_four_num + ".jpg";

        // The token request retries twice, one second apart, before the error reaches
        // rxErrorHandler.
        Observable<QiniuYunResp> upload = mModel.getLoken();
        //获取七牛云上传token
        upload.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QiniuYunResp>(rxErrorHandler) {
                    @Override
                    public void onNext(QiniuYunResp qiniuYunResp) {
                        //上传图片
                        if (qiniuYunResp != null) {
                            ToastUtils.show(R.string.common_uploading);
                            // A non-null response goes straight to the upload with its token and
                            // the key built above. Nothing further happens until the upload
                            // callback runs.
                            uploadToQiniu(qiniuYunResp.getToken(),remoteFileKey);
                        }
                        else{
                            //上传图片出错
                            ToastUtils.show(R.string.common_upload_fail);
                        }
                    }
                });
    }

    /**
     * 获取邮费
     * @param address
     */
    private void loadPostPrice(String address){
        //获取邮费价目表
        mModel.getPostPrice_main("http://print-service.example/API/Other/GetPostPrice")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Express>(rxErrorHandler) {
                    @Override
                    public void onNext(Express express) {
                        // Only code 1 continues. Any other code stops the chain here, so postage
                        // and total are not updated.
                        if(express.getCode() == 1){
                            //价目表返回正常

                            //提取能标记用户所在省的邮费信息，其值保存在 postPrice
                            province = SizeFormatUtils.extractProvince(address);

                            // province must be set before this call and is kept for the payment
                            // JSON. The postage is shown by plain concatenation, so 12 appears as
                            // 12.0.
                            postPrice = SizeFormatUtils.calculatePostPrice(province, express);
                            //最后把邮费刷新到 UI
                            mRootView.getPostPriceView().setText("" + postPrice);
                            //获取特定商品的价格
                            loadStandardPrice();
                        }
                    }
                });
    }
    /**
     * 获取标准的照片制作价格
     *
     */
    private void loadStandardPrice(){
        mModel.getPrice_main("http://print-service.example/IDPhoto/GetStandardPrice")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetPriceResp>(rxErrorHandler) {
                    @Override
                    public void onNext(GetPriceResp getPriceResp) {
                        // The printing price arrives as a string. It is shown as received, then
                        // parsed for the sum.
                        mRootView.getPrintPriceView().setText(PrintingPayPresenter.this.application.getString(R.string.order_all_price) + getPriceResp.getData().getPrintingPrice());
                        String priceService = getPriceResp.getData().getPrintingPrice();
                        double price = Double.parseDouble(priceService);
                        // Total is postage plus printing price. For example, postage 10.0 and
                        // price "25.5" give 35.5, shown as 35.50. Locale.ROOT keeps the decimal
                        // point a dot whatever the device locale.
                        totalPrice = postPrice + price;
                        mRootView.getTotalPriceView().setText(String.format(Locale.ROOT, "%.2f", totalPrice));
                    }
                });
    }

    /**
     * 选择了支付宝支付
     */
    public void selectAliPay() {
        // Only flips the flag. uploadToQiniu reads it after the upload completes; WeChat is the
        // default.
        useWeChatPay = false;
    }

    /**
     * 请求服务器获取支付宝所需的各种签名，身份等支付参数
     * @param requestJson
     */
    private void requestAliPay(String requestJson) {
        // Sends requestJson to get the Alipay order string. The response body is handed to the
        // Alipay SDK unchanged.
        mModel.getAliPayParam(requestJson)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(rxErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        int code = resp.getCode();
                        // Code 1 means the parameters are usable; any other code only shows a
                        // toast and the chain stops.
                        if(code == 1){
                            // For the fixed test user id, the SDK call is skipped and the success
                            // path (gallery save, then order list) runs at once. getUser() is
                            // null-checked first.
                            if(UserManager.getUser()!=null && "qa_account".equals(UserManager.getUser().getUserId())) {
                                Log.e(TAG,"检测到测试用户，跳过支付宝支付，直接处理成功" );
                                saveImageToGallery();
                            }
                            else {
                                startAliPay(resp.getBody());
                            }
                        }
                        else{
                            ToastUtils.show("");
                        }
                    }
                });
    }

    /**
     * 开始从上一个界面获取意图数据
     */
    public void loadIntentData() {
        //初始化其他逻辑（传递到此界面的一些参数）
        Intent intent = mRootView.getActivity().getIntent();
        // print_mode picks the image source: 1 uses SAVE_PHOTO_PATH and 2 uses savePathV1. Any
        // other value, including the default 0, leaves imagePath as it was.
        int printMode = intent.getIntExtra("print_mode", 0);
        switch (printMode) {
            case 1:
                imagePath = AppConstants.SAVE_PHOTO_PATH;
                break;
            case 2:
                imagePath = AppConstants.savePathV1;
                break;
        }
        // Missing extras fall back to 0 for number, width, height and goods_id, and to null for
        // title.
        paperCount = intent.getIntExtra("number", 0);
        orderTitle = intent.getStringExtra("title");
        width = intent.getIntExtra("width", 0);
        height = intent.getIntExtra("height", 0);
        this.goodsId = intent.getIntExtra("goods_id", 0);
        //把以上刚读取的一些意图数据都设置到界面
        mRootView.getTitleView().setText(orderTitle);
        // Pure concatenation. Width 35, height 45 and count 2 give the order_size label, then 35 *
        // 452, then the page label.
        mRootView.getSizeView().setText(application.getString(R.string.order_size)+width+" * "+height+""+paperCount+application.getString(R.string.order_page_version)+"");
        //显示的证件照图片
        Glide.with(mRootView.getActivity())
                .load(imagePath).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getPhotoView());
    }

    /**
     * 显示刚选中的那个地址，且提取它的主人所在的省来计算邮费
     * @param addressId 地址Id
     */
    public void onAddressSelected(final int addressId) {
        //获取选中的收货地址信息
        if (addressId != -1) {
            // Fetches the chosen address for the current user. It retries up to three times, two
            // seconds apart, and showLoading runs when the subscription starts.
            mModel.getOneAddress(UserManager.getUser().getUserId(), addressId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Address>(rxErrorHandler) {
                        @Override
                        public void onNext(final Address address) {
                            //显示刚才选择的那个地址
                            mRootView.getConsigneeView().setText(address.getConsignee());
                            mRootView.getPhoneView().setText(address.getPhone());
                            mRootView.getAddressView().setText(address.getAddressCity() + address.getAddress());
                            // The displayed address is city plus detail. The same joined string
                            // goes to loadPostPrice, which extracts the province from it.
                            String addressNew = address.getAddressCity() + address.getAddress();
                            // addressId is stored only after the fetch succeeds, so submitOrder
                            // still sees 0 until then and refuses to upload.
                            PrintingPayPresenter.this.addressId = addressId;
                            mRootView.getNoAddressView().setVisibility(View.GONE);
                            //计算邮费
                            loadPostPrice(addressNew);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The base handler still runs before the extra toast. On failure
                            // addressId keeps its previous value and no postage is loaded.
                            super.onError(t);
                            ToastUtils.show(PrintingPayPresenter.this.application.getString(R.string.order_get_address_info_fail));
                        }
                    });
        }
        else{

            // For -1 only the no-address hint is shown; any earlier addressId and prices stay as
            // they were.
            mRootView.getNoAddressView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求服务器获取微信支付的各种签名，身份等支付参数
     * @param requestJson
     */
    private void requestWeChatPay(String requestJson) {

        // Same request shape as the Alipay path. The server answers with a prepay id instead of a
        // ready order string.
        mModel.getWXPayParam(requestJson)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(rxErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        int code = resp.getCode();
                        if(code == 1){
                            // For the fixed test user id, WeChat is skipped and the gallery-save
                            // success path runs directly.
                            if(UserManager.getUser()!=null && "qa_account".equals(UserManager.getUser().getUserId())) {
                                Log.e(TAG,"检测到测试用户，跳过微信支付，直接处理成功" );
                                saveImageToGallery();
                            }
                            else {
                                // The prepay id is the only server value that goes into the
                                // client-side signing in startWeChatPay.
                                String prepayId = resp.getPrepayId();
                                startWeChatPay(prepayId);
                            }
                        }
                        else{
                            ToastUtils.show("");
                        }
                    }
                });
    }

    /**
     * toast 显示消息
     * @param msg 消息字符串
     */
    private void showToast(String msg) {
        // Shared by both payment flows and finishWithMessage, so every message goes through
        // ToastUtils.
        ToastUtils.show(msg);
    }

    /**
     * 用户选择了微信支付
     */
    public void selectWeChatPay() {
        // The choice takes effect when the upload finishes, not when submitOrder is pressed.
        // Switching while an upload is running still changes which payment request is sent.
        useWeChatPay = true;
    }

    /**
     * 按钮上传订单事件，被打包图片上传 到 七牛云
     */
    public void submitOrder() {
        // Checks the network first, then that an address was loaded, because addressId stays 0
        // until onAddressSelected succeeds. Only then does the upload-and-pay chain start.
        if (!DeviceUtils.isNetworkAvailable(mRootView.getActivity())) {
            ToastUtils.show(R.string.common_check_network);
            return;
        }
        if(addressId==0){
            ToastUtils.show(R.string.order_add_get_delivery_information);
        }else {
            uploadImage();
        }
    }

    /**
     * 开启微信支付
     */
    private void startWeChatPay(String prepayId) {
        // 1. 构建参数
        long timestamp = System.currentTimeMillis() / 1000;
        // The timestamp is in seconds. The timestamp and nonceStr go into the signed map, and the
        // same values are repeated in the JSON below, so the signature matches what is sent.
        String nonceStr = WxSigner.createNonceStr();
        // The insertion-ordered map holds the six fields that WxSigner signs.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "");
        params.put("noncestr", nonceStr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "");
        params.put("prepayid", prepayId);
        params.put("timestamp", String.valueOf(timestamp));
        String sign = WxSigner.sign(params, "");

        //计算出的签名属于第7个json字段值
        String result = DeviceUtils.mapToJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{
                        "",
                        "",
                        prepayId,
                        "",
                        nonceStr,
                        String.valueOf(timestamp),
                        sign
                });
        // 2. 启动微信支付
        WeChatPay.init(mRootView.getActivity(), "");
        // The SDK reports through the callback. Error codes 1, 2 and 3 call finishWithMessage with
        // finish false, so the screen stays open; other codes and cancel do nothing.
        WeChatPay.getInstance().pay(result,
                new WeChatPay.Callback() {
                    @Override
                    public void onError(int error_code) {
                        switch (error_code) {
                            case 1:
                                finishWithMessage(false, "未安装微信或微信版本过低");
                                break;
                            case 2:

                                String msg = "";
                                finishWithMessage(false,msg);
                                break;
                            case 3:
                                msg = "";
                                finishWithMessage(false,msg);
                                break;
                        }
                    }

                    // Only success continues to the gallery save and the order list.
                    @Override
                    public void onSuccess() {
                        //微信付款成功了，本机相册也保存一份照片
                        saveImageToGallery();
                    }

                    // Cancelling leaves the user on this screen with all fields intact, so
                    // submitting again repeats the whole upload.
                    @Override
                    public void onCancel() {
                    }

                });
    }

    /**
     * 开始从七牛云上传照片
     * @param token  从服务器获取的七牛云token
     * @param key    七牛上传的文件名字
     */
    private void uploadToQiniu(String token,String key) {
        // Uploads the file at imagePath under the given key with the token. The callback receives
        // the stored key k.
        UploadManager uploadManager = new UploadManager(ServerAddressInterceptor.uploadConfiguration());
        // The progress callback does nothing, and no cancellation signal is given.
        UploadOptions uploadOptions = new UploadOptions(null, null, false,
                (s, v) -> {
                }, null);
        uploadManager.put(imagePath, key, token,
                (k, info, response) -> {
                    if (info.isOK()) {
                        // The key is stored before buildPayJson, because that method reads it as
                        // commodity_img.
                        uploadedImageUrl = "" + k;
                        String userId;
                        // userId is only logged here; the null check covers the case where no user
                        // is set.
                        if (UserManager.getUser()!=null){
                             userId = UserManager.getUser().getUserId();
                        }
                        else{
                            userId = null;
                        }
                        Log.e(TAG,""+userId);
                        buildPayJson();
                        ToastUtils.show(R.string.common_upload_success);
                        // useWeChatPay is read now, after the upload, and sends requestJson to
                        // exactly one of the two payment requests.
                        if (useWeChatPay) {
                            //使用微信支付
                            requestWeChatPay(requestJson);
                        } else {
                            //使用支付宝
                            requestAliPay(requestJson);
                        }
                    } else {
                        // A failed upload only shows a toast. No payment JSON is built and no
                        // payment request is sent.
                        ToastUtils.show(R.string.common_upload_fail);
                    }
                }, uploadOptions);
    }

    /**
     * 用支付宝开始付款
     * @param orderInfo  支付宝支付的参数字符串
     */
    private void startAliPay(String orderInfo) {
        // The Alipay SDK is given the server's order string. Every error code, including unknown
        // ones through default, shows a toast and leaves the screen open.
        new AlipayPayer(mRootView.getActivity(),orderInfo,new AlipayPayer.Listener() {
            @Override
            public void onStart() {
                String msg = "";
                showToast(msg);
            }

            @Override
            public void onSuccess() {
                //支付宝付款成功了，马上保存到本机相册
                saveImageToGallery();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        finishWithMessage(false,"");
                        break;
                    case 2:
                        String msg = "";
                        finishWithMessage(false,msg);
                        break;
                    case 3:
                        msg = "";
                        finishWithMessage(false,msg);
                        break;
                    default:
                        finishWithMessage(false,"");
                        break;
                }
            }

            // Cancelling does nothing; the user stays here and can submit again.
            @Override
            public void onCancel() {

            }
        }).pay();
    }

    /**
     * 结束自己且提示消息
     * @param finish
     * @param msg
     */
    private void finishWithMessage(boolean finish, String msg) {
        // The toast is always shown. The screen closes only when finish is true and the view is
        // still attached, and every caller in this class passes false.
        showToast(msg);
        if (finish && mRootView != null) {
            mRootView.killMyself();
        }
    }
}
