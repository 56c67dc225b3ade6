// Stand-in for Tencent TPNS push (not served): registration succeeds locally with a device token kept in
// preferences (made once, then reused); accounts bound to the token are kept there too;
// notification channels are created on the device.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class XGPushManager {
    private XGPushManager() {}

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.prefs(context).getString("token", null);
        if (token == null) {
            // A random local token that never fails; the real SDK gets the token from the push
            // server and may report failure.
            token = UUID.randomUUID().toString().replace("-", "");
            XGPushConfig.prefs(context).edit().putString("token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    /** Binds an account to this device's token (kept locally). */
    public static void appendAccount(Context context, String account, XGIOperateCallback callback) {
        Set<String> accounts = new HashSet<>(XGPushConfig.prefs(context).getStringSet("accounts", new HashSet<>()));
        accounts.add(account);
        XGPushConfig.prefs(context).edit().putStringSet("accounts", accounts).apply();
        if (callback != null) {
            callback.onSuccess(XGPushConfig.prefs(context).getString("token", ""), 0);
        }
    }

    /** Unbinds every account from this device's token. */
    public static void delAllAccount(Context context, XGIOperateCallback callback) {
        XGPushConfig.prefs(context).edit().remove("accounts").apply();
        if (callback != null) {
            callback.onSuccess(XGPushConfig.prefs(context).getString("token", ""), 0);
        }
    }

    public static void createNotificationChannel(Context context, String channelId, String channelName,
                                                 boolean enableVibration, boolean enableLights,
                                                 boolean enableSound, Uri soundUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(enableVibration);
        channel.enableLights(enableLights);
        if (!enableSound) {
            channel.setSound(null, null);
        } else if (soundUri != null) {
            channel.setSound(soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        // Pushes are shown on the channel made last.
        XGPushConfig.prefs(context).edit().putString("channel", channelId).apply();
    }
}
