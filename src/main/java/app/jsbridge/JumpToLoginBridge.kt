/*
 * Starts login from the page when the user is not logged in and the context is an Activity; when
 * already logged in, it shows a long toast on the main thread instead. The listener is never
 * called.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import app.log.ToastUtils
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

/**
 * jumpToLoginPage
 */
class JumpToLoginBridge : Command {
    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "jumpToLoginPage"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        if (!LoginServiceImplWarp.isLoggedIn()) {
            if (context is Activity) {
                LoginServiceImplWarp.login()
            }
        } else {
            MainThread.post { ToastUtils.showLong("已登录") }
        }
    }

}
