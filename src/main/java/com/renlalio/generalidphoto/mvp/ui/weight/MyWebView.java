/*
 * Configures a WebView for in-app pages with JavaScript, DOM storage and wide-viewport fitting
 * turned on. Its client keeps every link navigation inside the view and fetches each http or https
 * resource with the app's shared OkHttp client, handing the body back to the WebView. Other
 * schemes, and requests that fail with an IOException, are left to the WebView's own loading.
 */
package com.renlalio.generalidphoto.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renlalio.generalidphoto.app.ServerAddressInterceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * WebView for the agreement and privacy pages: JavaScript on, links open inside the view instead
 * of an outside browser, and pages load from the configured server.
 */
public class MyWebView extends WebView {
    /**
     * Each constructor calls init, so the settings and the client apply however the view is
     * created.
     */
    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView follow the link itself, rather than passing it
                // to an outside app.
                return false;
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older Android versions call this String overload, so it gives the same answer as
                // the request overload.
                return false;
            }

            /**
             * Pages come from the configured server, like every other request of the app.
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // "https" also starts with "http", so both schemes go through the app client, and
                // file or data URLs load normally.
                if (!request.getUrl().getScheme().startsWith("http")) {
                    return null;
                }
                try {
                    ResponseBody body = ServerAddressInterceptor.client().newCall(new Request.Builder().url(request.getUrl().toString()).build()).execute().body();
                    MediaType type = body.contentType();
                    // A missing Content-Type becomes text/html, and a missing charset becomes
                    // utf-8; for example, "image/png" yields mime "image/png" with encoding
                    // "utf-8".
                    return new WebResourceResponse(type == null ? "text/html" : type.type() + "/" + type.subtype(),
                            type == null || type.charset() == null ? "utf-8" : type.charset().name(), body.byteStream());
                } catch (IOException e) {
                    // Returning null makes the WebView load the resource itself.
                    return null;
                }
            }
        });
    }
}
