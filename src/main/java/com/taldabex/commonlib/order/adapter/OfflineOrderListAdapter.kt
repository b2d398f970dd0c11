/*
 * Binds offline work-order records into list rows. It formats epoch-millisecond times as text,
 * picks label strings by module and hides the equipment and address rows when they have no value.
 * The button reads delete when OfflineDataUtils.shouldUploadErrorCode accepts the record's
 * serverCode, and upload otherwise. Both cases hand the bound record to the caller's onBtnClick
 * callback.
 */
package com.taldabex.commonlib.order.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonItemOfflineOrderListBinding


import app.order.upload.OfflineDataUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils

class OfflineOrderListAdapter(list: MutableList<CommonOrderDetailData>, var onBtnClick: (CommonOrderDetailData) -> Unit) : BaseDataBindingAdapter<CommonOrderDetailData, CommonItemOfflineOrderListBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_offline_order_list
    }

    override fun onBindItem(binding: CommonItemOfflineOrderListBinding?, item: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            orderDetail = item
            orderTitleView.setOrderTitle(item?.templateName)
            orderTitleView.setDrawCountdownTag(false)
            // offlineTime appears here as hour and minute, and below in finishTimeText as a full
            // date and time; a null time leaves both texts empty.
            offlineTimeText.text = item.offlineTime?.let { TimeUtils.millis2String(it, TimeUtils.getSafeDateFormat("HH:mm")) } ?: ""
            val planTimeDuration = StringBuilder()
            // Builds "start至end(week)" with both ends as MM-dd HH:mm. The weekday comes from the
            // end time only, so a plan spanning several days shows the last day's weekday.
            planTimeDuration.append(TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("至")
                .append(TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("(")
                .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())))
                .append(")")
            plannedDurationText.text = planTimeDuration
            if (item.offlineTime != null) {
                finishTimeText.text = TimeUtils.millis2String(item.offlineTime!!, TimeUtils.getSafeDateFormat("yyyy/MM/dd HH:mm"))
            } else {
                finishTimeText.text = ""
            }
            // Modules 5 and 8 each set both label texts; any other value leaves both labels as the
            // layout or an earlier bind left them.
            when (item.module.toInt()) {
                5 -> {
                    equipmentTypeText.text = StringUtils.getString(R.string.common_equipment_name_desc)
                    equipmentNameText.text = StringUtils.getString(R.string.common_address_desc)
                }

                8 -> {
                    equipmentTypeText.text = StringUtils.getString(R.string.common_facility_name_desc)
                    equipmentNameText.text = StringUtils.getString(R.string.common_facility_type_desc)
                }
            }

            // Visibility is set in both branches, so a recycled row does not keep another record's
            // shown or hidden state.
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
                uploadButton.text = StringUtils.getString(R.string.common_delete)
            } else {
                uploadButton.text = StringUtils.getString(R.string.common_upload)
            }
            uploadButton.setOnClickListener {
                onBtnClick(item)
            }
        }
    }
}
