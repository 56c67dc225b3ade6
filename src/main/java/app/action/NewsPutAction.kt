/*
 * Passes the putId from the JSON in secondValue to NewsServiceImpWarp.openNewsDetail; nothing
 * happens when secondValue is null or putId is missing.
 */
package app.action

import android.content.Context
import com.quavibex.user.zcommon.service.news.wrap.NewsServiceImpWarp
import org.json.JSONObject

class NewsPutAction(context: Context) : DialogAction(context) {
    override fun execute() {
        secondValue?.let {
            val jsonObject = JSONObject(it)
            if (!jsonObject.isNull("putId")) {
                // getLong also converts numeric strings and throws when the value cannot convert.
                val mkId = jsonObject.getLong("putId")
                NewsServiceImpWarp.openNewsDetail(mkId)
            }

        }
    }
}
