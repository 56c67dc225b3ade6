/*
 * Closes the FlutterBoost container whose id arrives in the "uniqueId" argument of the call.
 */
package app.flutter.channel

import com.idlefish.flutterboost.FlutterBoost

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CloseContainerHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val uniqueId = call.argument<String>("uniqueId")
        FlutterBoost.instance().close(uniqueId)
    }
}
