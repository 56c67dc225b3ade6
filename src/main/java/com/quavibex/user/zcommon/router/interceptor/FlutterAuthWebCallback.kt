/*
 * Result handler for the realNameAuth page that FlutterAuthInterceptor opens from a
 * FragmentActivity. Both outcomes read the current user only after the page has returned. A value
 * of 1 then becomes a chain error with status 1 and message "web_auth", where the interceptor
 * itself would have used "woqu".
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

class FlutterAuthWebCallback(val chain: RouterInterceptor.Chain) : CallbackAdapter() {
    override fun onError(errorResult: RouterErrorResult) {
        // The page error is passed on as it is unless the user is now marked 1, when the chain
        // fails with "web_auth".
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
     * On success with any other value, including no user, nothing is sent to the chain.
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
