// Stand-in for Tencent TPNS push (not served): push settings, kept in the app's shared preferences.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * These settings are only stored in this stub; the SDK acts on them, for example by turning on
 * vendor push channels.
 */
public final class XGPushConfig {
    private XGPushConfig() {}

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("tpush_config", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void enableAutoStart(Context context, boolean enable) { put(context, "auto_start", enable); }

    public static void enableDebug(Context context, boolean debug) { put(context, "debug", debug); }

    public static void enableOtherPush(Context context, boolean enable) { put(context, "other_push", enable); }

    public static void setOppoPushAppId(Context context, String appId) { put(context, "oppo_app_id", appId); }

    public static void setOppoPushAppKey(Context context, String appKey) { put(context, "oppo_app_key", appKey); }

    public static void setMiPushAppId(Context context, String appId) { put(context, "mi_app_id", appId); }

    public static void setMiPushAppKey(Context context, String appKey) { put(context, "mi_app_key", appKey); }

    public static void setMzPushAppId(Context context, String appId) { put(context, "mz_app_id", appId); }

    public static void setMzPushAppKey(Context context, String appKey) { put(context, "mz_app_key", appKey); }
}
