// Stand-in for the XXPermissions library (not served): collects permissions and requests the ones not yet granted
// from the host activity, reporting through OnPermissionCallback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private static final Set<String> SPECIAL = new HashSet<>(Arrays.asList(
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.PACKAGE_USAGE_STATS,
            "android.permission.SCHEDULE_EXACT_ALARM",
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
            "android.permission.NOTIFICATION_SERVICE",
            Manifest.permission.BIND_VPN_SERVICE,
            "android.permission.PICTURE_IN_PICTURE"));

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    /** Whether the permission is granted from a settings page rather than the runtime dialog. */
    public static boolean isSpecial(String permission) {
        return SPECIAL.contains(permission);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        boolean allGranted = true;
        for (String permission : all) {
            // Special permissions are checked here like runtime ones; the library checks each
            // through its own system API, such as Settings.canDrawOverlays for
            // SYSTEM_ALERT_WINDOW.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
        } else {
            hooks.launchPermissionRequest(activity, all, callback);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
