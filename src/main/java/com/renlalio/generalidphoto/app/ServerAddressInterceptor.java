package com.renlalio.generalidphoto.app;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.renlalio.generalidphoto.R;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the server named by the string resource server_address, keeping its
 * path and query: the endpoints are written as absolute addresses on placeholder hosts.
 */
public class ServerAddressInterceptor implements Interceptor {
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
