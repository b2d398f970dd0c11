package app.frame.common.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Builds a TextWatcher that reports only the text after each change.
 */
object TextWatcherFactory {

    fun createTextWatcher(afterChanged: (Editable) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            afterChanged(s)
        }
    }
}
