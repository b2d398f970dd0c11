package com.taldabex.commonlib.order.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonItemOfflineOrderListBinding

import f.f.a.c.h1
import f.f.a.c.k1

import app.order.upload.OfflineDataUtils

class OfflineOrderListAdapter(list: MutableList<CommonOrderDetailData>, var onBtnClick: (CommonOrderDetailData) -> Unit) : BaseDataBindingAdapter<CommonOrderDetailData, CommonItemOfflineOrderListBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_offline_order_list
    }

    override fun onBindItem(binding: CommonItemOfflineOrderListBinding?, item: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            orderDetail = item
            orderTitleView.setOrderTitle(item?.templateName)
            orderTitleView.setDrawCountdownTag(false)
            offlineTimeText.text = k1.S0(item.offlineTime!!, k1.O("HH:mm"))
            val planTimeDuration = StringBuilder()
            planTimeDuration.append(k1.S0(item.planStartTime.toLong(), k1.O("MM-dd HH:mm")))
                .append("至")
                .append(k1.S0(item.planEndTime.toLong(), k1.O("MM-dd HH:mm")))
                .append("(")
                .append(k1.h(k1.O0(item.planEndTime.toLong())))
                .append(")")
            plannedDurationText.text = planTimeDuration
            if (item.offlineTime != null) {
                finishTimeText.text = k1.S0(item.offlineTime!!, k1.O("yyyy/MM/dd HH:mm"))
            } else {
                finishTimeText.text = ""
            }
            when (item.module.toInt()) {
                5 -> {
                    equipmentTypeText.text = h1.d(R.string.common_equipment_name_desc)
                    equipmentNameText.text = h1.d(R.string.common_address_desc)
                }

                8 -> {
                    equipmentTypeText.text = h1.d(R.string.common_facility_name_desc)
                    equipmentNameText.text = h1.d(R.string.common_facility_type_desc)
                }
            }

            if (item.equipmentName.isNullOrEmpty()) {
                equipmentNameLayout.visibility = View.GONE
            } else {
                equipmentNameLayout.visibility = View.VISIBLE
            }

            if (item.spaceName.isNullOrEmpty()) {
                addressDescLayout.visibility = View.GONE
            } else {
                addressDescLayout.visibility = View.VISIBLE
            }

            if (OfflineDataUtils.shouldUploadErrorCode(item.serverCode)) {
                uploadButton.text = h1.d(R.string.common_delete)
            } else {
                uploadButton.text = h1.d(R.string.common_upload)
            }
            uploadButton.setOnClickListener {
                onBtnClick(item)
            }
        }
    }
}
