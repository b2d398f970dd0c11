/*
 * Shows equipment classes as rows, each labelled with the item's name and with its checkbox
 * hidden, and reports a tap on a row to the caller through onItemClick with that row's bean.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.EquipmentClassBean
import com.taldabex.property.fm.databinding.FmItemEquClassBinding

class EquipmentClassAdapter(
        mList: ArrayList<EquipmentClassBean>,
        var onItemClick: (EquipmentClassBean) -> Unit
) :
        BaseDataBindingAdapter<EquipmentClassBean, FmItemEquClassBinding>(mList) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.fm_item_equ_class


    override fun onBindItem(binding: FmItemEquClassBinding?, item: EquipmentClassBean, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            // The checkbox in the shared item layout is hidden, so rows here work only as tappable
            // labels.
            itemTypeCb.visibility = View.GONE
            itemTypeTv.text = item.name

            root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    fun showEmpty() {
    }
}
