/*
 * Date helpers that compare timestamps by calendar day in the default time zone, plus an integer
 * percentage.
 */
package app.date

import app.log.FormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object DateUtil {
    private val ONE_DAY_MILLIS = 1000L * 60 * 60 * 24

    fun formatRelativeDay(date: Long?): String {
        date?.let {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val today = format.format(Date(System.currentTimeMillis()))
            val dateStr = format.format(Date(date))
            // Both strings parse back to local midnight, so the difference is whole days: 0 gives
            // today, exactly one day gives yesterday, and anything else, future dates included,
            // falls back to MM-dd.
            val subMillis = format.parse(today).time - format.parse(dateStr).time
            val day = when (subMillis) {
                0L -> "今天"
                ONE_DAY_MILLIS -> "昨天"
                else -> return FormatUtils.formatTime(date, "MM-dd")
            }
            return day
        }
        return ""
    }

    fun percentOf(valueNum: Int?, totalNum: Int?): Int {
        if (totalNum == null) return 0
        val value = valueNum ?: 0
        // Truncates toward zero, e.g. 1 of 3 gives 33; a null value counts as 0.
        return (value.toDouble() / totalNum * 100).toInt()
    }

    fun isWithinOneDay(t: Long?, t2: Long?): Boolean {
        if (t == null || t2 == null) return false
        // The difference is signed, so this is true whenever t is less than a day after t2,
        // including when t is earlier.
        return t - t2 < ONE_DAY_MILLIS
    }

    const val SECONDS_PER_DAY = 86_400
    const val MILLIS_PER_DAY = 86_400_000L

    private fun localDayIndex(ms: Long): Long {
        val offset = TimeZone.getDefault().getOffset(ms)
        return (ms + offset) / MILLIS_PER_DAY
    }

    fun isSameDay(t1: Long?, t2: Long?): Boolean {
        if (t1 == null || t2 == null) return false
        val diff = t1 - t2
        // Timestamps a full day or more apart can never share a date, so they are rejected before
        // any day index is computed.
        if (diff >= MILLIS_PER_DAY || diff <= -MILLIS_PER_DAY) return false
        return localDayIndex(t1) == localDayIndex(t2)
    }
}
