/*
 * Result handler for loginEasyActivity, opened by FlutterPassLoginInterceptor. A page error fails
 * the held chain with the page's own error, and a successful return proceeds with the original
 * request.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

class FlutterPassLoginWebCallback(val chain: RouterInterceptor.Chain) : CallbackAdapter() {
    override fun onError(errorResult: RouterErrorResult) {
        super.onError(errorResult)
        chain.callback().onError(errorResult.error)
    }


    override fun onSuccess(result: RouterResult) {
        super.onSuccess(result)
        // Login state is not checked again here; any success result continues the route.
        chain.proceed(chain.request())
    }

}
