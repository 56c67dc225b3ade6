/*
 * Takes new access and refresh tokens from Dart and reports the refresh. It then writes a log line
 * without the tokens, stores the new tokens in the saved token object and replies with that object
 * as JSON.
 */
package app.flutter.channel

import app.log.GsonHolder

import app.common.FileLogger
import app.config.EventReporter

import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class RefreshTokenHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val accessToken = call.argument<String>("access_token")
        val refreshToken = call.argument<String>("refresh_token")

        // The old object is changed in place further down, so its access token has to go into the
        // report before that change.
        val old = LoginServiceImplWarp.getToken()

        val reportToken = HashMap<String, Any?>()
        reportToken["type"] = 4
        old?.accessToken?.let { reportToken["oldToken"] = it }
        reportToken["refreshSucceed"] = true
        reportToken["newToken"] = accessToken
        EventReporter.reportRefreshToken(reportToken)

        // the tokens themselves are kept out of the log file
        val logEntry = HashMap(reportToken)
        logEntry.remove("oldToken")
        logEntry.remove("newToken")
        FileLogger.writeLog("refreshToken.txt", GsonHolder.gson.toJson(logEntry))

        // If no token is saved, old is null. In that case nothing is updated, saveToken receives
        // null and the reply is the JSON text "null".
        old?.accessToken = accessToken
        old?.refreshToken = refreshToken

        LoginServiceImplWarp.saveToken(old)

        result.success(GsonHolder.gson.toJson(old))
    }
}
