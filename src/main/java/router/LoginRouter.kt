/*
 * Starts a route to the base/empty_activity path, chooses its interceptors by login mode, and
 * reports only routing errors back to the caller.
 */
package router

import android.content.Context

import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter

object LoginRouter {
    const val LOGIN_MODE_WEB = 1
    const val LOGIN_MODE_NORMAL = 2

    fun navigateToLogin(context: Context, mode: Int, func: (RouterErrorResult) -> Unit) {
        val method = Router.with(context).hostAndPath("base/empty_activity")
        // A mode other than the two constants adds no interceptors, so the route runs without
        // them.
        when (mode) {
            LOGIN_MODE_WEB -> {
                method.interceptorNames("web_login_interceptor")
            }

            LOGIN_MODE_NORMAL -> {
                method.interceptorNames("normal_login", "web_auth_interceptor")
            }
        }

        // func is called only on error, after the adapter's own onError; success is not reported
        // to the caller.
        method.forward(object : CallbackAdapter() {
            override fun onError(errorResult: RouterErrorResult) {
                super.onError(errorResult)
                func(errorResult)
            }
        })
    }
}
