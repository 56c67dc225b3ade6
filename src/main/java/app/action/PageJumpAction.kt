package app.action

import android.content.Context
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import org.json.JSONObject

/**
 * Push msgType 15: opens the Flutter page of the push content {"url": "flutter://...", "params":
 * {...}}; a content without url opens nothing, malformed JSON throws.
 */
class PageJumpAction(context: Context) : DialogAction(context) {
    override fun execute() {
        secondValue?.let {
            val jsonObject = JSONObject(it)
            // isNull also rejects an explicit JSON null, which getString would return as the text
            // "null".
            if (!jsonObject.isNull("url")) {
                val params = HashMap<String, Any?>()
                // A missing or non-object params gives an empty map; values keep their JSON types.
                jsonObject.optJSONObject("params")?.let { p -> p.keys().forEach { key -> params[key] = p[key] } }
                FlutterServiceImpWarp.openFlutterPage(jsonObject.getString("url"), params)
            }
        }
    }
}
