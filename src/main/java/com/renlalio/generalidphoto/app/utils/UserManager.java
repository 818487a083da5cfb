/*
 * Stores the whole UserBean as one Gson JSON string under a single key of a private preferences
 * file. getUser parses it back, isLoggedIn builds on getUser, and clearUser removes the key.
 */
package com.renlalio.generalidphoto.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renlalio.generalidphoto.app.AppContextHolder;
import com.renlalio.generalidphoto.mvp.model.entity.UserBean;

/**
 * Keeps the logged-in user in SharedPreferences, so the login lasts across restarts.
 */
public final class UserManager {
    private static final String PREFS = "user";
    private static final String KEY_USER = "user";

    private UserManager() {
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUser(UserBean user) {
        // apply writes to disk in the background, but a getUser right afterwards already reads the
        // new value from memory.
        preferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * @return the saved user, or null when nobody is logged in
     */
    public static UserBean getUser() {
        String json = preferences().getString(KEY_USER, null);
        // A missing key gives null rather than an empty bean, and each call parses the JSON again
        // into a new object.
        return json == null ? null : new Gson().fromJson(json, UserBean.class);
    }

    public static boolean isLoggedIn() {
        UserBean user = getUser();
        // A saved user whose userId is null or empty counts as logged out.
        return user != null && !TextUtils.isEmpty(user.getUserId());
    }

    public static void clearUser() {
        preferences().edit().remove(KEY_USER).apply();
    }
}
