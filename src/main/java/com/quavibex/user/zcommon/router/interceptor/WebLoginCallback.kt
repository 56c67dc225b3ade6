/*
 * Result handler for loginEasyActivity, opened by WebLoginInterceptor. A successful return fails
 * the chain with status 1 "web_jump", the same error WebLoginInterceptor sends for a user who is
 * already logged in. The caller therefore gets one outcome whether login happened before the route
 * or during it.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

/**
 * Success and error of the login page are both reported to the chain.
 */
class WebLoginCallback(val chain: RouterInterceptor.Chain) : CallbackAdapter() {


    override fun onSuccess(result: RouterResult) {
        super.onSuccess(result)
        chain.callback().onError(
            ApiException(
                Status(
                    1,
                    "web_jump"
                )
            )
        )
    }

    override fun onError(errorResult: RouterErrorResult) {
        super.onError(errorResult)
        // The page's error is forwarded as it is, which keeps a failed page distinct from the
        // "web_jump" outcome.
        chain.callback().onError(errorResult.error)
    }

}
