/*
 * Dialog action whose execute routes to the account-disable dialog path; withParams returns this
 * subclass so calls can chain.
 */
package app.action

import android.content.Context
import com.xiaojinzi.component.impl.Router

class AccountDisableAction(context: Context) : DialogAction(context) {
    override fun execute() {
        // Unlike the tel and force-update actions, no intent flags are added.
        Router.with().hostAndPath("user/message/dialog/account_disable_activity").forward()
    }

    override fun withParams(params: ActionParams?): AccountDisableAction {
        super.withParams(params)
        return this
    }

}
