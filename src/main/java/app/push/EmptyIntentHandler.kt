package app.push

import android.content.Intent

/**
 * @description 推送相关的空消息处理
 */
object EmptyIntentHandler {

    //空实现，不处理传入的intent
    fun handleIntent(intent: Intent?){
    }
}
