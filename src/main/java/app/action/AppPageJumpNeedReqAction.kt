package app.action

import android.content.Context
import com.huawei.hms.common.ApiException
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter

/**
 * Push msgType 13: opens the app page of the push content (as [AppPageJumpNoTokenAction]) once the
 * user is logged in, asking for login first when needed.
 */
class AppPageJumpNeedReqAction(context: Context) : DialogAction(context) {
    override fun execute() {
        // Routes to an empty activity only so the login interceptor runs; the page itself is
        // opened from GatePassedCallback.
        Router.with().hostAndPath("base/empty_activity")
            .interceptorNames("flutter_login_interceptor")
            .forward(GatePassedCallback(this))
    }

    /**
     * The gate interceptors end the route with an ApiException once their check has passed; the
     * page is opened then, and any other error opens nothing.
     */
    class GatePassedCallback(private val action: DialogAction) : CallbackAdapter() {
        override fun onError(errorResult: RouterErrorResult) {
            super.onError(errorResult)
            // Only an ApiException from the interceptors opens the page; any other error opens
            // nothing.
            if (errorResult.error is ApiException) {
                // A new action gets all three values, so the opened page sees the same push
                // content.
                AppPageJumpNoTokenAction(action.context).withParams(
                    ActionParams(action.firstValue, action.secondValue, action.thirdValue)
                ).execute()
            }
        }
    }
}
