/*
 * Callback that FlutterLoginInterceptor attaches to a FlutterActivityExt. Confirmation from that
 * activity always fails the held chain with status 1 "woqu", without checking login state.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.xiaojinzi.component.impl.RouterInterceptor

class FlutterLoginActivityCallback(val chain: RouterInterceptor.Chain) : FlutterActivityExt.Callback {
    override fun onConfirm() {
        // Unlike FlutterPassLoginActivityCallback, this callback never continues the route;
        // confirmation ends it as an error.
        chain.callback().onError(
            ApiException(
                Status(
                    1,
                    "woqu"
                )
            )
        )
    }

    override fun onCancel() {

    }
}
