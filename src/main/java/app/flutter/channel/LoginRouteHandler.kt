/*
 * Forwards to the "base/empty_activity" route behind the "flutter_login_interceptor" interceptor.
 * If that route fails, it opens the "tools/SubsidyActivity" route with year, zoneId and zoneName
 * taken from the call. The subsidy route is reached only from onError, so a successful forward
 * opens nothing more here.
 */
package app.flutter.channel

import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class LoginRouteHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        Router.with()
            .hostAndPath("base/empty_activity")
            .interceptorNames("flutter_login_interceptor")
            .forward(object : CallbackAdapter() {
                override fun onError(errorResult: RouterErrorResult) {
                    super.onError(errorResult)

                    Router.with()
                        .hostAndPath("tools/SubsidyActivity")
                        .putString("year", call.argument<String>("year"))
                        .putString("zoneId", call.argument<Any?>("zoneId").toString())
                        .putString("zoneName", call.argument<String>("zoneName"))
                        .forward()
                }
            })
    }
}
