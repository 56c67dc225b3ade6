/*
 * Sends the stored login token to Dart as a JSON string with the keys accessToken, refreshToken
 * and userId. When no token is saved, the map stays empty and the reply is "{}".
 */
package app.flutter.channel

import app.log.GsonHolder

import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class GetTokenHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val map = HashMap<String, Any?>()
        LoginServiceImplWarp.getToken()?.let { token ->
            map["accessToken"] = token.accessToken
            map["refreshToken"] = token.refreshToken
            map["userId"] = token.userId
        }
        result.success(GsonHolder.gson.toJson(map))
    }
}
