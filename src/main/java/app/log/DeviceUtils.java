package app.log;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * The device number kept in the app's own preferences, next to the copy in DeviceIdStore.
 */
public final class DeviceUtils {
    private static final String PREFS = "device_info";
    private static final String KEY_DEVICE_NO = "device_no";

    private DeviceUtils() {
    }

    /** Returns null when no device number has been saved yet. */
    public static String getDeviceNo(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DEVICE_NO, null);
    }

    public static void saveDeviceNo(String deviceNo, Context context) {
        // apply writes to disk in the background, but a getDeviceNo right after already sees the
        // new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_DEVICE_NO, deviceNo).apply();
    }

    /** Makes a new random device number and saves it. */
    public static String generateDeviceNo(Context context) {
        // 32 hex characters, the UUID without its dashes. Overwrites any number saved before.
        String deviceNo = UUID.randomUUID().toString().replace("-", "");
        saveDeviceNo(deviceNo, context);
        return deviceNo;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
