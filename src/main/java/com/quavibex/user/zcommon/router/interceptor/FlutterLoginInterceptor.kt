/*
 * Interceptor "flutter_login_interceptor" that never lets the route proceed. A logged-in user gets
 * status 1 "woqu" at once. A logged-out user is sent to login, and the chain is held by
 * FlutterLoginActivityCallback or FlutterLoginWebCallback. On success, both of those report the
 * same "woqu" error.
 */
package com.quavibex.user.zcommon.router.interceptor

import androidx.fragment.app.FragmentActivity
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("flutter_login_interceptor")
class FlutterLoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        if (LoginServiceImplWarp.isLoggedIn()) {
            chain.callback().onError(
                ApiException(
                    Status(
                        1,
                        "woqu"
                    )
                )
            )
        } else {
            // FlutterActivityExt is matched before FragmentActivity, so a Flutter host uses
            // loginForResult instead of the login route. Any other activity type, or null, matches
            // neither branch.
            when (val activity = chain.request().rawOrTopActivity) {
                is FlutterActivityExt -> {
                    // Set before loginForResult so that confirmation from the activity reaches
                    // this chain.
                    activity.callback = FlutterLoginActivityCallback(chain)
                    LoginServiceImplWarp.loginForResult(activity)
                }
                is FragmentActivity -> {
                    // requestCodeRandom together with forwardForResultCodeMatch routes the
                    // loginEasyActivity result back to FlutterLoginWebCallback for this chain.
                    Router
                        .with(activity)
                        .host("login")
                        .path("loginEasyActivity")
                        .requestCodeRandom()
                        .forwardForResultCodeMatch(FlutterLoginWebCallback(chain))
                }
            }
        }
    }
}
