package app.action

import android.content.Context
import com.xiaojinzi.component.impl.Router

/**
 * Push msgType 14: opens the app page of the push content (as [AppPageJumpNoTokenAction]) once the
 * user is logged in and has confirmed the real-name authentication.
 */
class AppPageJumpNeedConfirmAuthAction(context: Context) : DialogAction(context) {
    override fun execute() {
        // The empty activity only carries the two interceptors; GatePassedCallback opens the real
        // page.
        Router.with().hostAndPath("base/empty_activity")
            .interceptorNames("normal_login", "flutter_auth_interceptor")
            .forward(AppPageJumpNeedReqAction.GatePassedCallback(this))
    }
}
