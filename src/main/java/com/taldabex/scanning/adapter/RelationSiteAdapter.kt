/*
 * Binds a list of WorkOrderData to site rows, showing only each item's name. The item count reads
 * the list property, while the base adapter was given the list passed at construction.
 */
package com.taldabex.scanning.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.WorkOrderData
import com.taldabex.scanning.databinding.QdScanningItemSiteBinding

class RelationSiteAdapter(
    var list: List<WorkOrderData>
) : BaseDataBindingAdapter<WorkOrderData, QdScanningItemSiteBinding>(list) {
    override fun getItemCount(): Int = list.size

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qd_scanning_item_site
    }

    override fun onBindItem(
        binding: QdScanningItemSiteBinding?,
        data: WorkOrderData,
        holder: RecyclerView.ViewHolder
    ) {
        // A null binding leaves the row's title unset.
        binding?.tvSiteTitle?.text = data.name
    }
}
