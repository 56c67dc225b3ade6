/*
 * Logs the user out, broadcasts an intent with the "loginOnOtherDevice" action, then replies null
 * to Dart.
 */
package app.flutter.channel

import android.content.Intent

import app.log.AppContextHolder

import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class LogoutOtherDeviceHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        LoginServiceImplWarp.logout()
        val context = AppContextHolder.getAppContext().applicationContext
        val intent = Intent("com.quavibex.user.login.loginOnOtherDevice")
        // If no application context is returned, the broadcast is skipped, but the null reply on
        // the next line is still sent.
        context?.sendBroadcast(intent)
        result.success(null)
    }
}
