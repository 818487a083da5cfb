/*
 * Builds one OkHttp client and Retrofit setup and exposes a ready GoogleApi service and one
 * MapToResponseUtils signer for BillingWrapper. Static fields start in declaration order, so the
 * cache, client and builder exist before GoogleApiService is created. AppContextHolder must
 * already hold a context when this class first loads.
 */
package com.renlalio.generalidphoto.app.google;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.utils.LogUtils;
import com.renlalio.generalidphoto.app.ServerAddressInterceptor;
import com.renlalio.generalidphoto.app.AppContextHolder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetUtils {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of response cache.
     */
    private static final int cacheSize = 10 * 1024 * 1024;
    private static OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private static final File httpCacheDirectory = new File(AppContextHolder.getContext().getCacheDir(), "responses");
    private static final Cache cache = new Cache(httpCacheDirectory, cacheSize);
    /**
     * Lenient Gson accepts loosely formatted JSON replies.
     */
    private static final Gson gson = new GsonBuilder().setLenient().create();
    /**
     * BODY level logs headers and full request and response bodies.
     */
    private static final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> LogUtils.debugInfo("RetrofitLog = " + message)).setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * Interceptors run in the order added, so the logger sees the request after
     * ServerAddressInterceptor has handled it.
     */
    private static final OkHttpClient okHttpClient = okHttpClientBuilder.cache(cache)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new ServerAddressInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Converter factories are consulted in the order added.
     */
    private static final Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create());

    public static final GoogleApi GoogleApiService = NetUtils.createService(GoogleApi.class, GoogleApi.IP);
    public static final MapToResponseUtils mapToResponseUtils =  new MapToResponseUtils();

    /**
     * Reuses the shared builder, so the base URL set here stays on it for later calls. The log
     * line runs on Retrofit's callback executor, which is the main thread on Android.
     */
    public static <S> S createService(Class<S> serviceClass, @NonNull String baseUrl) {
        Retrofit retrofit = builder
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
        retrofit.callbackExecutor().execute(() -> LogUtils.debugInfo("RetrofitCallback", "Retrofit instance created"));
        return retrofit.create(serviceClass);
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
