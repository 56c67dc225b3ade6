/*
 * Runs an HTTP request on a background coroutine and, when the JSON reply reports code 0, passes
 * its result.data object as text to success on the main thread.
 */
package app.geocode

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject

class JsonFetcher {
    fun fetch(request: Request, success: (String) -> Unit, failed: () -> Unit) {
        // Network errors and JSON that cannot be parsed or lacks result.data are thrown inside the
        // coroutine and end up here, so failed then runs on the main thread.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            "网络错误：${throwable.message}"
            GlobalScope.launch(Dispatchers.Main) {
                failed.invoke()
            }
        }
        GlobalScope.launch(exceptionHandler) {
            val response = HttpClientHolder.client.newCall(request).awaitResponse()
            val json = JSONObject(response.body?.string())
            // Success needs a code field equal to 0; a reply like {"code":1} or one without code
            // goes to failed.
            if (json.has("code") && json.getInt("code") == 0) {
                val data = json.getJSONObject("result").getJSONObject("data")
                val stringData = data.toString()
                GlobalScope.launch(Dispatchers.Main) {
                    success.invoke(stringData)
                }
            } else {
                failed.invoke()
            }
        }
    }
}
