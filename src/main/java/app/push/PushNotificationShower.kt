/*
 * Turns push callbacks into app actions. Both shown notifications and text messages pass title,
 * content and custom content to MessageDispatcher and run the returned action. Only a shown
 * notification with non-empty custom content also sets StatusHolder to 1.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import app.action.ActionParams
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import message.dispatch.MessageDispatcher
import observer.StatusHolder

/**
 *
 * @description 推送消息的展示处理
 */
object PushNotificationShower {
    private fun showNotification(context: Context, title: String?, content: String?, customContent: String?) {
        // A null dispatch result runs nothing.
        MessageDispatcher.dispatch(context, ActionParams(title, content, customContent))?.execute()
    }

    private fun trackCustomContent(result: XGPushShowedResult) {
        if (!TextUtils.isEmpty(result.customContent)) {
            StatusHolder.setStatus(1)
        }
    }

    fun onShowed(context: Context, message: XGPushShowedResult) {
        showNotification(context, message.title, message.content, message.customContent)
        trackCustomContent(message)
    }

    fun onTextMessage(context: Context, message: XGPushTextMessage) {
        showNotification(context, message.title, message.content, message.customContent)
    }
}
