/*
 * Static helpers that read device state (SIM, network, location providers, external storage, build
 * and package details), open system screens through intents, show or hide the soft keyboard, and
 * check strings such as IP addresses and phone numbers. Most methods stand alone, but isZteDevice
 * reads getDeviceModel, openAppSettings builds its URI from getPackageName, and disableKeepAlive
 * depends on isLegacySdk. The only mutable state is the static click timestamp behind
 * isRapidClick, which every caller in the process shares. The storage helpers first check that
 * external storage is mounted, and return zero or false, or throw, when it is not.
 */
package app.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

public class SystemUtils {

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    /**
     * Time in epoch milliseconds of the last click that isRapidClick accepted. It starts at 0, so
     * the first call is always accepted.
     */
    private static long lastClickTime;

    /**
     * SIM卡是否存在
     */
    public static boolean isSimReady(Context context) {
        final TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final int state = mgr.getSimState();
        // Only the absent and unknown states count as no SIM. Any other state, such as a locked or
        // not-yet-ready card, makes this return true.
        if (state == TelephonyManager.SIM_STATE_ABSENT || state == TelephonyManager.SIM_STATE_UNKNOWN) {
            return false;
        }
        return true;
    }

    /**
     * 获取设备型号并判断是不是中兴设备
     */
    public static boolean isZteDevice() {
        String phoneModelName = getDeviceModel();
        // Lower-casing makes the match case-insensitive, so a model such as "ZTE A1" or "zte a1"
        // both contain "zte".
        phoneModelName = phoneModelName.toLowerCase();
        int i = phoneModelName.indexOf("zte");
        return i != -1;
    }

    /**
     * 打开Window硬件加速
     */
    public static void enableHardwareAcceleration(Window paramWindow) {
        try {
            // The constant is looked up by reflection rather than referenced directly. If the
            // field cannot be found, getField throws and the catch block below handles it.
            Field lp_FLAG_HARDWARE_ACCELERATED = (Field) WindowManager.LayoutParams.class
                    .getField("FLAG_HARDWARE_ACCELERATED");
            Field field = (Field) WindowManager.LayoutParams.class
                    .getField("FLAG_HARDWARE_ACCELERATED");
            if ((lp_FLAG_HARDWARE_ACCELERATED == null) || (field == null)) {
                return;
            }
            // The same constant is passed as both the flag value and the mask, so only that one
            // bit is set and every other window flag is left unchanged.
            paramWindow.setFlags(lp_FLAG_HARDWARE_ACCELERATED.getInt(null), field.getInt(null));
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * 直接定向到系统打开定位页面
     *
     * @param context
     */
    public static void openLocationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 刷新媒体库，使文件出现在媒体库中
     *
     * @param context
     * @param destFile
     */
    public static void scanMediaFile(Context context, File destFile) {
        // A null file is ignored and no broadcast is sent.
        if (null != destFile) {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(destFile);
            scanIntent.setData(uri);
            context.sendBroadcast(scanIntent);
        }
    }

    /**
     * 授予所有者全部权限, 其他用户读取和执行权限(chmod)
     *
     * @param path 路径
     */
    public static void grantAllPermissions(String path) {
        // 路径作为单独参数传入, 避免被按空格拆分
        final String[] command = {"chmod", "755", String.valueOf(path)};
        // 755 gives the owner read, write and execute, and gives group and others read and
        // execute.
        final Runtime runtime = Runtime.getRuntime();
        try {
            // exec starts the chmod process and returns without waiting for it, and the exit code
            // is not read. Only a failure to launch the process reaches the catch block.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示输入法键盘
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toggle call runs first and showSoftInput then asks for the keyboard on this view.
        // The view normally needs to be focusable for the request to take effect.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        imm.showSoftInput(view, 0);
    }

    /**
     * 打开拨号界面
     */
    public static void dialPhone(Context context, String phoneNum) {

        // A null context or an empty number returns without starting any activity.
        if (context == null || TextUtils.isEmpty(phoneNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The "tel:" scheme makes ACTION_DIAL open the dialer with the number filled in.
        // ACTION_DIAL needs no call permission.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 打开应用的设置界面(卸载，停止)
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // getPackageName returns "" when the lookup fails, and the URI would then be just
        // "package:".
        intent.setData(Uri.parse("package:" + getPackageName(context)));
        context.startActivity(intent);
    }

    /**
     * 获取下载目录中的文件, 已存在则先删除
     *
     * @param fileName 文件名
     * @return File 文件
     */
    public static File prepareDownloadFile(Context context, String fileName) {
        // Builds a path in the app-specific external Downloads folder and does not create the file
        // itself. Deleting an existing file means the caller starts from an empty slot, and the
        // result of delete is ignored.
        File outputFile = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (outputFile.exists()) {
            outputFile.delete();
        }
        return outputFile;
    }

    /**
     * Disable KeepAlive，仅在2.2版本之前
     **/
    public static void disableKeepAlive() {
        // The system property is set only on SDK levels below Froyo. On newer devices this method
        // does nothing.
        if (isLegacySdk()) {
            System.setProperty("http.keepAlive", "false");
        }
    }

    /**
     * 获取系统版本号
     *
     * @return String 系统版本号
     */
    public static String getOsVersion(Context context) {
        String osVersion = "";
        try {
            // Returns the user-visible release string rather than the numeric SDK level.
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return osVersion;
    }

    /**
     * 从APK文件中获取包信息
     *
     * @param fullName APK文件名称
     * @param rootView 上下文
     * @return PackageInfo 包信息
     */
    public static PackageInfo getArchivePackageInfo(String fullName, Context rootView) {
        PackageManager packageManager = rootView.getPackageManager();
        // GET_ACTIVITIES includes the archive's activities in the result. The platform returns
        // null when the file cannot be parsed as a package.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(fullName,
                PackageManager.GET_ACTIVITIES);
        return packageInfo;
    }

    /**
     * @throws Exception
     * @Title: getExternalCachePath
     */

    public static String getExternalCachePath(Context context) throws Exception {
        String externalStorageState = Environment.getExternalStorageState();
        // If storage is not mounted, the method throws a plain Exception, so callers must catch
        // it.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalCacheDir();
            return file.getAbsolutePath();
        } else {
            throw new Exception("没有SD卡");
        }
    }

    /**
     * @throws Exception
     * @Title: getExternalFilesPath
     */

    public static String getExternalFilesPath(Context context, String fileType) throws
            Exception {
        //数据目录
        String externalStorageState = Environment.getExternalStorageState();
        // Same mounted check as the cache path. fileType picks a subfolder such as
        // Environment.DIRECTORY_DOWNLOADS.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalFilesDir(fileType);
            return file.getAbsolutePath();
        } else {
            throw new Exception("没有SD卡");
        }
    }


    /**
     * 获取SD卡上可以用的空间
     */
    public static long getAvailableStorageSize() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long avaliableBlocks = sf.getAvailableBlocks();
            // The result is in bytes. For example, a block size of 4096 with 1000 free blocks
            // gives 4,096,000. It is 0 when storage is not mounted.
            return blockSize * avaliableBlocks;
        } else {
            return 0;
        }
    }

    /**
     * @Title: getDeviceModel
     */

    public static String getDeviceModel() {
        // Surrounding whitespace is trimmed so that substring checks such as isZteDevice see only
        // the model text.
        return Build.MODEL.trim();
    }

    /**
     * 获取包名称
     *
     * @return string 包名称
     */
    public static String getPackageName(Context rootView) {
        String packName = "";
        try {
            // Any failure yields "", which callers such as openAppSettings pass along unchanged.
            packName = rootView.getPackageManager().getPackageInfo(rootView.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packName;
    }

    /**
     * Root of shared external storage, not the app-specific folder. It throws when storage is not
     * mounted.
     */
    public static String getExternalStoragePath() throws Exception {
        String externalStorageState = Environment.getExternalStorageState();
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            return file.getAbsolutePath();
        } else {
            throw new Exception("没有SD卡");
        }
    }

    /**
     * 取得http的UserAgent
     */
    public static String getUserAgent() {
        StringBuffer sb = new StringBuffer();
        /** 取得系统默认UA */
        String temp = System.getProperty("http.agent");
        int c = temp.length();
        for (int i = 0; i < c; i++) {
            char ch = temp.charAt(i);
            // Characters 32 through 126 are printable ASCII and are copied unchanged.
            if (ch > 31 && ch < 127) { //判断是否为可见ASCII
                sb.append(ch);
            } else {
                sb.append(String.format("\\u%04x", (int) ch));
            }
        }
        return sb.toString();
    }

    /**
     * 获取版本号
     *
     * @return int 版本号
     */
    public static int getVersionCode(Context rootView) {
        // -1 is the sentinel returned when this app's own package cannot be found.
        int versionCode = -1;
        try {
            versionCode = rootView.getPackageManager()
                    .getPackageInfo(rootView.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本名称
     *
     * @return string 版本名称
     */
    public static String getVersionName(Context rootView) {
        String versionName = "";
        try {
            versionName = rootView.getPackageManager().getPackageInfo(rootView.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 判断SDK版本号是否在Froyo之前
     */
    public static boolean isLegacySdk() {
        // Froyo is Android 2.2, so this is true only on API levels 1 to 7.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO;
    }

    /**
     * hide keyboard from activity.
     */
    public static void hideKeyboardFromActivity(Activity rootView) {
        if (rootView == null) {
            return;
        }
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) rootView.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus. The resulting
            // NullPointerException is caught, so the call does nothing in that case.
            inputManager.hideSoftInputFromWindow(rootView.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * hide keyboard from view.
     */
    public static void hideKeyboardFromView(Context context, View view) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 判断是否是调试版本
     */
    public static boolean isDebuggable(Context context) {
        try {
            // Tests the debuggable bit in the application's flags. Any exception is treated as not
            // debuggable.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    // 防抖动 比较是否点击过快
    public static boolean isRapidClick() {
        long time = System.currentTimeMillis();
        // A click within 1000 ms of the last accepted click is rejected and does not move the
        // timestamp. For example, clicks at 0, 600 and 1200 ms give false, true, false, because
        // 1200 is measured from 0, not from 600.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断ip
     */
    public static boolean isIpAddress(String str) {
        Pattern pattern = Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])" + "(\\.(\\d|" +
                "[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}");
        return pattern.matcher(str).matches();
    }

    /**
     * 判断定位服务是否已经打开
     */
    public static boolean isLocationEnabled(Context context) {
        // 判断GPS或网络定位是否开启

        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Both providers are queried, and location counts as on when either one is enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    /**
     * 判断当前是否是主线程
     */
    public static boolean isMainThread() {
        // Compares the main looper with the current thread's looper. A thread without a looper
        // gets null and so returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 手机号码验证
     *
     * @return 验证通过返回true
     */
    public static boolean isPhoneNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts exactly 11 digits that start with 1. For example, "13812345678" passes, while a
        // 10-digit number or one that starts with 2 fails.
        return str.matches("[1][0123456789]\\d{9}");
    }

    /**
     * 检查是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfoActivity = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfoActivity = null;
        NetworkInfo.State mobile = null;
        NetworkInfo.State wifi = null;
        // A null NetworkInfo leaves that state null, so that network type counts as not connected.
        if (mobNetInfoActivity != null) {
            mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        }

        wifiNetInfoActivity = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetInfoActivity != null) {
            wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        }


        // CONNECTING counts as available as well as CONNECTED. Only mobile and Wi-Fi are checked.
        if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * SD卡空间是否足够
     */
    public static boolean hasEnoughStorage() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long avaliableBlocks = sf.getAvailableBlocks();
            // Dividing by 1024 converts free bytes into kilobytes.
            long realSize = blockSize * avaliableBlocks / 1024; // 剩余空间
            final int ENOUGH_STORAGE_SIZE = 3 * 1024;//最少剩余3M的空间
            // The threshold is 3072 KB. For example, 4096-byte blocks × 1000 free blocks give 4000
            // KB, which is enough. Storage that is not mounted always returns false.
            if (realSize >= ENOUGH_STORAGE_SIZE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查外部存储是否可用
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }
}
