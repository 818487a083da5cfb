/*
 * Declares the app's HTTP endpoints as Retrofit methods returning RxJava Observables, with
 * addresses built from host-prefix constants. Every annotation holds a full URL, so Retrofit sends
 * each request there instead of to the service's base URL. Several operations have two forms: one
 * with its own path and typed query parameters, and a _main twin that sends one pram string to the
 * shared MAIN_URL. Request bodies are caller-built RequestBody objects, and only the address and
 * order-list calls add JSON headers.
 */
package com.renlalio.generalidphoto.mvp.model.api;

import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.BaseBean;
import com.renlalio.generalidphoto.mvp.model.entity.Clothes;
import com.renlalio.generalidphoto.mvp.model.entity.Express;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    String APP_DOMAIN = "https://api.github.com";
    /**
     * Shared by every _main method. Their requests differ only in the pram value, while the
     * declared response type decides how the reply is parsed.
     */
    String MAIN_URL = "http://gateway.example/home/photourl";
    /**
     * Each host prefix ends with a slash because the paths appended to it start without one. For
     * example, ADDRESS_LIST becomes IP2 followed directly by API/Other/GetAddressList.
     */
    String IP="https://accounts.example/";
    String IP2="https://idphoto.example/";
    String IP4="http://stats.example/";//统计
    String IP5="http://ads.example/";
    /**
     * Concatenated string constants stay compile-time constants, which is what lets them appear as
     * annotation values below.
     */
    String ADVERTISEMENT=IP5+"api/adv/GetAdvControll.aspx";//广告
    String LOGINOUT=IP+"LogOffUser/LogOff.aspx";//退出登录
    String REGISTER=IP+"UserCreate/Create.aspx";//注册
    /**
     * A full literal rather than a prefix plus path, so changing a host prefix does not move it.
     */
    String FEEDBACK="http://feedback.example/Feedback.aspx";//用户反馈
    /**
     * Built on IP, unlike the address and payment paths around it, which use IP2.
     */
    String EXPRESS_PRICE=IP+"API/Other/GetPostPrice";//快递价格
    String ADDRESS_LIST=IP2+"API/Other/GetAddressList";//收货地址列表
    String ADD_ADDRESS=IP2+"API/Other/AddAddress";//添加收货地址
    String EDIT_ADDRESS=IP2+"API/Other/EditAddress";//修改收货地址
    String DEL_ADDRESS=IP2+"API/Other/DeleteAddress";//删除收货地址
    /**
     * The two create-order paths here have counterparts below for saving a photo, which go through
     * separate upload routes on the same host.
     */
    String WECHAT_PAY=IP2+"GeneralPhoto_WeChat/CreateOrder";//微信支付
    String ALI_PAY=IP2+"GeneralPhoto_AliPay/CreateOrder";//支付宝支付
    String ONE_ADDRESS=IP2+"API/Other/GetAddress";//获取一条收货地址
    String SOURCE_URL="http://assets.example/";//资源服务器地址
    String GET_PRICE=IP2+"IDPhoto/GetStandardPrice";
    String COMMONLY_SIZE=IP2+"IDPhoto/GetPhotoList";//常用尺寸
    String COMMONLY_SIZE_DETAILS=IP2+"IDPhoto/GetPhotoDetail";//常用尺寸详情
    String SEARCH_KEY=IP2+"IDPhoto/GetphotoBykeyword";//搜索关键字
    /**
     * The storage token call adds its path to this prefix inside its own annotation.
     */
    String QINIUYUN="http://storage.example/";//七牛云
    String ORDER_LIST=IP2+"API/Order/OrderList";//订单列表
    String ORDER_DETAIL=IP2+"API/Order/OrderDetail";//订单详情
    String REPLACE=IP2+"material/GetMaterialList";//换衣服
    String SAVE_PIC_WECHAT_PAY=IP2+"GeneralPhoto_UploadWeChat/CreateOrder";//保存照片微信支付
    String SAVE_PIC_ALI_PAY=IP2+"GeneralPhoto_UploadAliPay/CreateOrder";//保存照片支付宝支付
    //激活接口
    @GET(IP+"UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(@Query("acount") String acount,@Query("appname") String appName);
    //初始记录登录接口
    @GET(IP4+"API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname") String appName);
    //初次启动统计接口
    @GET(IP4+"API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics(@Query("AppName") String appName, @Query("StoreName") String storeName, @Query("Version") String version);
    //统计接口
    @GET(IP4+"API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(@Query("Client_type") String client_type, @Query("pid") String pid, @Query("AppName") String AppName);
    //广告接口
    @GET(ADVERTISEMENT)
    Observable<Resp> advertisement(@Query("appname") String appName);//广告
    //退出登录
    @POST(LOGINOUT)
    Observable<Resp> loginOut(@Body RequestBody list);
    //注册
    @POST(REGISTER)
    Observable<Resp> register(@Body RequestBody list,@Query("APP_Name") String appName);
    //用户反馈
    @POST(FEEDBACK)
    Observable<Resp> feedback(@Body RequestBody feed);
    //快递价格
    @GET(EXPRESS_PRICE)
    Observable<Express> getExpressPrice();
    /**
     * Same Express result as getExpressPrice, but the request is carried by pram alone instead of
     * by a distinct path.
     */
    @GET(MAIN_URL)
    Observable<Express> getExpressPrice_main(@Query("pram") String pram);
    //收货地址列表
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST(ADDRESS_LIST)
    Observable<List<Address>> getAddressList(@Body RequestBody addressRequest);
    //添加收货地址
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST(ADD_ADDRESS)
    Observable<Resp> addAddress(@Body RequestBody addressRequest);
    //修改收货地址
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST(EDIT_ADDRESS)
    Observable<Resp> editAddress(@Body RequestBody addressRequest);
    //删除收货地址
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST(DEL_ADDRESS)
    Observable<Resp> delAddress(@Body RequestBody addressRequest);
    //微信支付
    @POST(WECHAT_PAY)
    Observable<Resp> getWXPayInfo(@Body RequestBody wechatRequest);
    //支付宝支付
    @POST(ALI_PAY)
    Observable<Resp> getAliPayInfo(@Body RequestBody alipayRequest);
    //获取一条收货地址
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST(ONE_ADDRESS)
    Observable<Address> getOneAddress(@Body RequestBody addressRequest);
    //获取证件价格
    @GET(GET_PRICE)
    Observable<GetPriceResp> getPrice();
    /**
     * Gateway twin of getPrice: the same GetPriceResp type, with only a pram query in place of a
     * dedicated path.
     */
    @GET(MAIN_URL)
    Observable<GetPriceResp> getPrice_main(@Query("pram") String pram);
    //常用尺寸
    @GET(COMMONLY_SIZE)
    Observable<PhotoListResp> getCommonlySize(@Query("typeid") int typeid);
    /**
     * SingleClassModel.getPhotoList_main calls this. It takes the pram string in place of
     * getCommonlySize's int typeid.
     */
    @GET(MAIN_URL)
    Observable<PhotoListResp> getCommonlySize_main(@Query("pram") String pram);
    //常用尺寸详情
    @GET(COMMONLY_SIZE_DETAILS)
    Observable<PhotoDetailResp> getSizeDetails(@Query("id") int id);
    /**
     * Twin of getSizeDetails; the caller's pram string takes the place of the int id query.
     */
    @GET(MAIN_URL)
    Observable<PhotoDetailResp> getSizeDetails_main(@Query("pram") String pram);
    //搜索
    @GET(SEARCH_KEY)
    Observable<PhotoListResp> getPhotoByKeyword(@Query("keyword") String keyword);
    /**
     * SearchModel.getPhotoByKeyword_main forwards its argument here, so pram carries what
     * getPhotoByKeyword sends as keyword.
     */
    @GET(MAIN_URL)
    Observable<PhotoListResp> getPhotoByKeyword_main(@Query("pram") String pram);
    //获取七牛云token
    @POST(QINIUYUN+"upload/ServiceToken")
    Observable<QiniuYunResp> getLoken();
    //订单列表
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST(ORDER_LIST)
    Observable<List<MyOrder>> getOrderList(@Body RequestBody list);
    //订单详情
    @GET(ORDER_DETAIL)
    Observable<MyOrder> getOrderDetail(@Query("user_name") String username,@Query("id") int id);
    /**
     * Replaces getOrderDetail's user_name and id pair with one pram string sent to the gateway,
     * still parsed as a MyOrder.
     */
    @GET(MAIN_URL)
    Observable<MyOrder> getOrderDetail_main(@Query("pram") String pram);
    //换衣服
    @GET(REPLACE)
    Observable<Clothes> repalceClothes(@Query("status") int status);
    //支付宝支付（保存图片）
    @POST(SAVE_PIC_ALI_PAY)
    Observable<Resp> getSaveAliPayInfo(@Body RequestBody alipayRequest);
    //微信支付（保存图片）
    @POST(SAVE_PIC_WECHAT_PAY)
    Observable<Resp> getSaveWXPayInfo(@Body RequestBody wechatRequest);
}
