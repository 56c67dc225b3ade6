/*
 * Contract for opening a Flutter route with parameters and sending callback-answered messages.
 */
package app.flutter

import app.callback.SyncCallback

/**
 * <pre>
 *     desc   :flutter交互通道
 * </pre>
 */
interface FlutterBridge {
    fun openFlutterActivity(router: String, params: Map<String, Any?>)
    fun sendMessage(message: String?, callback: SyncCallback)
}
