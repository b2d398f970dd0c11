/*
 * Lists order categories with single selection: tapping a row marks only the items with the tapped
 * id as selected, redraws the whole list and then reports the item and its position.
 */
package com.taldabex.property.crm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemOrderTypeBinding

// 模拟工单大分类、工单小分类列表adapter  onItemClick 点击回调
class CrmOrderTypeAdapter(mList: ArrayList<CrmOrderTypeBean>, var onItemClick: (data: CrmOrderTypeBean, position: Int) -> Unit) :
    BaseDataBindingAdapter<CrmOrderTypeBean, CrmItemOrderTypeBinding>(mList) {

    // 切换小分类id
    var changeDetailId: Boolean = false
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_order_type
    }

    /**
     * Only stores the flag; rows already bound keep their old checkbox visibility until the list
     * is bound again.
     */
    fun setAdapterOrderData(changeDetailId: Boolean) {
        this.changeDetailId = changeDetailId
    }

    override fun onBindItem(binding: CrmItemOrderTypeBinding?, item: CrmOrderTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.itemTypeTv.text = item.name
            it.itemTypeCb.isChecked = item.select
            if (item.select) {
                it.itemTypeCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                it.itemTypeCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }

            // When true, the checkbox is hidden on every row.
            if (changeDetailId) {
                it.itemTypeCb.visibility = View.GONE
            } else {
                it.itemTypeCb.visibility = View.VISIBLE
            }

            it.root.setOnClickListener {
                mList.forEach {
                    // Every item that shares the tapped id is selected, and all others are
                    // cleared.
                    it.select = it.id == item.id
                }
                // Read before notifyDataSetChanged; it is -1 (NO_POSITION) if the holder is no
                // longer bound to a position.
                val position = holder.adapterPosition
                notifyDataSetChanged()
                onItemClick.invoke(item, position)
            }
        }
    }

}
