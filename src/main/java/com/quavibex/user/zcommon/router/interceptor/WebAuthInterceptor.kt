/*
 * Interceptor "web_auth_interceptor". When the user's isFaceRecognize is already 1, it fails the
 * route with status 1 "web_auth". Otherwise it opens realNameAuth with is_show_tip = true from the
 * request's raw or top activity. The page result goes to WebAuthCallback, which reports the same
 * error once the value reads 1.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("web_auth_interceptor")
class WebAuthInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        if (LoginServiceImplWarp.getUser()?.isFaceRecognize == 1) {
            chain.callback().onError(
                ApiException(
                    Status(
                        1,
                        "web_auth"
                    )
                )
            )
        } else {
            val activity = chain.request().rawOrTopActivity
            if (activity != null) {
                // A random request code with code-matched forwarding pairs this page's result with
                // this chain.
                Router
                    .with(activity)
                    .host("account")
                    .path("realNameAuth")
                    .putBoolean("is_show_tip", true)
                    .requestCodeRandom()
                    .forwardForResultCodeMatch(WebAuthCallback(chain))
            }
        }

    }
}
