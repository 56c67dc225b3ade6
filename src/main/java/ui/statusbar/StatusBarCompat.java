/*
 * Sets status and navigation bar colors for an AppCompatActivity and hands the icon mode to
 * StatusBarHelper. setBarColors acts only on API 23 and up, calling applyBarStyle with fullScreen
 * and translucent both false. applyBarStyle clears the translucent flags, sets the icon mode,
 * enables drawing of system bar backgrounds and then applies both colors. Any exception is caught
 * and printed, and no step after it runs.
 */
package ui.statusbar;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 设置状态栏与导航栏颜色及状态栏图标模式的工具类。
 */

public class StatusBarCompat {

    /**
     * 设置状态栏和导航栏颜色
     *
     * @param activity       目标页面
     * @param statusColor    状态栏颜色
     * @param navColor       导航栏颜色
     * @param lightStatusBar 是否使用深色状态栏图标
     */
    public static void setBarColors(AppCompatActivity activity, int statusColor, int navColor, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applyBarStyle(activity, false, false, statusColor, navColor, lightStatusBar);
        }
    }

    /**
     * The non-fullscreen branches call requestFeature, which Android allows only before content is
     * set; a later call throws and is caught, so the colors are then not applied.
     */
    public static void applyBarStyle(AppCompatActivity activity, boolean fullScreen, boolean translucent, int statusColor, int navColor, boolean lightStatusBar) {
        try {
            // Request window feature and set window flags
            Window window = activity.getWindow();
            // API 19-20: translucent status bar only
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // API 19 and 20 only get a translucent status bar; both colors are ignored there.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fullScreen && translucent) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    // overrideColors is true only when statusColor equals Color.TRANSPARENT, which
                    // is 0.
                    StatusBarHelper.setStatusBarMode(activity, fullScreen, translucent, statusColor == Color.TRANSPARENT, lightStatusBar);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!fullScreen && !translucent) {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    StatusBarHelper.setStatusBarMode(activity, fullScreen, translucent, statusColor == Color.TRANSPARENT, lightStatusBar);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!fullScreen && translucent) {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    StatusBarHelper.setStatusBarMode(activity, fullScreen, translucent, statusColor == Color.TRANSPARENT, lightStatusBar);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else {
                    // fullScreen without translucent changes nothing, colors included.
                    return;
                }
                // The bar colors take effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added
                // just before.
                window.setStatusBarColor(statusColor);
                window.setNavigationBarColor(navColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether the current OS supports dark status bar icons.
     *
     * @return True on api 23 devices and above.
     */
    public static boolean supportsDarkIcons() {
        // Matches the API 23 gate in setBarColors.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
