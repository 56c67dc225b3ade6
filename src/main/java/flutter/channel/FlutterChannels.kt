/*
 * Sets up two Flutter platform channels on the FlutterBoost engine's Dart executor: a method
 * channel handled by FlutterMethodLogger, and a basic message channel used in both directions.
 * registerChannels must run before postToFlutter, because messageChannel stays null until then and
 * any earlier post is dropped without calling the callback. Outgoing sends go through the main
 * thread, and Flutter's reply is handed to the caller's SyncCallback.
 */
package flutter.channel

import android.app.Application
import app.callback.SyncCallback
import app.flutter2.FlutterMethodLogger
import app.log.MainThread
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.util.HashMap

/**
 *java层flutter通道
 * */
object FlutterChannels {

    private var messageChannel: BasicMessageChannel<Any>? = null

    fun registerChannels(app: Application) {

        FlutterBoost.instance().engine.lifecycleChannel

        //初始化通道
        MethodChannel(FlutterBoost.instance().engine.dartExecutor, "wnong.flutter.io/charging").setMethodCallHandler(FlutterMethodLogger())

        // Register a BasicMessageChannel for battery messages between Java and Dart.
        messageChannel = BasicMessageChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "wnong.flutter.io/battery",
            StandardMessageCodec.INSTANCE
        )

        // Handle incoming messages from Flutter
        messageChannel?.setMessageHandler { message, reply ->
            Log.i("BasicMessageChannel", "接收到Flutter的消息:$message")
            // The same fixed map, with code 200 and a constant text, is returned whatever Flutter
            // sends.
            val response = HashMap<String, Any>()
            response["message"] = "返回给flutter的数据"
            response["code"] = 200
            reply.reply(response)
        }
    }

    fun postToFlutter(s: String?, msg: SyncCallback) {
        // Platform channel messages are sent from the main thread here, whatever thread the caller
        // is on.
        MainThread.post {
            messageChannel?.send(s) { response ->  deliverReply(msg, response) }
        }
    }

    private fun deliverReply(msg: SyncCallback, response: Any?) {
            msg.onSync(response)
    }
}
