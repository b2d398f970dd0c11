package com.taldabex.commonlib.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Limits a number being typed to maxValue and to pointLength digits after the decimal point.
 * Input that would break either limit is refused, and the callback, if set, is told.
 */
class MyInputFilter(private val maxValue: Long, private val pointLength: Int) : InputFilter {

    private var callBack: (() -> Unit)? = null

    fun setCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        // Deleting is always allowed.
        if (input.isEmpty()) {
            return null
        }
        val result = StringBuilder(dest).replace(dstart, dend, input).toString()
        // A leading "." becomes "0.".
        if (result == ".") {
            return "0."
        }
        val pointIndex = result.indexOf('.')
        if (pointIndex >= 0) {
            if (result.indexOf('.', pointIndex + 1) >= 0 || pointLength <= 0) {
                return ""
            }
            if (result.length - pointIndex - 1 > pointLength) {
                callBack?.invoke()
                return ""
            }
        }
        val value = result.toBigDecimalOrNull() ?: return ""
        if (value > maxValue.toBigDecimal()) {
            callBack?.invoke()
            return ""
        }
        return null
    }
}
