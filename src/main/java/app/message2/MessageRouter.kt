package app.message2

import android.content.Context
import app.message3.MessageType
import com.quavibex.user.msg.model.MessageModel
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.xiaojinzi.component.impl.Router

/**
 * Where a tap on a message-center item leads: likes and comments open the praise list, system
 * messages open the Flutter message detail; other kinds of message open nothing.
 */
object MessageRouter {

    /**
     * Must stay in step with route: exactly the kinds that return true here are the ones route
     * opens.
     */
    fun isRouteable(message: MessageModel?): Boolean {
        return when (MessageType.MSG_PRAISE.fromId(message?.type)) {
            MessageType.MSG_PRAISE, MessageType.MSG_SYSTEM, MessageType.MSG_SYSTEM_CONFIG -> true
            else -> false
        }
    }

    /**
     * Any kind other than the three below opens nothing.
     */
    fun route(context: Context, message: MessageModel?) {
        when (MessageType.MSG_PRAISE.fromId(message?.type)) {
            MessageType.MSG_PRAISE -> Router.with(context).hostAndPath("setting/PraiseListActivity").forward()
            // The id is sent as text. A null id becomes the string "null".
            MessageType.MSG_SYSTEM, MessageType.MSG_SYSTEM_CONFIG ->
                FlutterServiceImpWarp.openFlutterPage(
                    "flutter://messages/detail",
                    hashMapOf("messageId" to message?.id.toString())
                )
            else -> {}
        }
    }
}
