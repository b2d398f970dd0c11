/*
 * Binds a mixed list of order records, empty-state rows and footer rows, choosing the layout from
 * each item's type() value. For an order record it fills the title, tags, status text, optional
 * rows and copyable text. It then walks a chain of deadlines: response, then finish, then check.
 * Each stage hands over to the next when its own deadline is already met, and draws a countdown or
 * overdue tag for the first pending stage. Every countdown gets a 60,000 ms interval and a
 * callback that calls notifyItemChanged on the position captured at bind time.
 */
package com.taldabex.property.crm.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.util.CopyClickUtils
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.RecordsBean
import com.taldabex.property.crm.constant.CrmOrderStatus
import com.taldabex.property.crm.databinding.CrmItemOrderListBinding

import app.router.OrderRouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils

import java.math.BigDecimal

/**
 * CRM订单列表页面adapter
 */
class CrmMineOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {
    /**
     * The view type is whatever each bean's type() returns. getLayoutResId maps that value to a
     * layout, so the two must agree for the binding casts in onBindItem to hold.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Types 1, 2 and 3 map to fixed layouts; any other value, including an unknown one, gets the
     * load-all footer layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.crm_item_order_list
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

    /**
     * A null binding binds nothing. Dispatch is by the item's runtime class, and each branch casts
     * the binding to its layout's generated class, so the cast throws ClassCastException if type()
     * selected a different layout.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.run {
            when (item) {
                is RecordsBean -> {
                    val binding = this as CrmItemOrderListBinding
                    val recordBean = item
                    binding.recordBean = recordBean
                    CopyClickUtils.dealCopy(binding.tvOrderCode, recordBean.code, 18)
                    CopyClickUtils.dealCopy(binding.tvOrderMemo, recordBean.memo, 18)
                    if (recordBean.orderDetailTypeName.isNullOrEmpty()) {
                        binding.tvOrderTitle.setOrderTitle(recordBean.orderTypeName)
                    } else {
                        binding.tvOrderTitle.setOrderTitle(recordBean.orderDetailTypeName)
                    }
                    // Only an exact match with this informType literal gets the DEB970 tag
                    // background; every other value, including null, gets qd_base_c8.
                    if (recordBean.informType == "自查报事") {
                        binding.tvOrderTitle.setTagPaintBgColor(R.color.qd_base_color_DEB970)
                    } else {
                        binding.tvOrderTitle.setTagPaintBgColor(R.color.qd_base_c8)
                    }
                    binding.tvOrderTitle.setOrderTag(recordBean.informType)
                    // The first status whose state matches sets the text; with no match,
                    // tvStatusName is left empty.
                    binding.tvStatusName.text = ""
                    for (value in CrmOrderStatus.values()) {
                        if (value.state == recordBean.state) {
                            binding.tvStatusName.text = value.statusName
                            break
                        }
                    }
                    // isHang is a nullable Boolean. Only an explicit true, with hang config
                    // enabled, turns off both the countdown and the overtime tags; false or null
                    // go on to the deadline chain.
                    if (recordBean.isHangConfig && (recordBean.isHang == true)) {
                        binding.tvOrderTitle.setDrawCountdownTag(false)
                        binding.tvOrderTitle.setDrawOverTimeTag(false)
                    } else {
                        // holder.adapterPosition is read now and captured by the countdown
                        // callbacks, so they refresh the row at the position it had when it was
                        // bound.
                        setCountDownTime(recordBean, binding, holder.adapterPosition)

                    }

                    if (recordBean.informAddress.isNullOrEmpty()) {
                        binding.llReportLocation.visibility = View.GONE
                    } else {
                        binding.llReportLocation.visibility = View.VISIBLE
                    }

                    if (recordBean.equipmentName.isNullOrEmpty()) {
                        binding.llReportEquipment.visibility = View.GONE
                    } else {
                        binding.llReportEquipment.visibility = View.VISIBLE
                    }

                    // A null, empty or "0" appointment time hides both the time row and its tag.
                    // Any other value must be a decimal epoch-millisecond string for toLong.
                    if (recordBean.appointmentTime.isNullOrEmpty() || recordBean.appointmentTime == "0") {
                        binding.llAppointmentTime.visibility = View.GONE
                        binding.tvAppointmentTag.visibility = View.GONE
                    } else {
                        binding.tvAppointmentTag.visibility = View.VISIBLE
                        binding.llAppointmentTime.visibility = View.VISIBLE
                        binding.tvAppointmentTime.text =
                            TimeUtils.millis2String(recordBean.appointmentTime.toLong(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                    }
                    // With hang config on and isHang null, tvHangTag is hidden.
                    if (recordBean.isHangConfig) {
                        // Reset to GONE first so that a recycled view which showed the tag does
                        // not keep it when isHang is null.
                        binding.tvHangTag.visibility = View.GONE
                        recordBean.isHang?.run {
                            if (this) {
                                binding.tvHangTag.visibility = View.VISIBLE
                            } else {
                                binding.tvHangTag.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.tvHangTag.visibility = View.GONE
                    }
                    // The values are compared as strings, not as numbers: "3" sorts after "0" and
                    // shows the tag, while "0" or an empty string hides it.
                    if (recordBean.urgingTimes.compareTo("0") > 0) {
                        binding.tvUrgeTag.visibility = View.VISIBLE
                    } else {
                        binding.tvUrgeTag.visibility = View.GONE
                    }
                    binding.llItem.setOnClickListener {
                        OrderRouter.openCmReportDetail(
                            item.id,
                            true)
                    }
                }
                is CommonEmptyBean -> {
                    // For the empty-state row, the icon is set directly from the bean's emptyIcon
                    // resource as well as through the data-bound bean.
                    val binding = this as CommonViewLayoutEmptyDataBinding
                    val recordBean = item
                    binding.emptyBean = recordBean
                    binding.ivEmptyIcon.setImageResource(recordBean.emptyIcon)
                }
                is CommonFooterBean -> {
                    (this as CommonItemLoadAllBinding).footerBean = item
                }
            }
        }
    }

    /**
     * 设置倒计时
     */
    private fun setCountDownTime(recordBean: RecordsBean, binding: CrmItemOrderListBinding, adapterPosition: Int) {
        // The overtime tag is always cleared at the start of the chain; the later steps only
        // switch the countdown tag.
        binding.tvOrderTitle.setDrawOverTimeTag(false)
        // A plan response time of exactly "0" ends the whole chain here. No countdown is drawn,
        // and the finish and check stages are never looked at.
        if (recordBean.planResponseTime == "0") {
            binding.tvOrderTitle.setDrawCountdownTag(false)
        } else {
            // The response stage is pending only when responseTime is "0" and a plan time exists.
            // If a response was recorded, or the plan is null or empty, control passes to the
            // finish stage.
            if (recordBean.responseTime == "0" && !recordBean.planResponseTime.isNullOrEmpty()) {
                //未响应 planResponseTime时间可能为负数正数
                val countDownTime = BigDecimal(recordBean.planResponseTime)
                    .subtract(BigDecimal(System.currentTimeMillis()))
                // Remaining time is plan minus now, in ms. For example, plan 1,000,000 with now
                // 400,000 gives 600,000, which is pending; plan 400,000 with now 1,000,000 gives
                // -600,000, which is overdue. The plan string must be numeric for BigDecimal.
                val countDownTimeLong = countDownTime.toLong()
                binding.tvOrderTitle.setDrawCountdownTag(true)
                // A positive remaining time uses qd_base_c5 and crm_from_the_response. Zero or a
                // negative value uses FF3C64 and crm_response_timeout. The signed value goes to
                // setCountDownTimes in both cases.
                if (countDownTimeLong > 0) {
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_from_the_response))
                    // The interval is 60 * 1000 = 60,000 ms. The callback refreshes the captured
                    // position, so the row is rebound and the subtraction is done again.
                    binding.tvOrderTitle.setCountDownTimes(countDownTimeLong, 60 * 1000) {
                        notifyItemChanged(adapterPosition)
                    }
                } else {
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_response_timeout))
                    binding.tvOrderTitle.setCountDownTimes(countDownTimeLong, 60 * 1000) {
                        notifyItemChanged(adapterPosition)
                    }
                }
            } else {
                // The response deadline is met or absent, so the finish deadline is tried next.
                setPlanFinishTimeTag(recordBean, binding, adapterPosition)
            }
        }
    }

    /**
     * 设置完成倒计时
     */
    private fun setPlanFinishTimeTag(recordBean: RecordsBean, binding: CrmItemOrderListBinding, adapterPosition: Int) {
        // The finish stage ends without a countdown if planFinishTime is "0" or if the record's
        // state equals END_CLOSE's state.
        if (recordBean.planFinishTime == "0" || recordBean.state == CrmOrderStatus.END_CLOSE.state) {
            binding.tvOrderTitle.setDrawCountdownTag(false)
        } else {
            // This follows the same pattern as the response stage: it is pending when finishTime
            // is "0" and a plan exists, and otherwise the check stage is tried.
            if (recordBean.finishTime == "0" && !recordBean.planFinishTime.isNullOrEmpty()) {
                //未完成 planFinishTime时间可能为负数正数
                val countDownTime = BigDecimal(recordBean.planFinishTime)
                    .subtract(BigDecimal(System.currentTimeMillis()))
                val countDownTimeLong = countDownTime.toLong()
                binding.tvOrderTitle.setDrawCountdownTag(true)
                // A positive difference selects crm_from_the_complete, and anything else selects
                // crm_complete_timeout. The colors match the response stage.
                if (countDownTimeLong > 0) {
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_from_the_complete))
                    binding.tvOrderTitle.setCountDownTimes(countDownTimeLong, 60 * 1000) {
                        notifyItemChanged(adapterPosition)
                    }
                } else {
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_complete_timeout))
                    binding.tvOrderTitle.setCountDownTimes(countDownTimeLong, 60 * 1000) {
                        notifyItemChanged(adapterPosition)
                    }
                }
            } else {
                setCheckFinishTimeTag(recordBean, binding, adapterPosition)
            }
        }
    }

    /**
     * This is the last stage of the chain and never hands over further, so a met or missing check
     * deadline ends with no countdown drawn.
     */
    private fun setCheckFinishTimeTag(recordBean: RecordsBean, binding: CrmItemOrderListBinding, adapterPosition: Int) {
        if (recordBean.planCheckTime == "0") {
            binding.tvOrderTitle.setDrawCountdownTag(false)
        } else {
            // It is pending when checkTime is "0" and planCheckTime is non-empty. The subtraction
            // and colors are the same as before, with crm_from_the_check or crm_check_timeout as
            // the label.
            if (recordBean.checkTime == "0" && !recordBean.planCheckTime.isNullOrEmpty()) {
                //未签收 planCheckTime时间可能为负数正数
                val countDownTime = BigDecimal(recordBean.planCheckTime)
                    .subtract(BigDecimal(System.currentTimeMillis()))
                val countDownTimeLong = countDownTime.toLong()
                binding.tvOrderTitle.setDrawCountdownTag(true)
                if (countDownTimeLong > 0) {
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_from_the_check))
                    binding.tvOrderTitle.setCountDownTimes(countDownTimeLong, 60 * 1000) {
                        notifyItemChanged(adapterPosition)
                    }
                } else {
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_check_timeout))
                    binding.tvOrderTitle.setCountDownTimes(countDownTimeLong, 60 * 1000) {
                        notifyItemChanged(adapterPosition)
                    }
                }
            } else {
                // Check time is already recorded or there is no plan time, so no stage is pending
                // and the countdown tag stays hidden.
                binding.tvOrderTitle.setDrawCountdownTag(false)
            }
        }
    }
}
