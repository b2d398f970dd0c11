/*
 * Adapter for picking equipment that reuses the order-type row layout. Each row shows the bean's
 * treeNodeName with the checkbox hidden, and a tap anywhere on the row passes that bean to
 * onItemClick.
 */
package com.taldabex.property.crm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemOrderTypeBinding

/**
 * desc   : CRm设备 adapter
 */
class CrmEquipmentAdapter (
        mList: ArrayList<CrmEquipmentBean>,
        var onItemClick: (CrmEquipmentBean) -> Unit

) : BaseDataBindingAdapter<CrmEquipmentBean, CrmItemOrderTypeBinding>(mList) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.crm_item_order_type

    override fun onBindItem(binding: CrmItemOrderTypeBinding?, item: CrmEquipmentBean, holder: RecyclerView.ViewHolder) {
        binding?.let {
            binding.itemTypeTv.text = item.treeNodeName
            // The checkbox is hidden on every bind, so a recycled row never shows it.
            binding.itemTypeCb.visibility = View.GONE
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

}
