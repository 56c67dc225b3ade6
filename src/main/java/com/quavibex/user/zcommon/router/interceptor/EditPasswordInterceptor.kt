/*
 * Router interceptor registered as "editPassword" that writes an int "startType" into the request
 * bundle, chosen from the current user's isInitPassword value, and then continues the route with
 * that same request.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.impl.RouterInterceptor

@InterceptorAnno("editPassword")
class EditPasswordInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        LoginServiceImplWarp.getUser()?.let {
            // 820 when the password is not the initial one, 819 otherwise
            if (it.isInitPassword == null || it.isInitPassword != 0) {
                chain.request().bundle.putInt(
                    "startType",
                    820
                )
            }else{
                chain.request().bundle.putInt(
                    "startType",
                    819
                )
            }
            // Proceeding after the put means the route continues with the bundle that now holds
            // startType.
            chain.proceed(chain.request())
        }
    }
}
