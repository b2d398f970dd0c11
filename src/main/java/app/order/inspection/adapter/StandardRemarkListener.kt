/*
 * Stores every string that a MutTextLayout input listener reports as the bound Standard's remark,
 * replacing the previous value.
 */
package app.order.inspection.adapter

import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.widget.MutTextLayout

class StandardRemarkListener(val standard: Standard) : MutTextLayout.InputListener {
    override fun onInputListener(inputWord: String) {
        standard.remark = inputWord
    }
}
