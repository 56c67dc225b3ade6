package app.action

import android.content.Context
import android.content.Intent
import push.route.PushRouter

/**
 * Push msgType 12: opens the app page that the push content names, which needs no login. The
 * content is the same JSON as a notification's click bundle ({"code", "name", "params"}, codes in
 * PageCode), so PushRouter routes it.
 */
class AppPageJumpNoTokenAction(context: Context) : DialogAction(context) {
    override fun execute() {
        // Null content opens nothing; the content goes in as the intent's "bundle" extra, as a
        // notification click carries it.
        secondValue?.let { PushRouter.handleIntent(context, Intent().putExtra("bundle", it)) }
    }
}
