/*
 * Opens a forced-update dialog when the JSON in secondValue holds a versionId above the installed
 * version code and no StartPageActivity is on the activity stack.
 */
package app.action

import android.content.Context
import android.content.Intent
import com.quavibex.user.StartPageActivity
import com.xiaojinzi.component.impl.Router
import app.log.SystemUtils
import org.json.JSONObject

class ForceUpdateAction(context: Context) : DialogAction(context) {
    override fun execute() {
        secondValue?.let {
            // JSONObject throws JSONException when secondValue is not valid JSON, and nothing here
            // catches it.
            val jsonObject = JSONObject(it)
            if (!jsonObject.isNull("versionId")) {
                val versionId = jsonObject.getInt("versionId")
                // Example: installed code 12 with versionId 13 opens the dialog; versionId 12 does
                // not.
                if (SystemUtils.getVersionCode(context) < versionId) {
                    if (com.kunminx.architecture.ui.page.ActivityStackManager.getActivities().none { it is StartPageActivity }) {
                        // The whole JSON string, not just versionId, is passed as content.
                        Router.with().hostAndPath("user/message/dialog/app_force_update_activity")
                            .putString("content", it).addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK).forward()
                    }
                }
            }
        }

    }

    override fun withParams(params: ActionParams?): ForceUpdateAction {
        super.withParams(params)
        return this
    }
}
