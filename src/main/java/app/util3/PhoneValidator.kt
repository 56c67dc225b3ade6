/*
 * Regex checks that reject null input. A phone must be exactly 11 digits starting with 1, such as
 * "13800000000". An account must be 6 to 20 ASCII letters or digits in total.
 */
package app.util3

import kotlin.text.Regex

object PhoneValidator {

    fun isValidPhone(phone: String?): Boolean {
        phone?.let {
            return it.matches(Regex("[1][0123456789]\\d{9}"))
        }
        return false
    }

    fun isValidAccount(account: String?): Boolean {
        account?.let {
            return it.matches(Regex("[A-Za-z0-9]{6,20}"))
        }
        return false
    }
}
