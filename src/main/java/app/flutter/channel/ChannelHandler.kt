/*
 * Base type for the channel handlers below; each one receives a method call and the result object
 * used to reply.
 */
package app.flutter.channel

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

abstract class ChannelHandler {
    abstract fun handle(call: MethodCall, result: MethodChannel.Result)
}
