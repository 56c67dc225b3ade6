/*
 * Callback that FlutterPassLoginInterceptor attaches to a FlutterActivityExt. When the activity
 * reports confirmation, the held chain proceeds with its original request and the route resumes.
 */
package com.quavibex.user.zcommon.router.interceptor

import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.xiaojinzi.component.impl.RouterInterceptor

class FlutterPassLoginActivityCallback(val chain: RouterInterceptor.Chain) : FlutterActivityExt.Callback {
    override fun onConfirm() {
        chain.proceed(
            chain.request()
        )
    }

    override fun onCancel() {

    }
}
