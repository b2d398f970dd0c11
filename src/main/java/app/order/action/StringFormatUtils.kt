/*
 * Small text helpers for display: integer division that rounds up, two masking styles that hide
 * part of a string with '*', and colouring the first match of a keyword.
 */
package app.order.action

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.Locale

object StringFormatUtils {
    /**
     * Rounds dividend / divisor up when there is a remainder; note that the divisor comes first.
     * Example: ceilDivide(3, 10) gives quotient 3 and remainder 1, so the result is 4. A divisor
     * of 0 throws ArithmeticException.
     */
    fun ceilDivide(divisor: Int, dividend: Int): Int {
        val remainder = dividend % divisor
        val quotient = dividend / divisor
        return if (remainder != 0) quotient + 1 else quotient
    }

    /**
     * 保留前3后3，其他*
     */
    fun maskMiddle(s: String?): String {
        if (s.isNullOrEmpty()) return ""

        // Strings shorter than 3 keep only their first character plus two stars, e.g. "ab" becomes
        // "a**". Longer ones get exactly five stars between the first three and last three
        // characters, e.g. "abcdefghij" becomes "abc*****hij".
        return if (s.length < 3) {
            "${s.substring(0, 1)}**"
        } else {
            val prefix = s.substring(0, 3)
            val suffix = s.substring(s.length - 3)
            "$prefix*****$suffix"
        }
    }

    fun highlightKeyword(
        sourceString: String?,
        keyword: String?,
        startIndex: Int,
        color: Int,
        ignoreCase: Boolean
    ): CharSequence? {
        // When either input is null the source comes back unchanged, as a plain String or null
        // rather than a spannable.
        if (sourceString == null || keyword == null) return sourceString

        val spannableString = SpannableString.valueOf(sourceString)

        // 设置不区分大小写
        val str = if (ignoreCase) sourceString.lowercase(Locale.getDefault()) else sourceString
        val key = if (ignoreCase) keyword.lowercase(Locale.getDefault()) else keyword

        // Only the first occurrence at or after startIndex is coloured, and lower-casing both
        // sides with the default locale is what makes ignoreCase work. When nothing matches,
        // indexOf gives -1, the span is skipped and the text comes back uncoloured. Example:
        // "Hello World", "world", 0, ignoreCase true matches at 6 and colours 6 to 11.
        var matchStart = TextUtils.indexOf(str, key, startIndex)
        var matchEnd = matchStart + key.length
        // 防止越界
        if (matchEnd > str.length) matchEnd = str.length
        if (matchStart in str.indices) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                matchStart,
                matchEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Keeps the first and last characters and stars everything between, so "abcd" becomes "a**d".
     * Two characters become the first plus one star, and a single character is returned as is.
     */
    fun maskInner(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        val nameChars = name.toCharArray()
        if (nameChars.size > 2) {
            for (i in nameChars.indices) {
                if (i == 0 || i == nameChars.size - 1) {
                    continue
                } else {
                    nameChars[i] = '*'
                }
            }
            return String(nameChars)
        } else if (nameChars.size == 2) {
            return "${name.substring(0, 1)}*"
        } else {
            return name
        }
    }
}
