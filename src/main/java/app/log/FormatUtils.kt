/*
 * Stateless helpers that turn numbers and timestamps into display strings, check text input
 * against fixed regular expressions, and parse date strings. Each method works only on its
 * arguments and builds a new DecimalFormat or SimpleDateFormat on every call, so no formatter is
 * shared between calls. The date methods use the default locale and time zone.
 */
package app.log

import android.text.TextUtils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {

    /**
     * 处理Double类型，去除后面的.0
     *
     * @param doubleValue double值
     * @return 去除后的值
     */
    fun formatDouble(doubleValue: Double?): String? {
        if (doubleValue == null) {
            return null
        }

        // Keeps up to two decimals, drops trailing zeros and rounds with FLOOR: 3.999 gives
        // "3.99", 2.0 gives "2", and -1.234 gives "-1.24" because FLOOR rounds toward negative
        // infinity.
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR //设置向下取
        return df.format(doubleValue) // 格式化数字
    }


    /**
     * 处理float数据，如果没有小数位就去掉小数点两位
     */
    fun formatFloat(value: Float?): String? {
        if (value == null) {
            return null
        }

        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR //设置向下取
        // A finite float goes through its shortest decimal string first, so 0.29f formats as
        // "0.29". Widened to a double it would be 0.2899999916..., which FLOOR would cut to
        // "0.28". NaN and the infinities are passed through unchanged.
        return df.format(if (value.isFinite()) value.toString().toBigDecimal() else value) // 格式化数字
    }


    /**
     * 验证邮箱地址是否合法
     *
     * @param email 邮箱地址
     * @return 如果合法返回true, 否则返回false
     */
    fun isValidEmail(email: String): Boolean {
        if (TextUtils.isEmpty(email)) return false
        // 转为小写后再校验
        val s = email.lowercase(Locale.getDefault())
        if (!TextUtils.isEmpty(s)) {
            // The whole lowercased string must match: a local part of letters and digits with
            // separators only between them, then "@", then one to 63 domain groups, then a final
            // alphanumeric label.
            return s.matches("^[a-z0-9]+([._\\\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$".toRegex())
        }
        return false
    }

    /**
     * 验证身份证是否合法
     */
    fun isValidIdCard(idCard: String?): Boolean {
        if (idCard == null || idCard.isEmpty()) {
            return false
        }

        val regIdCard = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"
        // An 18-character input can only match the first alternative, which is 17 digits followed
        // by a digit or X. A 15-character input can only match the second, which has no check
        // character.
        var ret = idCard.matches(regIdCard.toRegex())
        if (ret && idCard.length == 18) {
            try {
                val arrInt = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                val arrCh = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                val identity = idCard.toCharArray()
                var sum = 0
                var i = 0
                // i is incremented after the test, so the body runs 17 times with i from 1 to 17,
                // weighting characters 0 to 16.
                while (i++ <= 16) {
                    val b = identity[i - 1].toString().toInt()
                    sum += arrInt[i - 1] * b
                }
                val last = identity[17]
                // The weighted sum modulo 11 indexes arrCh. For example, a sum of 189 gives 189 %
                // 11 = 2, so the last character must be X or x.
                if (arrCh[sum % 11].uppercase() == last.toString().uppercase()) {
                    ret = true
                } else {
                    ret = false
                    println("身份证最后一位:" + last.toString().uppercase() + "错误,正确的应该是:" + arrCh[sum % 11].uppercase())
                }
            } catch (e: Exception) {
                // Any failure while computing the check character counts as invalid.
                ret = false
                e.printStackTrace()
                println("异常:$idCard")
            }
        }
        return ret
    }

    /**
     * 验证电话号码是否合法
     *
     * @param phone 电话号码
     * @return 验证结果
     */
    fun isValidPhone(phone: String?): Boolean {
        if (phone == null) {
            return false
        }

        val regIdCard = "[1][0123456789]\\d{9}"
        // matches() needs the whole string to match: exactly 11 digits, the first being 1.
        return phone.matches(regIdCard.toRegex())
    }

    /**
     * 验证密码是否合法
     *
     * @param psw 密码
     * @return 验证结果
     */
    fun isValidPassword(psw: String?): Boolean {
        if (psw == null) {
            return false
        }
        val regIdCard = "[A-Za-z0-9]{6,20}"
        // Accepts six to twenty ASCII letters or digits and nothing else.
        return psw.matches(regIdCard.toRegex())
    }


    /**
     *  解析时间，返回时间戳
     *
     * @param time   时间
     * @param format 格式
     * @return 时间戳
     */
    fun parseDate(time: String?, format: String): Long? {
        try {
            val dateFormat = SimpleDateFormat(format)
            val parse = dateFormat.parse(time)
            return parse.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null or unparseable time is caught here and gives 0L, the same value the epoch itself
        // would give.
        return 0L
    }

    /**
     * 根据时间戳格式化时间
     *
     * @param time   时间
     * @param str    格式
     * @return 格式化后的时间字符串
     */
    fun formatTime(time: Long?, str: String): String {
        if (time == null) {
            // A null timestamp gives an empty string instead of a formatted date.
            return ""
        }

        return formatDate(Date(time), str)
    }

    /**
     * 根据格式写入时间
     */
    fun formatDate(date: Date, str: String): String {
        val dat = SimpleDateFormat(str)
        return dat.format(date)
    }
}
