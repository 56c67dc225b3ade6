/*
 * Replies with the Android release string as JSON, for example {"version":"13"} on an Android 13
 * device. The value is the user-visible release name, not the SDK level.
 */
package app.flutter.channel

import android.os.Build

import app.log.GsonHolder

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class SystemVersionHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val map = HashMap<String, Any>()
        map["version"] = Build.VERSION.RELEASE
        result.success(GsonHolder.gson.toJson(map))
    }
}
