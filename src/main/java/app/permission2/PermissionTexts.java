/*
 * Turns Android permission names into localized titles and into "title: description" labels for
 * permission prompts. A static block fills two lookup tables once, at class load, and chooses some
 * entries by the running API level. One table maps a permission to a title resource; the other
 * maps a title resource to a description resource. The lookup methods drop unknown permissions and
 * duplicate texts while keeping first-seen order. The join methods then concatenate the results
 * with a newline or a localized comma.
 */
package app.permission2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.permissions.XXPermissions;
import com.quavibex.user.zcommon.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PermissionTexts {

    /**
     * Many permissions share one title. For example, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE both map to the storage title, which lets the list methods collapse
     * them into one entry. A permission missing from this map produces an empty string in every
     * lookup method.
     */
    private static final Map<String, Integer> permissionTitleRes = new HashMap<>();
    /**
     * This table is keyed by title resource, not by permission, so every permission that shares a
     * title also shares its description. Several titles point at the same description resource.
     */
    private static final Map<Integer, Integer> titleDescriptionRes = new HashMap<>();

    static {
        // 当前安卓版本号
        int apiVersion = android.os.Build.VERSION.SDK_INT;

        // 存储权限
        permissionTitleRes.put("android.permission.READ_EXTERNAL_STORAGE", R.string.common_permission_storage);
        // Both storage permissions resolve to the same title, so a request for both shows a single
        // line.
        permissionTitleRes.put("android.permission.WRITE_EXTERNAL_STORAGE", R.string.common_permission_storage);
        titleDescriptionRes.put(R.string.common_permission_storage, R.string.common_permission_description_storage);
        // media
        permissionTitleRes.put("android.permission.READ_MEDIA_IMAGES", R.string.common_permission_image_and_video);
        permissionTitleRes.put("android.permission.READ_MEDIA_VIDEO", R.string.common_permission_image_and_video);
        permissionTitleRes.put("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", R.string.common_permission_image_and_video);
        // The media permissions get their own title but reuse the storage description.
        titleDescriptionRes.put(R.string.common_permission_image_and_video, R.string.common_permission_description_storage);

        permissionTitleRes.put("android.permission.READ_MEDIA_AUDIO", R.string.common_permission_music_and_audio);
        titleDescriptionRes.put(R.string.common_permission_music_and_audio, R.string.common_permission_description_storage);

        // camera
        permissionTitleRes.put("android.permission.CAMERA", R.string.common_permission_camera);
        titleDescriptionRes.put(R.string.common_permission_camera, R.string.common_permission_description_camera);
        // microphone
        permissionTitleRes.put("android.permission.RECORD_AUDIO", R.string.common_permission_microphone);
        titleDescriptionRes.put(R.string.common_permission_microphone, R.string.common_permission_description_audio);

        // location
        permissionTitleRes.put("android.permission.ACCESS_FINE_LOCATION", R.string.common_permission_location);
        permissionTitleRes.put("android.permission.ACCESS_COARSE_LOCATION", R.string.common_permission_location);
        // The Bluetooth and nearby Wi-Fi permissions are grouped under the location title and
        // therefore show the location description.
        permissionTitleRes.put("android.permission.BLUETOOTH_SCAN", R.string.common_permission_location);
        permissionTitleRes.put("android.permission.BLUETOOTH_CONNECT", R.string.common_permission_location);
        permissionTitleRes.put("android.permission.BLUETOOTH_ADVERTISE", R.string.common_permission_location);
        permissionTitleRes.put("android.permission.NEARBY_WIFI_DEVICES", R.string.common_permission_location);
        titleDescriptionRes.put(R.string.common_permission_location, R.string.common_permission_description_location);

        // background location
        permissionTitleRes.put("android.permission.ACCESS_BACKGROUND_LOCATION", R.string.common_permission_location_background);
        // Background location has a separate title but shares the location description resource.
        titleDescriptionRes.put(R.string.common_permission_location_background, R.string.common_permission_description_location);

        // body sensors
        permissionTitleRes.put("android.permission.BODY_SENSORS", R.string.common_permission_body_sensors);
        // Every title keyed to common_permission_description_demo shows that same description
        // resource.
        titleDescriptionRes.put(R.string.common_permission_body_sensors, R.string.common_permission_description_demo);
        // body sensors background
        permissionTitleRes.put("android.permission.BODY_SENSORS_BACKGROUND", R.string.common_permission_body_sensors_background);
        titleDescriptionRes.put(R.string.common_permission_body_sensors_background, R.string.common_permission_description_demo);

        // phone
        permissionTitleRes.put("android.permission.READ_PHONE_STATE", R.string.common_permission_phone);
        permissionTitleRes.put("android.permission.CALL_PHONE", R.string.common_permission_phone);
        permissionTitleRes.put("com.android.voicemail.permission.ADD_VOICEMAIL", R.string.common_permission_phone);
        permissionTitleRes.put("android.permission.USE_SIP", R.string.common_permission_phone);
        permissionTitleRes.put("android.permission.READ_PHONE_NUMBERS", R.string.common_permission_phone);
        permissionTitleRes.put("android.permission.ANSWER_PHONE_CALLS", R.string.common_permission_phone);
        permissionTitleRes.put("android.permission.ACCEPT_HANDOVER", R.string.common_permission_phone);

        // call_logs permissions
        if (apiVersion >= 28) {
            // From API 28 the call-log permissions get their own title. Below it they fall under
            // the phone title, so on older devices a request for READ_CALL_LOG plus CALL_PHONE
            // collapses to one entry.
            permissionTitleRes.put("android.permission.READ_CALL_LOG", R.string.common_permission_call_logs);
            permissionTitleRes.put("android.permission.WRITE_CALL_LOG", R.string.common_permission_call_logs);
            permissionTitleRes.put("android.permission.PROCESS_OUTGOING_CALLS", R.string.common_permission_call_logs);
            titleDescriptionRes.put(R.string.common_permission_call_logs, R.string.common_permission_description_demo);
            // Both branches assign the same description to the phone title, so that mapping does
            // not depend on the API level.
            titleDescriptionRes.put(R.string.common_permission_phone, R.string.common_permission_description_location);
        } else {
            permissionTitleRes.put("android.permission.READ_CALL_LOG", R.string.common_permission_phone);
            permissionTitleRes.put("android.permission.WRITE_CALL_LOG", R.string.common_permission_phone);
            permissionTitleRes.put("android.permission.PROCESS_OUTGOING_CALLS", R.string.common_permission_phone);
            titleDescriptionRes.put(R.string.common_permission_phone, R.string.common_permission_description_location);
        }

        // contacts
        permissionTitleRes.put("android.permission.GET_ACCOUNTS", R.string.common_permission_contacts);
        permissionTitleRes.put("android.permission.READ_CONTACTS", R.string.common_permission_contacts);
        permissionTitleRes.put("android.permission.WRITE_CONTACTS", R.string.common_permission_contacts);
        titleDescriptionRes.put(R.string.common_permission_contacts, R.string.common_permission_description_demo);

        // calendar
        permissionTitleRes.put("android.permission.READ_CALENDAR", R.string.common_permission_calendar);
        permissionTitleRes.put("android.permission.WRITE_CALENDAR", R.string.common_permission_calendar);
        titleDescriptionRes.put(R.string.common_permission_calendar, R.string.common_permission_description_demo);

        // activity recognition
        int activityRecognition;
        // The activity-recognition title resource is itself chosen by API level, 30 and above
        // versus below, and the description is keyed to whichever title was chosen.
        if (apiVersion >= 30) {
            activityRecognition = R.string.common_permission_activity_recognition_api30;
        } else {
            activityRecognition = R.string.common_permission_activity_recognition_api29;
        }
        permissionTitleRes.put("android.permission.ACTIVITY_RECOGNITION", activityRecognition);
        titleDescriptionRes.put(activityRecognition, R.string.common_permission_description_demo);

        // media location
        permissionTitleRes.put("android.permission.ACCESS_MEDIA_LOCATION", R.string.common_permission_access_media_location);
        titleDescriptionRes.put(R.string.common_permission_access_media_location, R.string.common_permission_description_demo);

        // sms
        permissionTitleRes.put("android.permission.SEND_SMS", R.string.common_permission_sms);
        // All five messaging permissions share one title and collapse to a single entry.
        permissionTitleRes.put("android.permission.RECEIVE_SMS", R.string.common_permission_sms);
        permissionTitleRes.put("android.permission.READ_SMS", R.string.common_permission_sms);
        permissionTitleRes.put("android.permission.RECEIVE_WAP_PUSH", R.string.common_permission_sms);
        permissionTitleRes.put("android.permission.RECEIVE_MMS", R.string.common_permission_sms);
        titleDescriptionRes.put(R.string.common_permission_sms, R.string.common_permission_description_demo);

        // get installed apps
        permissionTitleRes.put("com.android.permission.GET_INSTALLED_APPS", R.string.common_permission_get_installed_apps);
        titleDescriptionRes.put(R.string.common_permission_get_installed_apps, R.string.common_permission_description_demo);

        // manage external storage
        permissionTitleRes.put("android.permission.MANAGE_EXTERNAL_STORAGE", R.string.common_permission_all_file_access);
        titleDescriptionRes.put(R.string.common_permission_all_file_access, R.string.common_permission_description_demo);

        // request install packages
        permissionTitleRes.put("android.permission.REQUEST_INSTALL_PACKAGES", R.string.common_permission_install_unknown_apps);
        titleDescriptionRes.put(R.string.common_permission_install_unknown_apps, R.string.common_permission_description_demo);

        // alert window
        permissionTitleRes.put("android.permission.SYSTEM_ALERT_WINDOW", R.string.common_permission_display_over_other_apps);
        titleDescriptionRes.put(R.string.common_permission_display_over_other_apps, R.string.common_permission_description_demo);

        // write settings
        permissionTitleRes.put("android.permission.WRITE_SETTINGS", R.string.common_permission_modify_system_settings);
        titleDescriptionRes.put(R.string.common_permission_modify_system_settings, R.string.common_permission_description_demo);

        // 通知栏权限
        permissionTitleRes.put("android.permission.NOTIFICATION_SERVICE", R.string.common_permission_allow_notifications);
        titleDescriptionRes.put(R.string.common_permission_allow_notifications, R.string.common_permission_description_demo);

        // 请求通知栏权限
        permissionTitleRes.put("android.permission.POST_NOTIFICATIONS", R.string.common_permission_post_notifications);
        titleDescriptionRes.put(R.string.common_permission_post_notifications, R.string.common_permission_description_demo);

        // 通知监听权限
        permissionTitleRes.put("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", R.string.common_permission_allow_notifications_access);
        titleDescriptionRes.put(R.string.common_permission_allow_notifications_access, R.string.common_permission_description_demo);

        // 应用使用情况数据权限
        permissionTitleRes.put("android.permission.PACKAGE_USAGE_STATS", R.string.common_permission_apps_with_usage_access);
        titleDescriptionRes.put(R.string.common_permission_apps_with_usage_access, R.string.common_permission_description_demo);

        // 闹钟与提醒权限
        permissionTitleRes.put("android.permission.SCHEDULE_EXACT_ALARM", R.string.common_permission_alarms_reminders);
        titleDescriptionRes.put(R.string.common_permission_alarms_reminders, R.string.common_permission_description_demo);

        // 勿扰模式的权限
        permissionTitleRes.put("android.permission.ACCESS_NOTIFICATION_POLICY", R.string.common_permission_do_not_disturb_access);
        titleDescriptionRes.put(R.string.common_permission_do_not_disturb_access, R.string.common_permission_description_demo);

        // 忽略电池优化的权限
        permissionTitleRes.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", R.string.common_permission_ignore_battery_optimize);
        titleDescriptionRes.put(R.string.common_permission_ignore_battery_optimize, R.string.common_permission_description_demo);

        // VPN 服务的权限
        permissionTitleRes.put("android.permission.BIND_VPN_SERVICE", R.string.common_permission_vpn);
        titleDescriptionRes.put(R.string.common_permission_vpn, R.string.common_permission_description_demo);

        // 画中画模式的权限
        permissionTitleRes.put("android.permission.PICTURE_IN_PICTURE", R.string.common_permission_picture_in_picture);
        titleDescriptionRes.put(R.string.common_permission_picture_in_picture, R.string.common_permission_description_demo);
    }

    /**
     * 获取权限对应的名称和描述
     *
     * @param permission 权限名
     * @return 格式：相机权限用于xxx功能
     */
    @NonNull
    public static String getPermissionLabel(@NonNull Context context, @NonNull String permission) {
        // Looks up the title, then the description keyed by that title, and joins the two with the
        // localized colon string. An unknown permission returns an empty string, which the list
        // methods treat as a signal to skip it.
        Integer titleResId = permissionTitleRes.get(permission);
        // A zero id is handled like a missing one, since it cannot name a resource.
        if (titleResId == null || titleResId == 0) {
            return "";
        }
        String title = context.getString(titleResId);
        Integer descriptionResId = titleDescriptionRes.get(titleResId);
        String description;
        // A title with no description still yields the title followed by the colon text, with
        // nothing after it.
        if (descriptionResId != null && descriptionResId != 0) {
            description = context.getString(descriptionResId);
        } else {
            description = "";
        }
        return title + context.getString(R.string.common_permission_colon) + description;
    }

    /**
     * Returns labels in the order their permissions first appear, dropping empty labels and exact
     * duplicate strings. Example: CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE gives two
     * labels, camera then storage, because both storage permissions build the same text. The
     * contains check scans the list, so the cost grows with the square of the input size.
     */
    @NonNull
    public static List<String> getPermissionLabels(@NonNull Context context, @NonNull List<String> permissions) {
        List<String> permissionLabels = new ArrayList<>();
        for (String permission : permissions) {
            String permissionLabel = getPermissionLabel(context, permission);
            if (!TextUtils.isEmpty(permissionLabel) && !permissionLabels.contains(permissionLabel)) {
                permissionLabels.add(permissionLabel);
            }
        }
        return permissionLabels;
    }

    /**
     * 拼接权限
     *
     * @return 格式：相机权限用于xxx功能\n内存卡权限用于xxx功能
     */
    @NonNull
    public static String joinPermissionLabels(@NonNull Context context, @NonNull List<String> permissions) {
        // Labels are joined with newlines. An empty or fully unknown input returns an empty
        // string, unlike joinPermissionTitles, which falls back to a placeholder.
        List<String> permissionLabels = getPermissionLabels(context, permissions);
        StringBuilder builder = new StringBuilder();
        for (String permissionLabel : permissionLabels) {
            if (TextUtils.isEmpty(permissionLabel)) {
                continue;
            }
            // A separator goes only between entries, never before the first or after the last.
            if (builder.length() == 0) {
                builder.append(permissionLabel);
            } else {
                builder.append("\n");
                builder.append(permissionLabel);
            }
        }

        return builder.toString();
    }

    /**
     * 获取权限的名称
     */
    public static String getPermissionTitle(@NonNull Context context, @NonNull String permission) {
        // Same lookup as getPermissionLabel without the description; an unknown permission or a
        // zero id gives an empty string.
        Integer titleResId = permissionTitleRes.get(permission);
        if (titleResId == null || titleResId == 0) {
            return "";
        }
        return context.getString(titleResId);
    }

    /**
     * 获取权限的名称
     */
    @NonNull
    public static List<String> getPermissionTitles(@NonNull Context context, @NonNull List<String> permissions, boolean filterSpecial) {
        List<String> permissionTitles = new ArrayList<>();
        for (String permission : permissions) {

            // When filterSpecial is true, permissions for which XXPermissions.isSpecial returns true are skipped
            // before the lookup.
            if (filterSpecial && XXPermissions.isSpecial(permission)) {
                continue;
            }

            String permissionTitle = getPermissionTitle(context, permission);
            // Duplicates are removed by the resolved text, so fine and coarse location together
            // yield one location title.
            if (!TextUtils.isEmpty(permissionTitle) && !permissionTitles.contains(permissionTitle)) {
                permissionTitles.add(permissionTitle);
            }
        }
        return permissionTitles;
    }

    /**
     * 拼接权限
     *
     * @return 格式：相机、麦克风、WLAN和无线广播
     */
    @NonNull
    public static String joinPermissionTitles(@NonNull Context context, @NonNull List<String> permissions) {
        // Always passes filterSpecial as true, so permissions that XXPermissions reports as
        // special never appear in the joined text. Example: CAMERA, RECORD_AUDIO,
        // ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION, if none is special, give the camera,
        // microphone and location titles joined by the comma resource: three entries from four
        // permissions.
        List<String> permissionLabels = getPermissionTitles(context, permissions, true);
        StringBuilder builder = new StringBuilder();
        for (String permissionLabel : permissionLabels) {
            if (TextUtils.isEmpty(permissionLabel)) {
                continue;
            }
            if (builder.length() == 0) {
                builder.append(permissionLabel);
            } else {
                // The separator comes from a string resource, so its form follows the current
                // locale's resources.
                builder.append(context.getString(R.string.common_permission_comma));
                builder.append(permissionLabel);
            }
        }

        // When nothing survives filtering and lookup, for example with an empty list or only
        // unknown or special permissions, the common_permission_unknown text is returned instead
        // of the empty builder.
        if (builder.length() == 0) {
            return context.getString(R.string.common_permission_unknown);
        } else {
            return builder.toString();
        }
    }
}
