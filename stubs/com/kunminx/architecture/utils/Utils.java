// Stand-in for the KunMinX Jetpack-MVVM architecture library (not served): access to the application.
package com.kunminx.architecture.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.kunminx.architecture.ui.page.ActivityStackManager;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /** The application given to {@link #init}, else the one the process runs. */
    public static Application getApp() {
        if (sApp == null) {
            try {
                @SuppressLint("PrivateApi")
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Utils: no application", e);
            }
        }
        return sApp;
    }

    /** The top open activity, or the application when none is open. */
    public static Context getTopActivityOrApp() {
        Activity top = ActivityStackManager.getTopActivity();
        return top != null ? top : getApp();
    }
}
