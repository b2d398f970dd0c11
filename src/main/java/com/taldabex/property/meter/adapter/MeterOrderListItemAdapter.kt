/*
 * Binds the meter-reading order list: record rows for single meters plus the shared empty-state
 * and load-all footer rows, picked by each item's type() value. Two adapter-wide fields set
 * through setHasRead steer every record row: spaceType switches between room and public-area
 * presentation, and hasRead picks which of three list modes fills the last-value line, the status
 * button and the detail navigation. setHasRead stores the values without redrawing, so it must run
 * before rows are bound or be followed by a refresh. Taps on a row, and in the read mode on the
 * edit button, go to OrderRouter.openMeterOrderDetail with the record and both mode values.
 */
package com.taldabex.property.meter.adapter

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.databinding.MeterItemOrderListBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class MeterOrderListItemAdapter(list : List<BaseItemTypeBean>): BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * List mode, 0, 1 or 2 as commented in onBindItem; the default 0 means a list bound before
     * setHasRead is shown in the first mode.
     */
    private var hasRead : Int = 0
    /**
     * 0 means room rows; any other value is treated as a public area.
     */
    private var spaceType = 0

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 2) {
            R.layout.meter_item_order_list
        }else if (viewType == 3){
            R.layout.common_view_layout_empty_data
        } else{
            R.layout.common_item_load_all
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    fun setHasRead(hasRead : Int,spaceType: Int) {
        this.hasRead = hasRead
        this.spaceType = spaceType
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        if (binding != null) {
            if (item is MeterRoomPageBean.RecordsBean) {
                // Relies on RecordsBean items reporting type() 2, so this binding was inflated
                // from meter_item_order_list.
                binding as MeterItemOrderListBinding
                binding.recordBean = item
                if (spaceType == 0){//房间
                    binding.llCustomerName.visibility = VISIBLE
                    binding.ivTag.setImageResource(R.drawable.meter_icon_room)
                    binding.tvMeterName.text = item.houseSign
                }else{//公区
                    binding.llCustomerName.visibility = GONE
                    binding.ivTag.setImageResource(R.drawable.meter_icon_public_space)
                    binding.tvMeterName.text = item.meterName
                }
                if (item.endNum.isNullOrEmpty()){//还没填抄表数则隐藏抄表的度数
                    binding.llMeterNumber.visibility = GONE
                }else{
                    binding.llMeterNumber.visibility = VISIBLE
                    // The !! cannot fail here because a null or empty endNum took the branch
                    // above.
                    binding.tvMeterNumber.text = OrderViewHelper.formatDecimalTrimZeros(item.endNum!!)
                }
                //隐藏房间中或者公区中的水表，如果抄表的抄表状态是待查表则隐藏该表的数据
                if (hasRead == 2){
                    // The rlCatch marker appears only in mode 2 for records whose isCatch is 1;
                    // every other case hides it so recycled rows do not keep it.
                    if (item.isCatch == 1){
                        binding.rlCatch.visibility = VISIBLE
                    }else{
                        binding.rlCatch.visibility = GONE
                    }
                }else{
                    binding.rlCatch.visibility = GONE
                }
                //第一条不显示分隔
                if (holder.adapterPosition == 0){
                    // adapterPosition gives the row's current place in the adapter, so only the
                    // top record drops the divider.
                    binding.viewSpaceDivider.visibility = GONE
                }else{
                    binding.viewSpaceDivider.visibility = VISIBLE
                }
                //有错误信息则显示错误信息
                if (item.errorMsg.isNullOrEmpty()){
                    binding.tvErrorMsg.visibility = GONE
                }else{
                    binding.tvErrorMsg.visibility = VISIBLE
                }
                //根据不同的hasRead 类型显示不同的抄表列表
                if (hasRead == 0){//待抄表列表
                   binding.tvLastTip.text = StringUtils.getString(R.string.meter_last_read_number)
                    binding.tvLastMeterNumber.text = OrderViewHelper.formatDecimalTrimZeros(item.startNum)
                    if (item.endNum.isNullOrEmpty()){//本次抄表数为null或者""则隐藏
                        // INVISIBLE rather than GONE keeps the space the label takes, so staged
                        // and unstaged rows keep the same layout.
                        binding.tvTempSave.visibility = INVISIBLE
                    }else{
                        binding.tvTempSave.visibility = VISIBLE
                        binding.tvTempSave.text =  StringUtils.getString(R.string.meter_has_staged)
                        binding.tvTempSave.setTextColor(ColorUtils.getColor(R.color.qd_base_c5))
                    }
                }else if (hasRead == 1){//已抄表列表
                    binding.tvLastTip.text = StringUtils.getString(R.string.meter_current_read_date)
                    binding.tvLastMeterNumber.text = item.beforeReadDate
                    if (spaceType == 0){//房间的列表
                        // The flags are compared as strings, so null or any value other than "0"
                        // hides the edit button.
                        if (item.isBooked == "0" && item.isFreeze == "0"){
                            binding.tvTempSave.text =  StringUtils.getString(R.string.common_edit)
                            binding.tvTempSave.setTextColor(ColorUtils.getColor(R.color.qd_base_c1))
                            binding.tvTempSave.visibility = VISIBLE
                        }else{
                            binding.tvTempSave.visibility = INVISIBLE
                        }
                    }else{//公区的列表
                        if (item.isShared == "0" && item.isFreeze == "0"){
                            binding.tvTempSave.text =  StringUtils.getString(R.string.common_edit)
                            binding.tvTempSave.setTextColor(ColorUtils.getColor(R.color.qd_base_c1))
                            binding.tvTempSave.visibility = VISIBLE
                        }else{
                            binding.tvTempSave.visibility = INVISIBLE
                        }
                    }
                    // Attached only in mode 1; it opens the detail with the last argument true,
                    // while a tap on the row itself in this mode passes false.
                    binding.tvTempSave.setOnClickListener{
                        OrderRouter.openMeterOrderDetail(item,spaceType,hasRead,true )
                    }
                }else if (hasRead == 2){//待查表列表
                    binding.tvLastTip.text = StringUtils.getString(R.string.meter_last_read_number)
                    binding.tvLastMeterNumber.text = OrderViewHelper.formatDecimalTrimZeros(item.startNum)
                    // isUpdate is an Int flag; only 1 shows the updated label.
                    if (item.isUpdate == 1){
                        binding.tvTempSave.visibility = VISIBLE
                        binding.tvTempSave.text =  StringUtils.getString(R.string.meter_has_update)
                        binding.tvTempSave.setTextColor(ColorUtils.getColor(R.color.qd_base_c5))
                    }else{
                        binding.tvTempSave.visibility = INVISIBLE
                    }
                }

                binding.llItem.setOnClickListener{
                    //hasRead：待抄表：0，已抄表：1，待查表：2
                    val itemBean = item
                    // hasRead != 1 is true for modes 0 and 2 and false for mode 1, so for example
                    // hasRead 2 passes true.
                    OrderRouter.openMeterOrderDetail(itemBean,spaceType,hasRead,hasRead != 1)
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
