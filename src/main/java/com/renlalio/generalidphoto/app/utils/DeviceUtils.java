package com.renlalio.generalidphoto.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.renlalio.generalidphoto.app.AppContextHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

/**
 * Facts about the device and the build, and the request bodies the server takes.
 */
public final class DeviceUtils {
    /**
     * The name the server knows this app by.
     */
    private static final String APP_NAME = "GeneralIDPhoto";

    private DeviceUtils() {
    }

    /**
     * @return the app name that the server expects in its appname parameters
     */
    public static String getAppName() {
        return APP_NAME;
    }

    /**
     * The overseas (Google Play) build: Google sign-in and billing, no printing, no statistics.
     * Read from the manifest meta-data GOOGLE_PLAY.
     */
    public static boolean isGooglePlay() {
        Bundle metaData = metaData(AppContextHolder.getContext());
        return metaData != null && metaData.getBoolean("GOOGLE_PLAY");
    }

    /**
     * @return the install channel named by the manifest meta-data CHANNEL
     */
    public static String getChannel(Activity activity) {
        Bundle metaData = metaData(activity);
        return metaData == null ? "" : metaData.getString("CHANNEL", "");
    }

    private static Bundle metaData(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return "WIFI", "MOBILE", "OTHER", or "NONE" without a connection
     */
    public static String getNetworkType(Activity activity) {
        NetworkInfo info = activeNetwork(activity);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            default:
                return "OTHER";
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        NetworkInfo info = activeNetwork(activity);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * @return a stable identifier of this device for this app
     */
    public static String getClientId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * A flat JSON object that pairs keys[i] with values[i].
     */
    public static String mapToJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values[i]);
        }
        return json.toString();
    }

    /**
     * @return the MD5 digest of the text in lower-case hex
     */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return false for null and for an empty collection
     */
    public static boolean isNotEmpty(Object object) {
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        return object != null;
    }
}
