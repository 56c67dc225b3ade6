/*
 * Dialog action that routes to the AppCompatActivity dialog path; withParams returns this subclass
 * type so calls can chain.
 */
package app.action

import android.content.Context
import android.content.Intent
import com.xiaojinzi.component.impl.Router

class AppCompatDialogAction(context: Context) : DialogAction(context) {
    override fun execute() {
        // The new-task flag lets the launch succeed even from a non-activity context.
        Router.with().hostAndPath("user/message/dialog/AppCompatActivity").addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK).forward()
    }

    override fun withParams(params: ActionParams?): AppCompatDialogAction {
        super.withParams(params)
        return this
    }
}
