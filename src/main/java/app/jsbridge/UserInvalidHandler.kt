/*
 * Handles userInvalid by calling logout on the calling thread and then broadcasting a
 * login-on-other-device intent from the main thread.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.AppContextHolder
import app.log.MainThread
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

internal class UserInvalidHandler : Command {
    override fun getName(): String = "userInvalid"
    override fun getCode(): Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        LoginServiceImplWarp.logout()
        MainThread.runOnMain {
            broadcastLoginOnOtherDevice()
        }
    }

    private fun broadcastLoginOnOtherDevice() {
        val appContext = AppContextHolder.getAppContext().applicationContext
        // Only receivers registered for this exact action string get the intent; it goes out
        // through the application context, and a null context sends nothing.
        val intent = Intent("com.quavibex.user.login.loginOnOtherDevice")
        appContext?.sendBroadcast(intent)
    }
}
