/*
 * Shows the location, remark and time of the first pass record of an OpDetailRecordInfo in three
 * text views, and ignores any later records.
 */
package com.taldabex.property.open.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseBindingItemProviderAdapter
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailBaseBean
import com.taldabex.property.open.bean.OpDetailRecordInfo
import com.taldabex.property.open.databinding.OpItemProviderRecordBinding

class OpRecordProvider : BaseBindingItemProviderAdapter<OpDetailBaseBean, OpItemProviderRecordBinding>(
    5,
    R.layout.op_item_provider_record,
) {

    override fun onBindItem(
        binding: OpItemProviderRecordBinding?,
        item: OpDetailBaseBean,
        holder: BaseViewHolder
    ) {
        if (item is OpDetailRecordInfo) {
            binding?.run {
                // With no records nothing is written, so a reused view keeps whatever text an
                // earlier bind left; a null field on the first record sets that view's text to
                // null.
                if ((item.data?.passRecordsDTOList?.size ?: 0) > 0) {
                    item.data?.passRecordsDTOList?.get(0)?.location.apply {
                        tvLocation.text = this
                    }
                    item.data?.passRecordsDTOList?.get(0)?.remark.apply {
                        tvRemark.text = this
                    }
                    item.data?.passRecordsDTOList?.get(0)?.createTime.apply {
                        tvApplyTime.text = this
                    }
                }
            }
        }
    }
}
