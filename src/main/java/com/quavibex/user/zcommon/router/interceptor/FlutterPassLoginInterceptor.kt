/*
 * Interceptor "flutter_pass_login_interceptor" that lets a route through once the user is logged
 * in. A logged-in user proceeds at once. Otherwise login is opened and the chain waits for
 * FlutterPassLoginActivityCallback or FlutterPassLoginWebCallback to continue it.
 */
package com.quavibex.user.zcommon.router.interceptor

import androidx.fragment.app.FragmentActivity
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("flutter_pass_login_interceptor")
class FlutterPassLoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        if (LoginServiceImplWarp.isLoggedIn()) {
            chain.proceed(chain.request())
        } else {
            // A FlutterActivityExt is matched first and logs in through loginForResult; other
            // FragmentActivity hosts open loginEasyActivity by route. Any other activity, or null,
            // matches neither branch.
            when (val activity = chain.request().rawOrTopActivity) {
                is FlutterActivityExt -> {
                    // Set before loginForResult so that confirmation reaches this chain.
                    activity.callback = FlutterPassLoginActivityCallback(chain)
                    LoginServiceImplWarp.loginForResult(activity)
                }
                is FragmentActivity -> {
                    Router
                        .with(activity)
                        .host("login")
                        .path("loginEasyActivity")
                        .requestCodeRandom()
                        .forwardForResultCodeMatch(FlutterPassLoginWebCallback(chain))
                }
            }
        }
    }
}
