/*
 * Result handler for the realNameAuth page that WebAuthInterceptor opens. Each outcome reads the
 * current user after the page has returned. A value of 1 for isFaceRecognize fails the chain with
 * status 1 "web_auth", the same error WebAuthInterceptor sends when the value is already 1 before
 * the page opens.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

class WebAuthCallback(val chain: RouterInterceptor.Chain) : CallbackAdapter() {
    override fun onError(errorResult: RouterErrorResult) {
        // Page errors are passed on as they are unless the user is now marked 1.
        super.onError(errorResult)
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
            chain.callback().onError(errorResult.error)
        }
    }


    /**
     * Success with any other value, including no user, sends nothing to the chain. No path in this
     * class calls proceed.
     */
    override fun onSuccess(result: RouterResult) {
        super.onSuccess(result)
        if (LoginServiceImplWarp.getUser()?.isFaceRecognize == 1) {
            chain.callback().onError(
                ApiException(
                    Status(
                        1,
                        "web_auth"
                    )
                )
            )
        }
    }

}
