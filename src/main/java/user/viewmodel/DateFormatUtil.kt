/*
 * Reformats a date held as yyyyMMdd text into the given SimpleDateFormat pattern. Any exception,
 * such as a null or unparsable input or an invalid pattern, is printed and the method returns
 * null.
 */
package user.viewmodel

import java.text.SimpleDateFormat

object DateFormatUtil {

    fun formatDate(date: String?, outFormat: String): String? {
        var outDate: String? = null
        try {
            val inFormat = SimpleDateFormat("yyyyMMdd")
            val dateNew = inFormat.parse(date)

            val outFormatR = SimpleDateFormat(outFormat)
            outDate = outFormatR.format(dateNew)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outDate
    }
}
