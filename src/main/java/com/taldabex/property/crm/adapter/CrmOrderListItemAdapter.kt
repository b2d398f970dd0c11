/*
 * Binds a mixed RecyclerView list of order records, empty placeholders and load-all footers. It
 * picks each row's layout from the item's type() and casts the binding to match the item's class.
 * For order rows, onBindItem fills the title, status, phone, tags and optional sections, then
 * calls setCountDownTime and setBottomBtn. The countdown tag comes from a fixed chain: hang time
 * first, then response, then planned finish, then check. Each later method runs only when the
 * earlier one does not apply. Row clicks, bottom buttons and popup choices all go to onBtnClick
 * with the record and the holder's adapter position.
 */
package com.taldabex.property.crm.adapter

import android.text.TextUtils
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
import com.taldabex.property.crm.constant.CrmOrderBtn
import com.taldabex.property.crm.constant.CrmOrderStatus
import com.taldabex.property.crm.databinding.CrmItemOrderListBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import app.order.ui.OrderMorePopup
import app.order.action.StringFormatUtils
import java.math.BigDecimal

/**
 * onBtnClick gets a visible label rather than an internal key: the detail string for a row tap, or
 * a button's shown text for bottom actions.
 */
class CrmOrderListItemAdapter(
    private val tabType: Int,
    list: List<BaseItemTypeBean>,
    var onBtnClick: (btn: String, item: RecordsBean, position: Int) -> Unit
) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {
    /**
     * The value returned by type() picks the layout, so it must agree with the item's class.
     * onBindItem casts the binding by class, and a mismatch throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Any view type other than 1, 2 or 3 falls back to the load-all footer layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.crm_item_order_list
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: BaseItemTypeBean,
        holder: RecyclerView.ViewHolder
    ) {
        // A null binding means there are no views to fill, so the row is left untouched.
        if (binding == null) return

        when (item) {
            is RecordsBean -> {
                // This cast works only when RecordsBean reports the type that maps to
                // crm_item_order_list.
                binding as CrmItemOrderListBinding
                binding.recordBean = item
                CopyClickUtils.dealCopy(binding.tvOrderCode, item.code, 18)
                CopyClickUtils.dealCopy(binding.tvOrderMemo, item.memo, 18)
                // When a detail type is present, the two names are joined with a slash, for
                // example "Repair" and "Leak" give "Repair/Leak". Otherwise only the type name is
                // shown.
                if (item.orderDetailTypeName.isNullOrEmpty()) {
                    binding.tvOrderTitle.setOrderTitle(item.orderTypeName)
                } else {
                    binding.tvOrderTitle.setOrderTitle("${item.orderTypeName}/${item.orderDetailTypeName}")
                }
                //设置标签
                if (item.informType == "自查报事") {
                    // Only an exact match on this informType literal gets the alternate tag
                    // colour. Any other value, including null, gets qd_base_c8.
                    binding.tvOrderTitle.setTagPaintBgColor(R.color.qd_base_color_DEB970)
                } else {
                    binding.tvOrderTitle.setTagPaintBgColor(R.color.qd_base_c8)
                }
                binding.tvOrderTitle.setOrderTag(item.informType)
                // If no CrmOrderStatus matches the state, tvStatusName is left empty.
                binding.tvStatusName.text = ""
                for (status in CrmOrderStatus.values()) {
                    if (status.state == item.state) {
                        binding.tvStatusName.text = status.statusName
                        break
                    }
                }
                // Rows are recycled, so each optional section sets both VISIBLE and GONE
                // explicitly. Otherwise a row could keep a stale state from a previous record.
                if (TextUtils.isEmpty(item.informPhone)) {
                    binding.llPhoneContent.visibility = View.GONE
                } else {
                    binding.llPhoneContent.visibility = View.VISIBLE
                    // The phone number is shown only in masked form through
                    // StringFormatUtils.maskMiddle.
                    binding.tvReportPhone.text = StringFormatUtils.maskMiddle(item.informPhone)
                }
                // Only the exact string "1" shows the VIP badge. Null and every other value hide
                // it.
                if (item.informUserVip != null && item.informUserVip == "1") {
                    binding.tvReportPersonVip.visibility = View.VISIBLE
                } else {
                    binding.tvReportPersonVip.visibility = View.GONE
                }
                // The adapter position read here is captured by the countdown callbacks. Those
                // rebind this same position later.
                setCountDownTime(item, binding, holder.adapterPosition)
                if (item.informAddress.isNullOrEmpty()) {
                    binding.llReportLocation.visibility = View.GONE
                } else {
                    binding.llReportLocation.visibility = View.VISIBLE
                }
                if (item.equipmentName.isNullOrEmpty()) {
                    binding.llReportEquipment.visibility = View.GONE
                } else {
                    binding.llReportEquipment.visibility = View.VISIBLE
                }
                // Both an empty value and "0" mean no appointment. Any other value must parse as
                // epoch milliseconds, or toLong throws NumberFormatException.
                if (item.appointmentTime.isNullOrEmpty() || item.appointmentTime == "0") {
                    binding.llAppointmentTime.visibility = View.GONE
                    binding.tvAppointmentTag.visibility = View.GONE
                } else {
                    binding.tvAppointmentTag.visibility = View.VISIBLE
                    binding.llAppointmentTime.visibility = View.VISIBLE
                    binding.tvAppointmentTime.text = TimeUtils.millis2String(
                        item.appointmentTime!!.toLong(),
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
                    )
                }
                // The hang tag shows only when hanging is configured and isHang is true. A null
                // isHang skips the let block and leaves the tag GONE from the line above.
                if (item.isHangConfig) {
                    binding.tvHangTag.visibility = View.GONE
                    item.isHang?.let {
                        if (it) {
                            binding.tvHangTag.visibility = View.VISIBLE
                        } else {
                            binding.tvHangTag.visibility = View.GONE
                        }
                    }
                } else {
                    binding.tvHangTag.visibility = View.GONE
                }

                if (item.urgingTimes > "0") {
                    binding.tvUrgeTag.visibility = View.VISIBLE
                } else {
                    binding.tvUrgeTag.visibility = View.GONE
                }
                // Buttons are set up after all tags, so the bottom bar reflects this record's
                // tbnList.
                setBottomBtn(item, binding, holder)
                // Tapping anywhere on the row reports the common detail label as the action.
                binding.llItem.setOnClickListener {
                    onBtnClick(
                        StringUtils.getString(R.string.common_btn_detail),
                        item,
                        holder.adapterPosition
                    )
                }
            }
            is CommonEmptyBean -> {
                binding as CommonViewLayoutEmptyDataBinding
                binding.emptyBean = item
                binding.ivEmptyIcon.setImageResource(item.emptyIcon)
            }
            is CommonFooterBean -> {
                (binding as CommonItemLoadAllBinding).footerBean = item
            }

        }
    }

    /**
     * Turns the record's tbnList into display texts and shows up to three as buttons. Any further
     * texts go behind tvMore. The container is hidden when nothing matches.
     */
    private fun setBottomBtn(
        item: RecordsBean,
        orderListBinding: CrmItemOrderListBinding,
        holder: RecyclerView.ViewHolder
    ) {
        val bottomList = arrayListOf<String>()
        // The output order follows tbnList first, then CrmOrderBtn declaration order. Names with
        // no matching btn_name are dropped, and a null tbnList gives an empty list.
        item.tbnList?.forEach { tbnName ->
            CrmOrderBtn.values().forEach {
                if (tbnName == it.btn_name) {
                    bottomList.add(it.btn_text)
                }
            }
        }
        if (bottomList.isNotEmpty()) {
            // With four or more texts, the first three fill the buttons and tvMore opens the rest.
            // For example, five texts put indices 3 and 4 in the popup.
            when (bottomList.size) {
                1 -> {
                    orderListBinding.rlBottomBtn.visibility = View.VISIBLE
                    orderListBinding.btnFirst.visibility = View.VISIBLE
                    orderListBinding.btnSecond.visibility = View.GONE
                    orderListBinding.btnThird.visibility = View.GONE
                    orderListBinding.tvMore.visibility = View.GONE
                    orderListBinding.btnFirst.text = bottomList[0]

                }
                2 -> {
                    orderListBinding.rlBottomBtn.visibility = View.VISIBLE
                    orderListBinding.btnFirst.visibility = View.VISIBLE
                    orderListBinding.btnSecond.visibility = View.VISIBLE
                    orderListBinding.btnThird.visibility = View.GONE
                    orderListBinding.tvMore.visibility = View.GONE
                    orderListBinding.btnFirst.text = bottomList[0]
                    orderListBinding.btnSecond.text = bottomList[1]
                }
                3 -> {
                    orderListBinding.rlBottomBtn.visibility = View.VISIBLE
                    orderListBinding.btnFirst.visibility = View.VISIBLE
                    orderListBinding.btnSecond.visibility = View.VISIBLE
                    orderListBinding.btnThird.visibility = View.VISIBLE
                    orderListBinding.tvMore.visibility = View.GONE
                    orderListBinding.btnFirst.text = bottomList[0]
                    orderListBinding.btnSecond.text = bottomList[1]
                    orderListBinding.btnThird.text = bottomList[2]
                }
                else -> {
                    orderListBinding.rlBottomBtn.visibility = View.VISIBLE
                    orderListBinding.btnFirst.visibility = View.VISIBLE
                    orderListBinding.btnSecond.visibility = View.VISIBLE
                    orderListBinding.btnThird.visibility = View.VISIBLE
                    orderListBinding.tvMore.visibility = View.VISIBLE
                    orderListBinding.btnFirst.text = bottomList[0]
                    orderListBinding.btnSecond.text = bottomList[1]
                    orderListBinding.btnThird.text = bottomList[2]
                }
            }
            // Each listener sends the button's current text, so onBtnClick must compare against
            // CrmOrderBtn btn_text values, not btn_name.
            orderListBinding.btnFirst.setOnClickListener {
                onBtnClick(
                    orderListBinding.btnFirst.text.toString(),
                    item,
                    holder.adapterPosition
                )
            }
            orderListBinding.btnSecond.setOnClickListener {
                onBtnClick(
                    orderListBinding.btnSecond.text.toString(),
                    item,
                    holder.adapterPosition
                )
            }
            orderListBinding.btnThird.setOnClickListener {
                onBtnClick(
                    orderListBinding.btnThird.text.toString(),
                    item,
                    holder.adapterPosition
                )
            }
            orderListBinding.tvMore.setOnClickListener {
                // tvMore is visible only when the list has at least four entries, so subList(3,
                // size) is never empty when this runs.
                val popup = OrderMorePopup(
                    holder.itemView.context,
                    bottomList.subList(3, bottomList.size)
                ) {
                    onBtnClick(
                        it,
                        item,
                        holder.adapterPosition
                    )

                }
                // toggle anchors the popup to tvMore. The popup's callback sends the chosen text
                // through the same onBtnClick path.
                popup.toggle(orderListBinding.tvMore)
            }
        } else {
            // With no buttons, the whole bar is hidden. The earlier listeners stay attached but
            // cannot be reached.
            orderListBinding.rlBottomBtn.visibility = View.GONE
        }

    }

    /**
     * 设置倒计时
     */
    private fun setCountDownTime(
        item: RecordsBean,
        orderListBinding: CrmItemOrderListBinding,
        position: Int
    ) {
        // Chooses which countdown, if any, tvOrderTitle draws. It always clears the overtime tag
        // first so a recycled row starts clean.
        val crmOrderTitle = orderListBinding.tvOrderTitle
        crmOrderTitle.setDrawOverTimeTag(false)
        // Hanging overrides every other deadline. The countdown tag is turned off first and comes
        // back on only if the hang window is still open.
        if (item.isHangConfig && item.isHang == true) {
            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
            val currentTime = System.currentTimeMillis()
            // A null hangTime or hangLongTime makes !! throw, and the catch turns it into 0. The
            // remaining end is then the sum of whatever is present.
            val hangRemainTime = try {
                item.hangTime!!
            } catch (e: Exception) {
                0L
            } + try {
                item.hangLongTime!!
            } catch (e: Exception) {
                0L
            }
            // For example, hangTime 1,000,000 plus hangLongTime 600,000 is 1,600,000. At a current
            // time of 1,300,000, that shows 300,000 ms left. At 1,700,000 no tag is drawn.
            if (hangRemainTime > currentTime) {
                orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_hang_remain_time))
                orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                // The sum is recomputed with the same null-to-zero rule and measured against the
                // same currentTime. The callback calls notifyItemChanged, which reruns this whole
                // selection with the new current time.
                orderListBinding.tvOrderTitle.setCountDownTimes(
                    try {
                        item.hangTime!!
                    } catch (e: Exception) {
                        0L
                    } + try {
                        item.hangLongTime!!
                    } catch (e: Exception) {
                        0L
                    } - currentTime,
                    60 * 1000
                ) {
                    notifyItemChanged(position)
                }
            }
        } else {
            // A "0" plan means no response deadline, so no tag. A pending response with a plan
            // counts down to it. Every other case, including an already-recorded response, moves
            // on to the finish deadline.
            when {
                item.planResponseTime == "0" -> {
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                }
                // planResponseTime must be a numeric string here, or BigDecimal throws
                // NumberFormatException. For example, a plan of 5,000,000 at a current time of
                // 4,400,000 gives 600,000.
                item.responseTime == "0" && !item.planResponseTime.isNullOrEmpty() -> {
                    //计算出倒计时的时间
                    val countDownTime =
                        BigDecimal(item.planResponseTime).subtract(BigDecimal(System.currentTimeMillis()))
                            .toLong()
                    //设置显示倒计时标签
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    // Exactly zero counts as timed out, the same as a negative value.
                    if (countDownTime > 0) {
                        //设置文字
                        orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp()
                            .getString(R.string.crm_from_the_response))
                        //未超时
                        orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                        orderListBinding.tvOrderTitle.setCountDownTimes(
                            countDownTime,
                            60 * 1000
                        ) {
                            notifyItemChanged(position)
                        }
                    } else {
                        //超时显示
                        //设置文字颜色
                        orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                        //设置文字
                        orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp()
                            .getString(R.string.crm_response_timeout))
                        // The negative remaining time is still passed on. At a current time of
                        // 5,100,000 against a plan of 5,000,000, this receives -100,000 with the
                        // timeout text and colour.
                        orderListBinding.tvOrderTitle.setCountDownTimes(
                            countDownTime,
                            60 * 1000
                        ) {
                            notifyItemChanged(position)
                        }
                    }
                }
                else -> {
                    setPlanFinishTimeTag(item, orderListBinding, position)
                }
            }
        }
    }

    /**
     * Second step of the chain. It handles the planned finish deadline the same way as the
     * response step, and hands off to the check deadline when neither case applies.
     */
    private fun setPlanFinishTimeTag(
        item: RecordsBean,
        orderListBinding: CrmItemOrderListBinding,
        position: Int
    ) {
        // A closed order never shows a finish countdown, even when planFinishTime is set. A "0"
        // plan also suppresses the tag.
        if ((item.planFinishTime == "0" || item.state == CrmOrderStatus.END_CLOSE.state)) {
            //未设置计划完成时间
            //关单显示已完成 就不显示倒计时标签
            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
        } else if (item.finishTime == "0" && !item.planFinishTime.isNullOrEmpty()) {
            //计算出倒计时的时间
            val countDownTime =
                BigDecimal(item.planFinishTime).subtract(BigDecimal(System.currentTimeMillis()))
                    .toLong()
            //设置显示倒计时标签
            orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
            // Same split as for response: positive time gives the normal colour and "from
            // complete" text, otherwise the timeout colour and text.
            if (countDownTime > 0) {
                //未超时
                orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                //设置文字
                orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp()
                    .getString(R.string.crm_from_the_complete))
                orderListBinding.tvOrderTitle.setCountDownTimes(
                    countDownTime,
                    60 * 1000
                ) {
                    notifyItemChanged(position)
                }
            } else {
                //超时显示
                //设置文字颜色
                orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                //设置文字
                orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp()
                    .getString(R.string.crm_complete_timeout))
                // Overdue finish times also keep a countdown running, so the row keeps rebinding
                // through notifyItemChanged.
                orderListBinding.tvOrderTitle.setCountDownTimes(
                    countDownTime,
                    60 * 1000
                ) {
                    notifyItemChanged(position)
                }
            }
        } else {
            // Reached when finishTime is set or planFinishTime is null or empty. The check
            // deadline then decides the tag.
            setCheckFinishTimeTag(item, orderListBinding, position)
        }
    }

    /**
     * Last step of the chain. It draws a countdown to planCheckTime only while checkTime is still
     * "0". Every other case ends with no countdown tag.
     */
    private fun setCheckFinishTimeTag(
        item: RecordsBean,
        orderListBinding: CrmItemOrderListBinding,
        position: Int
    ) {
        // A "0" plan check time means there is no check deadline to show.
        if (item.planCheckTime == "0") {
            //未设置计划调查完成时间
            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
        } else if (item.checkTime == "0" && !item.planCheckTime.isNullOrEmpty()) {
            //计算出倒计时的时间
            val countDownTime =
                BigDecimal(item.planCheckTime).subtract(BigDecimal(System.currentTimeMillis()))
                    .toLong()
            //设置显示倒计时标签
            orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
            // planCheckTime must parse as a number. Zero or less means the check is overdue, and
            // it gets the timeout styling.
            if (countDownTime > 0) {
                //未超时
                orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                //设置文字
                orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp()
                    .getString(R.string.crm_from_the_check))
                orderListBinding.tvOrderTitle.setCountDownTimes(
                    countDownTime,
                    60 * 1000
                ) {
                    notifyItemChanged(position)
                }
            } else {
                //超时显示
                //设置文字颜色
                orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                //设置文字
                orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp()
                    .getString(R.string.crm_check_timeout))
                orderListBinding.tvOrderTitle.setCountDownTimes(
                    countDownTime,
                    60 * 1000
                ) {
                    notifyItemChanged(position)
                }
            }
        } else {
            // Nothing later in the chain applies, so the tag is switched off rather than left over
            // from a recycled row.
            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
        }
    }

}
