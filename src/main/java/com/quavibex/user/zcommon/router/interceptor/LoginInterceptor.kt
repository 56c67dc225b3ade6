/*
 * Interceptor "normal_login" that passes logged-in users straight through. Otherwise it opens
 * loginEasyActivity from the request's raw or top activity and hands the held chain to
 * LoginWebCallback.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("normal_login")
class LoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        if (LoginServiceImplWarp.isLoggedIn()) {
            chain.proceed(chain.request())
        } else {
            val activity = chain.request().rawOrTopActivity
            // Any non-null activity type is accepted here, unlike the Flutter interceptors, which
            // need a FlutterActivityExt or a FragmentActivity.
            if (activity != null) {
                Router
                    .with(activity)
                    .host("login")
                    .path("loginEasyActivity")
                    .requestCodeRandom()
                    .forwardForResultCodeMatch(LoginWebCallback(chain))
            }
        }
    }
}
