/*
 * Result handler for loginEasyActivity, opened by LoginInterceptor. It forwards a page error to
 * the held chain, and on success it proceeds with the original request without checking login
 * state again.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

class LoginWebCallback(val chain: RouterInterceptor.Chain) : CallbackAdapter() {
    override fun onError(errorResult: RouterErrorResult) {
        super.onError(errorResult)
        chain.callback().onError(errorResult.error)
    }


    override fun onSuccess(result: RouterResult) {
        super.onSuccess(result)
        chain.proceed(chain.request())
    }

}
