/*
 * One instance, hooked up by init, tracks live activities in creation order through lifecycle
 * callbacks; the top activity is the resumed one, else the newest still alive. With none alive,
 * startActivity adds FLAG_ACTIVITY_NEW_TASK and uses the application, so init must run first.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for MVPArms' AppManager: tracks the activities that are alive, starts activities
 * from the one in front and closes them all on request.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity current;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(@NonNull Application application) {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        activities.clear();
        current = null;
        application.registerActivityLifecycleCallbacks(this);
        return this;
    }

    @Nullable
    public Activity getTopActivity() {
        if (current != null) {
            return current;
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    /**
     * Finishes every activity that is alive.
     */
    public void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }
}
