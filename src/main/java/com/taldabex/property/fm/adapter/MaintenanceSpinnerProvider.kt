/*
 * Supplies the multi-type list item for view type 3, which renders a PrefabField as a labeled
 * spinner. convert toggles the required marker and the edit arrow from the field's flags, sets the
 * name, and fills the spinner with the optionNum of each limit option when fieldValue has a
 * non-empty option array.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.property.fm.R
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * @desc 下拉框
 */
class MaintenanceSpinnerProvider : BaseItemProvider<PrefabField>() {

    /**
     * This value must equal the view type the parent adapter reports for the rows this provider
     * should render.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.fm_item_mt_info_spinner

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        // The marker is hidden when the field is optional, and the arrow is hidden when the field
        // cannot be edited.
        helper.setGone(R.id.tv_mark_require, !item.required)
        helper.setText(R.id.tv_name, item.name)
        helper.setGone(R.id.iv_right_arrow, !item.canEdit)

        val spinner = helper.getView<Spinner>(R.id.spinner)

        item.fieldValue?.let { fieldValue ->
            val arr = fieldValue.optionLimitArray
            // When fieldValue is null or has no options, the spinner's adapter is left unchanged.
            if (!arr.isNullOrEmpty()) {
                //列表值
                val dataList = ArrayList<String>()
                for (item in arr) {
                    // A null optionNum becomes an empty entry, which keeps the spinner positions
                    // aligned with the option array's indexes.
                    dataList.add(item.optionNum ?: "")
                }
                spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, dataList)

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                }
            }
        }

    }
}
