/*
 * Retrofit interface for two app-server POST endpoints, one returning the app's goods list and one
 * recording a completed purchase. Both take a form body and return an RxJava Observable.
 */
package com.renlalio.generalidphoto.app.google;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GoogleApi {
    /**
     * Base URL passed to NetUtils.createService.
     */
    String IP = "https://api.example/";

    @POST("app/google.goods")
    Observable<GoogleBean<List<Goods>>> goods(@Body RequestBody requestBody);

    @POST("app/google.products")
    Observable<GoogleBean<Object>> products(@Body RequestBody requestBody);
}
