/*
 * Binds a RecyclerView list that mixes grouped meter-reading records with empty-state and load-all
 * footer rows, choosing each row's layout from the item's type() value and casting the binding to
 * match. The stored filter decides whether a record is tagged as a room (building name) or a
 * public area (area name), and tabType decides whether a progress label is worked out from
 * updateCount against sum. Tapping a record builds a narrower filter from the current filter plus
 * the record's building and area, and hands it to OrderRouter. updateOrderFilterBean only swaps
 * the stored filter without redrawing, so the caller must refresh for tags already on screen to
 * change.
 */
package com.taldabex.property.meter.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.router.OrderRouter
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomReadBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.databinding.MeterItemFoldListBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

/**
 * 折叠列表的适配器
 * tabType: 为 2 时显示进度状态，否则隐藏
 */
class MeterFoldListItemAdapter(private val tabType:Int,list : List<BaseItemTypeBean>,private var orderFilterBean:MeterFilterBean): BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Type 2 is a record row, 3 the empty-state view, and any other value falls back to the
     * load-all footer layout; the casts in onBindItem rely on this same mapping.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 2) {
            R.layout.meter_item_fold_list
        }else if (viewType == 3){
            R.layout.common_view_layout_empty_data
        } else{
            R.layout.common_item_load_all
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    fun updateOrderFilterBean(orderFilterBean: MeterFilterBean){
        this.orderFilterBean = orderFilterBean
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        if (binding != null) {
            if (item is MeterRoomReadBean.RecordsBean) {
                // The cast assumes every RecordsBean reports type() 2; an item whose type maps to
                // another layout would throw ClassCastException here.
                binding as MeterItemFoldListBinding
                binding.recordBean = item
                val spaceType = orderFilterBean.spaceType
                if (spaceType == 0){
                    binding.tvTag.setBackgroundColor(ColorUtils.getColor(R.color.qd_base_c8_10))
                    binding.tvTag.setTextColor(ColorUtils.getColor(R.color.qd_base_c8))
                    binding.tvTag.text = StringUtils.getString(R.string.meter_room)
                    binding.tvOrderCount.text = String.format(StringUtils.getString(R.string.meter_space_all_count),item.buildingName,item.sum)
                }else{
                    binding.tvTag.setBackgroundColor(ColorUtils.getColor(R.color.qd_base_c13))
                    binding.tvTag.setTextColor(ColorUtils.getColor(R.color.qd_base_c12))
                    binding.tvTag.text = StringUtils.getString(R.string.meter_public_area)
                    binding.tvOrderCount.text = String.format(StringUtils.getString(R.string.meter_space_all_count),item.areaName,item.sum)
                }
                if (tabType == 2){
                    // Hidden first so that an empty or unparsable sum, or an updateCount outside
                    // 0..sum, leaves no stale label from a recycled row.
                    binding.tvStatus.visibility = GONE
                    if (item.sum.isNotEmpty()){
                        try {
                            val sum = item.sum.toInt()
                            val updateCount = item.updateCount
                            if (updateCount == 0){
                                binding.tvStatus.visibility = GONE
                            }else if (updateCount in 1 until sum){
                                binding.tvStatus.visibility = VISIBLE
                                binding.tvStatus.text = StringUtils.getString(R.string.meter_batch_going)
                                binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.qd_base_c8))
                            }else if (updateCount == sum){
                                binding.tvStatus.visibility = VISIBLE
                                binding.tvStatus.text = StringUtils.getString(R.string.meter_batch_finished)
                                binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.qd_base_c5))
                            }
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                    }

                }else{
                    binding.tvStatus.visibility = GONE
                }
                binding.rlItem.setOnClickListener{
                    // The listener reads orderFilterBean when tapped, so a filter set later
                    // through updateOrderFilterBean is used even for a row bound earlier; the
                    // adapter's tabType and the filter's spaceType are passed on unchanged.
                    val bean = MeterFilterBean(orderFilterBean.meterTypes, orderFilterBean.communityCode, orderFilterBean.communityName, item.buildingName, item.buildingCode, null, item.areaName, item.areaCode, tabType, orderFilterBean.spaceType)
                    OrderRouter.openMeterOrderList(bean)
                }
            } else if(item is CommonEmptyBean){
                binding as CommonViewLayoutEmptyDataBinding
                binding.emptyBean = item
                binding.ivEmptyIcon.setImageResource(item.emptyIcon)
            }else if (item is CommonFooterBean) {
                binding as CommonItemLoadAllBinding
                binding.footerBean = item
            }
        }

    }
}
