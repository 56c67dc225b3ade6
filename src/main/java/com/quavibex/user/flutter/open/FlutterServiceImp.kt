/*
 * Implements FlutterBridge by passing calls straight to FlutterBoost to open Flutter pages and to
 * FlutterChannels to send messages.
 */
package com.quavibex.user.flutter.open

import com.idlefish.flutterboost.FlutterBoost
import com.xiaojinzi.component.anno.ServiceAnno
import flutter.channel.FlutterChannels
import app.callback.SyncCallback
import app.flutter.FlutterBridge

@ServiceAnno(FlutterBridge::class)
class FlutterServiceImp:FlutterBridge {

    override fun openFlutterActivity(path: String, arguments: Map<String, Any?>) {
        FlutterBoost.instance().open(path, arguments)
    }

    /**
     * method may be null and is forwarded unchanged.
     */
    override fun sendMessage(method: String?, msg: SyncCallback) {
        FlutterChannels.postToFlutter(method, msg)
    }
}
