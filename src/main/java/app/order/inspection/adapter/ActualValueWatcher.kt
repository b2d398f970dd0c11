/*
 * Copies an edit field's text into the bound Standard's actualValue after each change; the other
 * two TextWatcher callbacks do nothing.
 */
package app.order.inspection.adapter

import android.text.Editable
import android.text.TextWatcher
import com.taldabex.commonlib.bean.Standard

class ActualValueWatcher(val standard: Standard) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        standard.actualValue = s.toString()
    }
}
