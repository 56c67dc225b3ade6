/*
 * Replies with the logged-in user and the token as one JSON string under "user" and "token". When
 * there is no user, or the user has no id, the reply is null. The token is included as read, even
 * if it is null.
 */
package app.flutter.channel

import app.log.GsonHolder

import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class GetUserHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val user = LoginServiceImplWarp.getUser()
        val token = LoginServiceImplWarp.getToken()
        if (user?.id != null) {
            val map = HashMap<String, Any?>()
            map["user"] = user
            map["token"] = token
            result.success(GsonHolder.gson.toJson(map))
        } else {
            result.success(null)
        }
    }
}
