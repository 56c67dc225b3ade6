/*
 * Parses a JSON string into the reified type T with Gson; any exception is printed and yields
 * null.
 */
package app.geocode

import com.google.gson.Gson

object GsonParser {
    inline fun <reified T> fromJson(string: String?): T? {
        return try {
            val gson = Gson()
            return gson.fromJson(string, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
