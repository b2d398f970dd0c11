/*
 * Item provider for dropdown rows. It fills a Spinner with each option's optionNum text and
 * attaches a SpinnerItemSelectListener that writes the choice into the field value's display. The
 * arrow is hidden for non-editable fields. Rows with no value or no options get no adapter.
 */
package prefab.field.adapter

import android.widget.ArrayAdapter
import android.widget.Spinner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.PrefabField

import com.chad.library.adapter.base.provider.BaseItemProvider

class SpinnerFieldAdapter : BaseItemProvider<PrefabField>() {
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.common_item_mt_info_spinner;
    }

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        helper.setGone(R.id.tv_mark_require, !item.required);//是否必填
        helper.setText(R.id.tv_title, item.name);
        helper.setGone(R.id.iv_right_arrow, !item.canEdit);

        val view = helper.getView<Spinner>(R.id.spinner)
        var fieldValue = item.fieldValue
        if (fieldValue != null) {
            var optionLimitArray = fieldValue.optionLimitArray
            if (optionLimitArray != null && !optionLimitArray.isEmpty()) {
                var txtList = ArrayList<String>();
                for (data in optionLimitArray) {
                    // A null optionNum becomes an empty entry so positions stay aligned with the
                    // option list.
                    txtList.add(data.optionNum ?: "");
                }
                val spinnerAdapter = ArrayAdapter<Any>(
                        context, android.R.layout.simple_spinner_dropdown_item, txtList as List<Any>
                )
                // With display "B" and options [A, B, C], the selection below is index 1; an
                // unmatched display gives indexOf -1, clamped to 0.
                view.adapter = spinnerAdapter
                // A rebind shows the stored choice again; the new adapter would start at the first
                // option, which the listener below would then store.
                view.setSelection(maxOf(txtList.indexOf(fieldValue.display), 0))
                view.onItemSelectedListener = SpinnerItemSelectListener(fieldValue, txtList)
            }
        }
    }
}
