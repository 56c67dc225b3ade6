/*
 * Forwards an event from Dart to EventReporter.report. The "path" argument becomes the event type,
 * the integer "type" argument becomes the id, and every other argument goes into the params map.
 * Nothing is reported when "type" is missing or the arguments are not a map.
 */
package app.flutter.channel

import android.text.TextUtils

import app.config.EventReporter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class NativeDispatchHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val params = HashMap<String, Any?>()
        val type = call.argument<String>("path")
        val id = call.argument<Int>("type")
        if (id != null) {
            val args = call.arguments<Map<String, Any>?>()
            if (args is Map<*, *>) {
                // every argument except "path" and "type" is passed on as a parameter
                for (k in args.keys) {
                    if (TextUtils.equals(
                            "path",
                            k.toString()
                        ) || TextUtils.equals(
                            "type",
                            k.toString()
                        )
                    ) {
                        continue
                    }
                    // Each value is read back by its key, so it keeps the type Dart sent. For
                    // example, {path:"a", type:3, x:1} reports type "a", id 3 and params {x:1}.
                    params[k.toString()] = call.argument<Any>(k.toString())
                }
                EventReporter.report(type, params, id)
            }
        }
    }
}
