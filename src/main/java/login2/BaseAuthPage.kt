/*
 * Shared base for auth pages built on UMVerifyHelper. It keeps the activity and its application
 * context, builds a centred text switch view, and works out screen width and height in dp for a
 * requested orientation. updateScreenSize stores its results in screenWidth and screenHeight,
 * which stay 0 until it is called. release detaches both listeners and both registered view
 * configs from the helper. The companion factory returns null for every input.
 */
package login2

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.umeng.umverify.UMVerifyHelper
import display.DisplayHelper
import app.log.ScreenUtils

abstract class BaseAuthPage(var activity: Activity, var authHelper: UMVerifyHelper) : AuthPage {

    /**
     * Views built by createSwitchView use this application context, not the activity.
     */
    var context: Context = activity.applicationContext
    var screenHeight = 0
    var screenWidth = 0

    /**
     * 中间 切换按钮
     */
    fun createSwitchView(top: Int): View {
        val switchView = TextView(context)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            ScreenUtils.dp2px(50f)
        )
        // top is given in dp and converted to px for the top margin, while the height is fixed at
        // 50 dp.
        layoutParams.setMargins(0, ScreenUtils.dp2px(top.toFloat()), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        switchView.text = "切换到短信登录页面"
        switchView.setTextColor(Color.BLACK)
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        switchView.layoutParams = layoutParams
        return switchView
    }

    /**
     * Landscape kinds map to rotation 90 and portrait kinds to 180 before width and height are
     * assigned. Example: realWidth 360 and realHeight 800 with SENSOR_LANDSCAPE give screenWidth
     * 800 and screenHeight 360.
     */
    fun updateScreenSize(orientation: Int) {
        val realWidth: Int = ScreenUtils.px2dp(DisplayHelper.getScreenWidth())
        val realHeight: Int = ScreenUtils.px2dp(DisplayHelper.getScreenHeight())
        // The display's current rotation is kept when the orientation matches none of the six
        // cases below.
        var displayRotation: Int = activity.windowManager.defaultDisplay.rotation
        var screenDirection = orientation
        // 方向跟随时取 Activity 请求的方向
        if (screenDirection == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenDirection = activity.requestedOrientation
        }
        when (screenDirection) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> displayRotation = Surface.ROTATION_90
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> displayRotation = Surface.ROTATION_180

            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> displayRotation =
                Surface.ROTATION_90

            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> displayRotation =
                Surface.ROTATION_180

            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> displayRotation =
                Surface.ROTATION_90

            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> displayRotation =
                Surface.ROTATION_180
        }
        when (displayRotation) {
            // For rotation 90 and 270, width and height are taken swapped from the DisplayHelper
            // values.
            Surface.ROTATION_270, Surface.ROTATION_90 -> {
                screenWidth = realHeight
                screenHeight = realWidth
            }

            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                screenWidth = realWidth
                screenHeight = realHeight
            }
        }
    }

    override fun onResume() {
    }

    override fun release() {
        authHelper.setAuthListener(null)
        authHelper.setUIClickListener(null)
        authHelper.removeAuthRegisterViewConfig()
        authHelper.removeAuthRegisterXmlConfig()
    }

    companion object {
        // 暂不创建任何页面，始终返回 null
        fun create(type: AuthPageConfig.Type?, activity: Activity?, authHelper: UMVerifyHelper?): AuthPage? {

            return null
        }
    }
}
