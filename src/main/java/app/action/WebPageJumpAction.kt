package app.action

import android.content.Context
import com.xiaojinzi.component.impl.Router
import org.json.JSONObject

/**
 * Push msgType 16: shows the H5 page of the push content {"urlPath", "titleName"} in the plain web
 * page; a content without urlPath opens nothing, malformed JSON throws.
 */
class WebPageJumpAction(context: Context) : DialogAction(context) {
    override fun execute() {
        secondValue?.let {
            val jsonObject = JSONObject(it)
            // isNull also rejects an explicit JSON null; a missing titleName is passed as an empty
            // string by optString.
            if (!jsonObject.isNull("urlPath")) {
                Router.with().hostAndPath("base/web/BaseUrlShowActivity")
                    .putString("urlPath", jsonObject.getString("urlPath"))
                    .putString("titleName", jsonObject.optString("titleName"))
                    .forward()
            }
        }
    }
}
