/*
 * Holds stateless string checks and masks: inclusive numeric range tests, limits on decimal
 * digits, URL prefix tests, regex checks for numbers, phone numbers and passwords, and masking of
 * ID and phone numbers.
 */
package app.common.helper

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringValidator {

    /**
     * 是否在范围内
     */
    fun isInRange(begin: String, end: String, value: String): Boolean {
        // Empty or unparsable bounds and values all count as 0.0, so isInRange("", "10", "abc")
        // tests 0 ≤ 0 ≤ 10 and returns true; both ends are inclusive.
        val lower = if (TextUtils.isEmpty(begin)) 0.0 else try {
            begin.toDouble()
        } catch (e: Exception) {
            0.0
        }
        val upper = if (TextUtils.isEmpty(end)) 0.0 else try {
            end.toDouble()
        } catch (e: Exception) {
            0.0
        }
        val input = if (TextUtils.isEmpty(value)) 0.0 else try {
            value.toDouble()
        } catch (e: Exception) {
            0.0
        }
        return lower<=input && input<=upper
    }

    fun maskIdNumber(id: String): String {
        // IDs shorter than 18 characters are returned unmasked.
        if (id.length < 18) {
            return id
        }
        val stringBuilder = StringBuilder(id)
        // Only the first four and last four characters are kept; for an 18-character ID, the 10
        // middle characters become eleven asterisks.
        stringBuilder.replace(4, id.length - 4, "***********")
        return stringBuilder.toString()
    }

    fun isHttpUrl(urls: String): Boolean {
        // The prefix test is case-sensitive.
        return urls.startsWith("https://") || urls.startsWith("http://")
    }

    fun checkDecimalLength(max: String, str: String): Boolean {
        var withinLimit = true
        // 非数字的 max 视为不限制
        var maxDecimals = 0
        try {
            maxDecimals = max.toInt()
        } catch (e: Exception) {
        }
        // A max of zero or less, or one that isn't an integer, puts no limit on decimals.
        if (maxDecimals > 0) {
            if (str.contains(".")) {
                val parts = str.split(".")
                // Only the text between the first and second dot is counted: "1.234" with max "2"
                // gives 3 > 2, which returns false.
                withinLimit = parts[1].length <= maxDecimals
            }
        }
        return withinLimit
    }


    fun isNumeric(str: String): Boolean {
        // Accepts digits with an optional fraction; a sign, a leading dot or a trailing dot such
        // as "12." fails.
        val pattern: Pattern = Pattern.compile("^[0-9]+(\\.[0-9]+)?$")
        return pattern.matcher(str).matches()
    }

    fun isPhoneNumber(countryCode: String, str: String?): Boolean {
        // "+86" needs 11 digits starting with 1 and then 3–9; any other code needs a 0 followed by
        // 8 or 9 digits.
        return if (countryCode == "+86") {
            val patternCN: Pattern = Pattern.compile("^[1][3-9]\\d{9}$")
            patternCN.matcher(str).matches()
        } else {
            val patternUS: Pattern = Pattern.compile("^[0]\\d{8,9}$")
            patternUS.matcher(str).matches()
        }
    }


    fun isValidPassword(password: String?): Boolean {
        // Passwords must be 6–16 ASCII letters or digits, and may not be all digits or all
        // letters.
        val pattern: Pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")
        val matcher: Matcher = pattern.matcher(password)
        return !(password == null || password.isEmpty()) && matcher.matches()
    }

    fun maskPhoneNumber(phone: String?): String {
        if (phone == null || phone.isEmpty()) {
            return ""
        }
        val regex = "(\\d{3})\\d{4}(\\d{4})".toRegex()
        // Every run of 11 digits keeps its first three and last four digits, so "13812345678"
        // becomes "138****5678".
        return phone.replace(regex, "$1****$2")
    }
}
