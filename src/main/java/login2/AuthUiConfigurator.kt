/*
 * Sets up the one-click login authorization screen on a UMVerifyHelper. configure first clears any
 * earlier XML and view registrations. It then registers a custom layout whose two icons report
 * clicks through a callback. Last, it builds the UI config, with vertical offsets derived from
 * screen height and a second privacy URL chosen by build type. Every helper call is skipped when
 * authHelper is null.
 */
package login2

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import login.BuildInfo
import com.quavibex.user.login.R
import app.log.ScreenUtils

/**
 * 授权界面配置类
 */
class AuthUiConfigurator(
    val activity: Activity,
    val authHelper: UMVerifyHelper?
) {

    /**
     * The callback receives 2 from the phone-number icon and 1 from the password icon, so callers
     * switch on those codes.
     */
    class LoginViewDelegate(private val clickCallback: (type: Int) -> Unit) :
        UMAbstractPnsViewDelegate() {
        override fun onViewCreated(view: View) {
            // 手机快速登录
            findViewById(R.id.loginByPhoneNumIv).setOnClickListener {
                clickCallback(2)
            }

            // 密码登录
            findViewById(R.id.longinByPswIv).setOnClickListener {
                clickCallback(1)
            }
        }
    }

    /**
     * Drawables for the checkbox are loaded from the activity. The second privacy URL follows
     * BuildInfo.BUILD_TYPE: release picks the prod policy page, stage the stage page, and any
     * other value, including an unknown one, the test page.
     */
    fun configure(
        phoneNumber: String?,
        loginHandleBundle: Bundle?,
        clickCallback: (Int) -> Unit
    ) {
        // Both registrations are removed first so repeated configure calls replace the custom
        // layout rather than adding another.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
        // The delegate's onViewCreated receives the inflated custom layout and attaches the icon
        // listeners there.
        authHelper?.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.easy_login_custom_xml_layout, LoginViewDelegate(clickCallback))
                .build()
        )

        // 配置授权界面UI
        // 屏幕高
        val screenHeight = ScreenUtils.px2dp(ScreenUtils.getScreenHeight().toFloat())
        // 一键登录按钮高度
        val loginBtnHeight = 50
        // 隐私条款距离底部
        val privacyOffsetY = screenHeight / 2
        // 号码距离底部
        val numFieldOffsetY = privacyOffsetY + 80
        // 号码下方文字距离底部
        val sloganOffsetY = privacyOffsetY + 110
        // 获取当前环境
        val currentEnvironment = BuildInfo.BUILD_TYPE

// 根据环境变量决定协议URL
        val appPrivacyTwo = if (TextUtils.equals(currentEnvironment, "release")) {
            "http://portal-prod.example/tools/text/policy"  // 正式环境
        } else if (TextUtils.equals(currentEnvironment, "stage")) {
            "https://portal-stage.example/tools/text/policy"    // 预发环境
        } else {
            "https://portal-test.example/tools/text/policy"
        }

        // Offsets scale with screen height in dp; for an 800 dp screen privacyOffsetY is 400, so
        // the login button and privacy text use 400, the number field 480 and the slogan 510.
        authHelper?.setAuthUIConfig(
            UMAuthUIConfig.Builder()//标题栏部分
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setNavText("")
                .setNavReturnImgPath("delet_finish")
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#999999"))
.setSloganOffsetY_B(sloganOffsetY)// 核心部分
                .setNumberSize(18)
                .setNumberColor(Color.parseColor("#101010"))
                .setNumFieldOffsetY_B(numFieldOffsetY) // 登录按钮部分
                .setLogBtnBackgroundPath("bg_button_enable")
                .setLogBtnHeight(loginBtnHeight)
                .setLogBtnOffsetY_B(privacyOffsetY)//切换按钮部分
                .setSwitchAccHidden(true)//协议部分
                .setPrivacyState(false)
                .setPrivacyBefore("登录即同意")
                .setAppPrivacyOne("《用户服务协议》","http://portal-prod.example/tools/text/agreement")
                .setAppPrivacyTwo("《用户隐私协议》",appPrivacyTwo)
                .setAppPrivacyColor(Color.parseColor("#666666"),Color.parseColor("#0099FF")) // 协议栏文字颜色
                .setPrivacyOffsetY(privacyOffsetY) //底部部分
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(
                    ContextCompat.getDrawable(
                        activity, R.drawable.chosed1 // 被勾选时的图片
                    )
                )
                .setUncheckedImgDrawable(
                    ContextCompat.getDrawable(
                        activity, R.drawable.unchosed1 // 未被勾选时的图片
                    )
                )
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .create()
        )
    }
}
