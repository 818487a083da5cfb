package com.renlalio.generalidphoto.app;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.renlalio.generalidphoto.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the server named by the string resource server_address, keeping its
 * path and query: the endpoints are written as absolute addresses on placeholder hosts.
 */
public class ServerAddressInterceptor implements Interceptor {
    private static OkHttpClient client;

    /**
     * The one HTTP client of the app's own requests (Retrofit, Glide, downloads, web pages), sent
     * to the configured server.
     */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new ServerAddressInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static HttpUrl server() {
        return HttpUrl.get(AppContextHolder.getContext().getString(R.string.server_address));
    }

    /**
     * The Qiniu upload's configuration: files go up to the same server.
     */
    public static Configuration uploadConfiguration() {
        HttpUrl server = server();
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{server.host() + ":" + server.port()}))
                .useHttps(server.isHttps())
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl server = server();
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
