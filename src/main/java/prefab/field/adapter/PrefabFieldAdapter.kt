/*
 * Item provider for text-entry rows. convert binds name, required marker, warning and input limits
 * from a PrefabField, then attaches a FieldTextWatcher that writes edits back and calls
 * validateField. The watcher is stored in the edit text's tag so a recycled view can drop the
 * previous item's watcher before new text is set. Error state lives on the item (showError,
 * errorMsg), so a rebind restores the warning shown earlier.
 */
package prefab.field.adapter

import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.widget.MutTextLayout

import com.chad.library.adapter.base.provider.BaseItemProvider

class PrefabFieldAdapter : BaseItemProvider<PrefabField>() {
    /**
     * Distinguishes this provider from the spinner provider, which reports 3.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.common_item_multi_text

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        helper.setGone(R.id.tv_mark_require, !item.required);//是否必填

        helper.setText(R.id.tv_name, item.name);
        val warning = helper.getView<TextView>(R.id.tv_warn)
        refreshWarning(warning, item);

        val view = helper.getView<MutTextLayout>(R.id.mtl)
        // 移除复用视图上的旧监听
        // before setText below, which would otherwise run it with the previous item
        if (view.etText.tag != null && view.etText.tag is TextWatcher) {
            view.etText.removeTextChangedListener(view.etText.tag as TextWatcher?)
        }

        val fieldValue = item.fieldValue
        if (fieldValue != null) {
            val textView = view.etText
            textView.setText(fieldValue.display ?: "")

            val optionLimit = fieldValue.optionLimit
            if (optionLimit != null) {
                val lengthLimit = optionLimit.lengthLimit
                if (lengthLimit != null) {
                    // Only a positive limit is applied.
                    if (lengthLimit > 0) {
                        view.setMaxSize(lengthLimit)
                    }
                }

                // Mode 2 switches the keyboard to decimal numbers; other modes leave the input
                // type as it is.
                if (optionLimit.mode != null && optionLimit.mode == 2) {
                    textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
        }
        val textWatcher = FieldTextWatcher(item, this, helper)
        view.etText.addTextChangedListener(textWatcher)
        view.etText.tag = textWatcher
    }

    /**
     * Shows the item's error message when showError is set; otherwise hides the warning and resets
     * its text.
     */
    private fun refreshWarning(warning: TextView?, item: PrefabField) {
        if (item.showError) {
            warning!!.visibility = View.VISIBLE
            warning!!.setText(item.errorMsg)
        } else {
            warning!!.visibility = View.GONE
            warning!!.text = "不能为空"
        }
    }

    fun validateField(view: TextView, text: String?, item: PrefabField) {
        checkRequired(view, text, item)
    }

    /**
     * Only required fields are checked. Null or empty text sets showError, other text clears it,
     * and both paths refresh the warning at once. Other fields keep their earlier error state.
     */
    private fun checkRequired(view: TextView, text: String?, item: PrefabField) {
        if (item.required) {
            if (text == null || text.isEmpty()) {
                item.showError = true;
                item.errorMsg = "不能为空";
                refreshWarning(view, item);
            } else {
                item.showError = false;
                item.errorMsg = "不能为空";
                refreshWarning(view, item);
            }
        }
    }
}
