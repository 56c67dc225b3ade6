/*
 * Interceptor "web_login_interceptor" that never proceeds the route. Logged-in users get status 1
 * "web_jump" at once. Others are sent to loginEasyActivity from the request's raw or top activity,
 * and WebLoginCallback turns a successful login into that same "web_jump" error.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("web_login_interceptor")
class WebLoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        if (LoginServiceImplWarp.isLoggedIn()) {
            chain.callback().onError(
                ApiException(
                    Status(
                        1,
                        "web_jump"
                    )
                )
            )
        } else {
            val activity = chain.request().rawOrTopActivity
            // Any non-null activity type can start the login route; the request code is random and
            // is matched when the result returns.
            if (activity != null) {
                Router
                    .with(activity)
                    .host("login")
                    .path("loginEasyActivity")
                    .requestCodeRandom()
                    .forwardForResultCodeMatch(WebLoginCallback(chain))
            }
        }
    }
}
