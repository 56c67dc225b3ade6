/*
 * Result handler for the loginEasyActivity page that FlutterLoginInterceptor opens. A page error
 * is forwarded to the chain unchanged. A successful return also fails the chain, with status 1
 * "woqu", so the original route runs in neither case.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

class FlutterLoginWebCallback(val chain: RouterInterceptor.Chain) : CallbackAdapter() {
    override fun onError(errorResult: RouterErrorResult) {
        super.onError(errorResult)
        chain.callback().onError(errorResult.error)
    }


    /**
     * Unlike FlutterPassLoginWebCallback, success here does not call proceed.
     */
    override fun onSuccess(result: RouterResult) {
        super.onSuccess(result)
        chain.callback().onError(
            ApiException(
                Status(
                    1,
                    "woqu"
                )
            )
        )
    }

}
