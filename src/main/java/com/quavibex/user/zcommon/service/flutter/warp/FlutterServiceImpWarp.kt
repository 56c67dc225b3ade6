/*
 * Forwards page-open and channel-message requests to the FlutterBridge implementation fetched from
 * ServiceManager, and skips each call when none was found.
 */
package com.quavibex.user.zcommon.service.flutter.warp

import app.flutter.FlutterBridge
import com.xiaojinzi.component.impl.service.ServiceManager
import app.callback.SyncCallback

object FlutterServiceImpWarp {

    /**
     * Looked up once, when this object is first used, and kept fixed afterwards.
     */
    val service: FlutterBridge? = ServiceManager.get(FlutterBridge::class.java)


    fun openFlutterPage(path: String, arguments: Map<String, Any?>) {
        service?.openFlutterActivity(path, arguments)
    }


    fun sendFlutterMessage(channel: String?, msg: SyncCallback) {
        service?.sendMessage(channel, msg)
    }
}
