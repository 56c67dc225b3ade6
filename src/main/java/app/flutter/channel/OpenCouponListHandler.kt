/*
 * Forwards to the coupon list route through the "normal_login" interceptor; the call's arguments
 * are not read.
 */
package app.flutter.channel

import com.xiaojinzi.component.impl.Router

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class OpenCouponListHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        Router.with()
            .hostAndPath("draw/coupon/list/activity")
            .interceptorNames("normal_login")
            .forward()
    }
}
