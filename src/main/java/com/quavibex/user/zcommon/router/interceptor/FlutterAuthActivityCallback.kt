/*
 * Callback that FlutterAuthInterceptor attaches to a FlutterActivityExt. When that activity
 * reports confirmation, it reads the current user again and fails the held router chain with an
 * ApiException (status 1, "woqu") if isFaceRecognize is now 1.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.impl.RouterInterceptor

class FlutterAuthActivityCallback(val chain: RouterInterceptor.Chain) : FlutterActivityExt.Callback {
    override fun onConfirm() {
        // A missing user gives null, which is not equal to 1, so no error is sent in that case.
        if (LoginServiceImplWarp.getUser()?.isFaceRecognize == 1) {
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

    override fun onCancel() {

    }
}
