/*
 * Handles a sign-in elsewhere: logs the user out, writes a debug log line, then broadcasts an
 * intent so registered receivers can react.
 */
package app.action

import android.content.Context
import android.content.Intent
import app.log.AppContextHolder
import app.log.Logger
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

class LoginOnOtherDeviceAction(context: Context) : DialogAction(context) {
    override fun execute() {
        LoginServiceImplWarp.logout()
        Logger.d("TokenInterceptor->被顶号了")
        // The ?. skips the broadcast when the application context is null.
        AppContextHolder.getAppContext().applicationContext?.sendBroadcast(Intent("com.quavibex.user.login.loginOnOtherDevice"))
    }

    override fun withParams(params: ActionParams?): LoginOnOtherDeviceAction {
        super.withParams(params)
        return this
    }


}
