/*
 * Text watcher bound to one editable field row. After each edit it copies the text into the
 * field's value, then re-runs the adapter's required check against that row's warning view.
 */
package prefab.field.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.PrefabField

class FieldTextWatcher(val field: PrefabField, val adapter: PrefabFieldAdapter, val holder: BaseViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val fieldValue = field.fieldValue
        // A field with no value object keeps nothing from the edit and is not validated.
        if (fieldValue != null) {
            fieldValue.display = (s.toString())
            //输入完成后校验是否为空
            adapter.validateField(holder.getView<TextView>(R.id.tv_warn), fieldValue.display, field);
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
