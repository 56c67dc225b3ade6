/*
 * Dialog action that routes to the tel dialog path in a new task; withParams returns TelAction for
 * chaining.
 */
package app.action

import android.content.Context
import android.content.Intent
import com.xiaojinzi.component.impl.Router

class TelAction(context: Context) : DialogAction(context) {
    override fun execute() {
        Router.with().hostAndPath("user/message/dialog/tel_activity").addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK).forward()
    }

    override fun withParams(params: ActionParams?): TelAction {
        super.withParams(params)
        return this
    }
}
