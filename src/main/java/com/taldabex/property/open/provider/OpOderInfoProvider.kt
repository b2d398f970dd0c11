/*
 * Fills the order-information card of a detail list from an OpDetailOrderInfo, and leaves the
 * views untouched when handed any other OpDetailBaseBean. Plain text fields are copied from
 * item.data. The phone number is shown masked through StringValidator, and type and source codes
 * are turned into text through OpenUtils. The pass start and end values are converted to longs and
 * formatted as two yyyy/MM/dd dates. Tapping the phone row dials the number through
 * OrderViewHelper.
 */
package com.taldabex.property.open.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseBindingItemProviderAdapter
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailBaseBean
import com.taldabex.property.open.bean.OpDetailOrderInfo
import com.taldabex.property.open.common.OpenUtils
import com.taldabex.property.open.databinding.OpItemProviderOderBinding
import app.common.helper.OrderViewHelper
import app.common.helper.StringValidator
import app.config3.date.DateFormatter

class OpOderInfoProvider : BaseBindingItemProviderAdapter<OpDetailBaseBean, OpItemProviderOderBinding>(
    0,
    R.layout.op_item_provider_oder,
) {

    override fun onBindItem(binding: OpItemProviderOderBinding?, item: OpDetailBaseBean, holder: BaseViewHolder) {
        if (item is OpDetailOrderInfo) {
            binding?.run {
                tvNum.text = item.data?.itemPassId
                tvProjectName.text = item.data?.communityName
                tvRoom.text = item.data?.communityName
                tvPerson.text = item.data?.proposerName
                // Only the shown text is masked; the click handler below reads proposerPhone
                // again, so the dialer gets the full number.
                tvPhone.text = StringValidator.maskPhoneNumber(item.data?.proposerPhone)
                // A missing type code, like a missing source code below, is passed to OpenUtils as
                // an empty string rather than null.
                val personType = item.data?.proposerType ?: ""
                tvPersonType.text = OpenUtils.getPersonTypeString(context, personType)
                val start = item.data?.passDateStart?.toLong()
                val end = item.data?.passDateEnd?.toLong()
                // Both ends use the same pattern and are joined with a single hyphen, so the line
                // reads as start-end.
                tvOpenTime.text = "${DateFormatter.formatDate(start,"yyyy/MM/dd")}-${DateFormatter.formatDate(end,"yyyy/MM/dd")}"
                tvOpenSource.text = OpenUtils.getSourceString(context, item.data?.source ?: "")
                tvCheckPerson.text = item.data?.auditor
                tvPhone.setOnClickListener {
                    val phone = item.data?.proposerPhone ?: ""
                    OrderViewHelper.instance.dialPhone(context, phone)
                }
                // Turns a createTime shaped like "yyyy-MM-dd HH:mm:ss" into "yyyy/MM/dd HH:mm" by
                // cutting at the last colon. With no colon, lastIndexOf returns -1 and substring
                // throws, so the catch shows the converted string without cutting it.
                try {
                    tvApplyTime.text = item.data?.createTime?.replace("-", "/")?.let {
                        it.substring(0, it.lastIndexOf(":", it.length, true)) }
                } catch (e: Exception) {
                    tvApplyTime.text = item.data?.createTime?.replace("-", "/")
                }
            }
        }
    }


}
