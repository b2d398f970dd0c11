/*
 * Shows business-type modules as a single-choice row of labels: the selected one in white, the
 * others in gray. Tapping a label selects only the modules with the same businessTypeId, saves the
 * tapped module through ScanModuleCacheUtil and redraws every row.
 */
package com.taldabex.scanning.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.commonlib.bean.Module
import com.taldabex.commonlib.util.ScanModuleCacheUtil
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningItemBusinessTypeBinding

class ScanBusinessTypeAdapter(mList: ArrayList<Module>) : BaseAdapter<Module, QdScanningItemBusinessTypeBinding>(mList,
    R.layout.qd_scanning_item_business_type
) {
    override fun onBindItem(binding: QdScanningItemBusinessTypeBinding?, item: Module, holder: BaseViewHolder) {
        // select is nullable, and null counts as not selected.
        if (item.select == true) {
            binding?.businessType?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.qd_base_white))
        } else {
            binding?.businessType?.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.qd_scanning_color_gray_white
                )
            )
        }
        binding?.businessType?.text = item.businessTypeName
        binding?.businessType?.setOnClickListener {
            for (obj in mList) {
                // Every module whose businessTypeId matches is marked selected, so duplicate ids
                // light up together.
                obj.select = obj.businessTypeId == item.businessTypeId
            }
            ScanModuleCacheUtil.saveSelectModule(item)
            // A full refresh is needed because the colours of other rows change too.
            notifyDataSetChanged()
        }
    }
}
