/*
 * Converts a JSON array of strings to pipe-separated text and shortens long strings.
 */
package text

import com.google.gson.reflect.TypeToken
import app.log.GsonHolder

object StringUtils {

    private class StringListTypeToken : TypeToken<List<String>>()

    fun joinJsonList(json: String?): String {
        return (GsonHolder.gson().fromJson<List<String>>(json, StringListTypeToken().type)
            ?.let { list ->
                val buffer = StringBuffer()
                for (e in list) {
                    buffer.append(e)
                    buffer.append("|")
                }
                // Drops the trailing separator, so ["a","b"] gives a|b. An empty array or null
                // JSON gives an empty string.
                if (buffer.isNotEmpty()) {
                    buffer.deleteCharAt(buffer.length - 1)
                }
                return buffer.toString()
            }) ?: ""
    }


    /**
     * Strings longer than six characters keep their first five plus ..., so abcdefg becomes
     * abcde...; null and shorter strings return unchanged.
     */
    fun abbreviate(s: String?) = if (s?.length ?: 0 > 6) s?.substring(0, 5) + "..." else s

}
