/*
 * Changes an Activity window's status bar through system UI visibility flags and window flags, and
 * reads the status bar height from the platform dimension. Both setters return without changes
 * below API 23 (M), where the light status bar flag does not exist.
 */
package app.log

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 *  状态栏相关
 */
object StatusBarUtils {
    /**
     * 设置透明状态栏
     */
    fun setTransparentStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val window: Window = activity.window
        val decorView: View = window.getDecorView()
        // The layout flags let content draw under the status bar, and the light flag asks for dark
        // icons. This call replaces any earlier visibility flags on the decor view.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        decorView.setSystemUiVisibility(option)
        // The window must draw system bar backgrounds and must not be translucent for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    /**
     * 设置状态栏字体颜色，light 为 true 时为深色
     */
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val decorView: View = activity.getWindow().getDecorView()
        var vis = decorView.systemUiVisibility
        if (light) {
            vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Only the light bit is set or cleared; all other visibility flags are kept.
            vis = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = vis
    }

    /**
     * 状态栏高度(px)，取不到时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the framework dimension lookup finds no id.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
