/*
 * InputFilter that caps how many digits can follow the decimal point, one by default.
 */
package com.taldabex.commonlib.util

import android.text.InputFilter
import android.text.Spanned

class PointLengthFilter : InputFilter {
    private var decimalDigits = 1 //小数点后保留位数

    constructor()

    constructor(decimalDigits: Int) : this() {
        this.decimalDigits = decimalDigits
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // A point typed at the very start becomes "0.", so the text never begins with a bare
        // point.
        if (".".equals(source.toString()) && dstart == 0) {
            return "0."
        }
        val destText = dest.toString()
        val strs: Array<String> = destText.split("\\.".toRegex()).toTypedArray()
        if (strs.size > 1) {
            val length = strs[1].length //小数点位数
            // Assumes a single-character insert. With limit 2 and "1.23" already present, excess =
            // 1+2-2 = 1, so one char is cut.
            val excess = 1 + length - decimalDigits //最终超出的位数
            val integerPart: String = strs[0]
            // When deleting with a one-digit integer part, removing that digit inserts "0", so
            // "5.3" becomes "0.3". A range that also covers the point inserts "0." instead.
            if ("" == source) {
                return if (dstart == 0 && integerPart.length == 1) {
                    if (dend <= integerPart.length) "0" else "0."
                } else null //删除时避免删除小数点后返回为空
            }
            if (excess > 0) {
                // Only input placed after the point is trimmed. Digits added before it pass
                // through.
                if (dstart >= integerPart.length + 1) {
                    return source!!.subSequence(start, end - excess)
                }
            }
        }
        return null
    }
}
