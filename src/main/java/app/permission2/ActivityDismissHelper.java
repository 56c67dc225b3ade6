/*
 * Ties a Dialog or PopupWindow to an Activity so that it is dismissed when that Activity is
 * destroyed. Each dismiss method registers a one-shot ActivityDestroyCallback. On the destroy
 * event for its own Activity, the callback drops its reference, unregisters itself through the
 * same API-level branch used at registration, and only then runs onDestroy. A window is dismissed
 * only if it is still showing at that moment.
 */
package app.permission2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDismissHelper {

    public static void unregisterLifecycle(Activity activity, ActivityDestroyCallback lifecycleCallback) {
        unregisterCallback(activity, lifecycleCallback);
    }

    /**
     * This call only registers a callback; if the Activity is never destroyed, or the dialog has
     * already closed by then, nothing is dismissed.
     */
    public static void dismissDialogOnDestroy(@NonNull Activity activity, @NonNull Dialog dialog) {
        registerCallback(activity, new ActivityDestroyCallback(activity) {
            @Override
            public void onDestroy() {
                if (!dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
            }
        });
    }

    public static void dismissPopupOnDestroy(@NonNull Activity activity, @NonNull PopupWindow popupWindow) {
        registerCallback(activity, new ActivityDestroyCallback(activity) {
            @Override
            public void onDestroy() {
                if (!popupWindow.isShowing()) {
                    return;
                }
                popupWindow.dismiss();
            }
        });
    }

    private static void registerCallback(final @NonNull Activity activity, final @NonNull ActivityDestroyCallback lifecycleCallback) {
        // From Android Q the callback is registered on the Activity itself; older versions
        // register it on the Application, which reports every Activity, so the callback has to
        // filter by identity.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(lifecycleCallback);
        } else {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallback);
        }
    }

    /**
     * Must mirror registerCallback's branch so that removal targets the same registry the callback
     * was added to.
     */
    private static void unregisterCallback(final @NonNull Activity activity, final @NonNull ActivityDestroyCallback lifecycleCallback) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            activity.unregisterActivityLifecycleCallbacks(lifecycleCallback);
        } else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
        }
    }

    public static abstract class ActivityDestroyCallback implements android.app.Application.ActivityLifecycleCallbacks {

        @Nullable
        private Activity activity;

        /**
         * The constructor is private, so the only subclasses are the anonymous ones created by
         * this helper's dismiss methods.
         */
        private ActivityDestroyCallback(@NonNull Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            // With Application-level registration, destroy events arrive for every Activity, and
            // only the captured one gets past this check. Once the reference is nulled, every
            // later event returns here, so onDestroy runs at most once.
            if (activity != this.activity) {
                return;
            }
            this.activity = null;
            // Unregistering before onDestroy removes the callback, and the window it captures,
            // from the lifecycle registry before the dismiss runs.
            unregisterLifecycle(activity, this);
            onDestroy();
        }

        public abstract void onDestroy();

        /**
         * The remaining lifecycle events are final no-ops, so subclasses can react only to
         * destruction.
         */
        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }
    }
}
