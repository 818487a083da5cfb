package com.renlalio.generalidphoto.app;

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
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl server = HttpUrl.get(AppContextHolder.getContext().getString(R.string.server_address));
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
