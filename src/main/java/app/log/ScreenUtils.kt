/*
 * Reads screen size, orientation and density from Resources.getSystem(), the system-wide
 * resources. Values therefore describe the whole display rather than any one window, and no
 * Context is needed.
 */
package app.log

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 *  屏幕相关
 */
object ScreenUtils {
    /**
     * 获取屏幕宽度(px)
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * 获取屏幕高度(px)
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * 是否横屏
     */
    @JvmStatic
    fun isLandscape(): Boolean {
        return Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * dp2px
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * px2dp
     */
    @JvmStatic
    fun px2dp(pxValue: Float): Int {
        val scale = getDisplayMetrics2().density
        // Uses the same rounding in the other direction: 100px at density 2.75 is 36.36, plus 0.5
        // truncates to 36dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    private fun getDisplayMetrics2(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }
}
