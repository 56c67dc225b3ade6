/*
 * Interceptor "flutter_auth_interceptor" that gates a route on the user's isFaceRecognize value.
 * When that value is already 1, the chain fails at once with status 1 "woqu". Otherwise the
 * interceptor opens a page and leaves the chain pending, to be settled by
 * FlutterAuthActivityCallback or FlutterAuthWebCallback when that page reports back. None of these
 * three classes calls proceed on any path.
 */
package com.quavibex.user.zcommon.router.interceptor

import androidx.fragment.app.FragmentActivity
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.service.setting.warp.SettingServiceImpWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("flutter_auth_interceptor")
class FlutterAuthInterceptor : RouterInterceptor {

    override fun intercept(chain: RouterInterceptor.Chain) {
        if (LoginServiceImplWarp.getUser()?.isFaceRecognize == 1) {
            chain.callback().onError(
                ApiException(
                    Status(
                        1,
                        "woqu"
                    )
                )
            )
        } else {
            // Order matters here: FlutterActivityExt is tested first, so a Flutter host takes the
            // in-app recognize flow even if it is also a FragmentActivity. Any other activity
            // type, or null, matches neither branch.
            when (val activity = chain.request().rawOrTopActivity) {
                is FlutterActivityExt -> {
                    // The callback is stored on the activity before the result request starts, so
                    // confirmation from that activity reaches this chain.
                    activity.callback = FlutterAuthActivityCallback(chain)
                    SettingServiceImpWarp.openRecognizeForResult(activity)
                }
                is FragmentActivity -> {
                    // A random request code with code-matched forwarding ties the realNameAuth
                    // result to this request. The page receives is_show_tip = true.
                    Router
                        .with(activity)
                        .host("account")
                        .path("realNameAuth")
                        .putBoolean("is_show_tip", true)
                        .requestCodeRandom()
                        .forwardForResultCodeMatch(FlutterAuthWebCallback(chain))
                }
            }
        }
    }
}
