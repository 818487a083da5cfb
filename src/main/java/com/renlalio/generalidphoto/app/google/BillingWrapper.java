/*
 * Wraps the Play Billing client in one lazily created shared object that loads in-app product
 * details, launches purchases, reports each finished purchase to the app server and then consumes
 * it. A typical path starts with InitBilling. Next, initPrice fetches product ids from the server
 * and passes them joined to getProductList, and the details come back through
 * BillingPriceListener. When the client is not connected, the requested action is stored in state
 * and replayed from onBillingSetupFinished. After a purchase, onPurchasesUpdated hands the first
 * purchase to backService, and only a successful server reply leads to consumeAsync and then
 * ResultListen.success.
 */
package com.renlalio.generalidphoto.app.google;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class BillingWrapper implements BillingClientStateListener, PurchasesUpdatedListener, ConsumeResponseListener {
    private static final String LOG_TAG = "BillingWrapper";

    private Activity mActivity = null;
    private static final int STATE_NULL = 0;
    private static final int STATE_QUERY = 1;
    private static final int STATE_BUY = 2;

    /**
     * Set true only when setup reports OK. Cleared on disconnect, failed setup or endConnection,
     * and decides whether a request goes straight to the client or reconnects first.
     */
    private boolean isBillingClientConnection;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static BillingWrapper _instance;
    /**
     * Pending action for the next successful setup: STATE_QUERY reruns the product query and
     * STATE_BUY launches the flow for toPurchaseSkuId.
     */
    private int state = STATE_NULL;
    private String toPurchaseSkuId = "";
    private List<String> skuList = new ArrayList<>();
    /**
     * Last non-empty result of the product query. launchBillingFlow looks up ids here, so buying
     * by id needs a finished query first.
     */
    private List<ProductDetails> skuDetailsList = null;
    private BillingClient billingClient;
    private BillingPriceListener billingPriceListener;
    private ResultListen listen;
    String name;
    String imageUrl;
    /**
     * Price of the last Goods item in the server list, because each loop pass in initPrice
     * overwrites it. Sent as pay_price by backService.
     */
    private String price;
    /**
     * Set by the three-argument buyStoreItem. backService reads its product id when reporting a
     * purchase.
     */
    private ProductDetails productDetails;


    /**
     * 付款成功后接口回调
     */
    public interface ResultListen {
        void success();
    }

    /**
     * The first call creates the instance, and later calls return that same object with all its
     * state.
     */
    public static BillingWrapper getInstance() {
        if (_instance == null) {
            _instance = new BillingWrapper();
        }
        return _instance;
    }

    private BillingWrapper() {

    }

    /**
     * Builds a new client bound to this activity with this object as purchase listener, clears any
     * pending action and connects. Call it before the other methods, since billingClient starts
     * out null.
     */
    public void InitBilling(@NonNull Activity activity) {
        this.mActivity = activity;
        billingClient = BillingClient.newBuilder(mActivity).setListener(this)
                .enablePendingPurchases()
                .build();
        this.state = STATE_NULL;
        startConnection();
    }

    private void startConnection() {
        billingClient.startConnection(BillingWrapper.this);
    }

    /**
     * Only ends a connection that setup marked ready. The flag is cleared first, so later requests
     * reconnect.
     */
    public void endConnection() {
        if (billingClient != null && isBillingClientConnection) {
            isBillingClientConnection = false;
            billingClient.endConnection();
        }
    }

    private void log(String text) {
        LogUtils.debugInfo(LOG_TAG, text);
    }

    /**
     * Replaces the id list by splitting on commas, so "a,b" becomes [a, b]. Queries at once when
     * connected, otherwise records STATE_QUERY and connects so that setup runs the query.
     */
    public void getProductList(String productId, BillingPriceListener listener) {
        log(productId);
        this.billingPriceListener = listener;
        skuList.clear();
        String[] str = productId.split(",");
        List<String> strings = Arrays.asList(str);
        skuList.addAll(strings);
        if (!isBillingClientConnection) {
            this.state = STATE_QUERY;
            startConnection();
        } else {
            querySkuDetailsAsync();
        }
    }

    public void setListen(ResultListen listen) {
        this.listen = listen;
    }

    /**
     * Posts a signed body holding only appname and shows a loading dialog while the request runs.
     * The network work runs on the io scheduler and results arrive on the main thread.
     */
    public void initPrice(BillingPriceListener billingPriceListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appname", DeviceUtils.getAppName());
        NetUtils.GoogleApiService.goods(NetUtils.mapToResponseUtils.getRequestBody(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> LoadingUtils.show(mActivity))
                .doFinally(() -> LoadingUtils.dismiss())
                .subscribe(new Observer<GoogleBean<List<Goods>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GoogleBean<List<Goods>> listGoogleBean) {
                        LogUtils.debugInfo("BillingWrapper", "initPrice: " + new Gson().toJson(listGoogleBean));
                        // Only a successful reply with a non-empty list goes on; otherwise the
                        // server message is shown as a toast.
                        if (listGoogleBean.isIssucc() && !CollectionUtils.isEmpty(listGoogleBean.getData())) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (Goods goods : listGoogleBean.getData()) {
                                stringBuilder.append(goods.getProductId());
                                stringBuilder.append(",");
                                price = goods.getPrice();
                            }
                            // Drops the trailing comma: ids p1 and p2 build "p1,p2,", which is cut
                            // to "p1,p2". The listener passed to initPrice is forwarded.
                            getProductList(stringBuilder.substring(0, stringBuilder.length() - 1), billingPriceListener);
                        } else {
                            Toast.makeText(mActivity, listGoogleBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 查询可以购买的商品
     */
    private void querySkuDetailsAsync() {
        LogUtils.debugInfo("TAG", "querySkuDetailsAsync: 1111");
        // Builds one inapp product entry per stored id. With no ids it returns without querying.
        List<QueryProductDetailsParams.Product> inApp = new ArrayList<>();
        if (skuList.isEmpty()) {
            return;
        }
        for (String sku : skuList) {
            LogUtils.debugInfo("TAG", "querySkuDetailsAsync: " + sku);
            inApp.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku) //  product ID
                    .setProductType("inapp") //  SkuType.INAPP or SkuType.SUBS
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(inApp).build();
        // The callback comes from the client, not from this call. On OK with a non-empty list it
        // hands the details to the price listener and keeps them for launchBillingFlow. An empty
        // result keeps the previous list, and other codes are only logged.
        billingClient.queryProductDetailsAsync(params, (billingResult, skuDetailsList) -> {
            int responseCode = billingResult.getResponseCode();
            switch (responseCode) {
                case BillingClient.BillingResponseCode.OK:
                    log("Google billingClient.querySkuDetailsAsync succeed.");
                    log("Google billingClient.querySkuDetailsAsync succeed." + new Gson().toJson(skuDetailsList));

                    if (skuDetailsList.isEmpty()) {
                        return;
                    }
                    if (billingPriceListener != null) {
                        billingPriceListener.price(skuDetailsList);
                    }
                    BillingWrapper.this.skuDetailsList = skuDetailsList;
                    break;
                default:
                    log("Google billingClient.querySkuDetailsAsync failed. responseCode = " + responseCode);
            }
        });
    }

    /**
     * Buying by id records the id, then launches at once when connected, or sets STATE_BUY and
     * reconnects so that setup launches it.
     */
    public void buyStoreItem(String skuId) {
        this.toPurchaseSkuId = skuId;
        if (!isBillingClientConnection) {
            this.state = STATE_BUY;
            startConnection();
        } else {
            launchBillingFlow();
        }
        log("billingClient.buyStoreItem");
    }

    /**
     * Stores the details, name and image for backService before the null check. It then launches
     * directly, without checking the connection flag.
     */
    public void buyStoreItem(ProductDetails details, String name, String imageUrl) {
        this.productDetails = details;
        this.name = name;
        this.imageUrl = imageUrl;
        log("billingClient.buyStoreItem" + imageUrl);
        if (details == null) {
            return;
        }
        ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build();
        log("try buy: " + details.toString());
        // The result only tells whether the purchase screen opened; the purchase outcome arrives
        // later in onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + billingResult.getDebugMessage());
        }
    }

    /**
     * Finds the stored details whose id equals toPurchaseSkuId by a linear scan. Returns silently
     * if the id is empty, no query has finished, or the id is absent.
     */
    private void launchBillingFlow() {
        log("billingClient.buyStoreItem" + toPurchaseSkuId);
        if (toPurchaseSkuId.isEmpty()) {
            return;
        }
        ProductDetails skuDetails = null;
        if (skuDetailsList != null) {
            for (ProductDetails skuSkuDetails : skuDetailsList) {
                if (skuSkuDetails.getProductId().equals(toPurchaseSkuId)) {
                    skuDetails = skuSkuDetails;
                    break;
                }
            }
        }
        if (skuDetails == null) {
            return;
        }
        log("billingClient.buyStoreItem" + skuDetails.toString());
        ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build();
        log("try buy: " + skuDetails.toString());
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                isBillingClientConnection = true;
                log("The BillingClient is ready.");
                if (state == STATE_QUERY) {
                    querySkuDetailsAsync();
                } else if (state == STATE_BUY) {
                    launchBillingFlow();
                }
                state = STATE_NULL;
                break;
            default:
                isBillingClientConnection = false;
                log(billingResult.getDebugMessage() + " responseCode = " + responseCode);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only clears the flag; the next getProductList or buyStoreItem(String) call reconnects.
        isBillingClientConnection = false;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                log("onPurchasesUpdated successful.");
                // send the token to the developer server
                if (purchases == null || purchases.isEmpty()) {
                    return;
                }
                Purchase purchase = purchases.get(0);
                log("onPurchasesUpdated successful." + new Gson().toJson(purchase));
                log("onPurchasesUpdated successful 2222222." + purchase.getPurchaseToken());
                backService(purchase);
                break;

            case BillingClient.BillingResponseCode.USER_CANCELED:
                Toast.makeText(mActivity, mActivity.getString(R.string.pay_cancel), Toast.LENGTH_SHORT).show();
                break;

            default:
                log("onPurchasesUpdated failed. " + billingResult.getDebugMessage());
        }
    }

    /**
     * Sends the token with the product, account, device data and stored name, image and price;
     * commodity_id and version are fixed. The purchase is consumed only when the reply is
     * isIssucc. A failed reply or an error leaves it unconsumed.
     */
    private void backService(Purchase purchase) {
        Map<String, String> maps = new HashMap<>();
        maps.put("purchase_token", purchase.getPurchaseToken());
        maps.put("product_id", productDetails.getProductId());
        maps.put("appname", DeviceUtils.getAppName());
        maps.put("account", UserManager.getUser().getUserId());
        maps.put("client_id", DeviceUtils.getClientId(mActivity));
        maps.put("phone_type", DeviceUtils.getPhoneType());
        maps.put("commodity_id", "0");
        maps.put("version", "1.0");
        maps.put("commodity_name", name);
        maps.put("commodity_img", imageUrl);
        maps.put("pay_price", price);
        NetUtils.GoogleApiService.products(NetUtils.mapToResponseUtils.getRequestBody(maps))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> LoadingUtils.show(mActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingUtils.dismiss())
                .subscribe(new Observer<GoogleBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GoogleBean<Object> inappPaceBeanToast) {
                        if (inappPaceBeanToast.isIssucc()) {
                            log(new Gson().toJson(inappPaceBeanToast));
                            consumeAsync(purchase);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Consumes by purchase token so the in-app item can be bought again. The result comes back to
     * onConsumeResponse.
     */
    private void consumeAsync(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.consumeAsync(consumeParams, BillingWrapper.this);
    }


    /**
     * Implement ConsumeResponseListener. After the consumption is handled successfully,
     * the user should have the entitlement.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, @NotNull String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                log("onConsumeResponse successful. ");
                if (listen != null) {
                    listen.success();
                }
                break;
            default:
                // Any non-OK code shows the library's debug message to the user and skips
                // ResultListen.
                Toast.makeText(mActivity, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                log("onConsumeResponse failed. responseCode = " + responseCode + " " + billingResult.getDebugMessage());
        }
    }

    /**
     * Receives the details list from each successful, non-empty product query.
     */
    public interface BillingPriceListener {
        void price(List<ProductDetails> skuDetailsList);
    }
}
