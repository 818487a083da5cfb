package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Replacement for MVPArms' application contract: the Application hands out the AppComponent.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
