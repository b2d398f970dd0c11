/*
 * Binds each grouped plan-order row in a list, taking the equipment and space names, state and
 * buttons from the group's first order. onBindItem fills the title, names, planned time range and
 * countdown tag, and onBindItemWithPosition wires the row click and the bottom buttons. showType
 * picks how the buttons are built. Taps go either to OrderButtonDispatcher for the row or to
 * onBtnClick with the button text, the order data and the row position.
 */
package com.taldabex.property.em.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.property.em.R
import com.taldabex.property.em.databinding.EmItemUnfoldSpaceOrderBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal

/**
 * showType 0 or 2 lets OrderButtonBinder build the buttons; 1 forces a single grab button.
 */
class EmUnfoldSpaceOrderItemAdapter(
        list: ArrayList<PlanOrderListBean>,
        private val showType: Int,
        var onBtnClick: (String, CommonOrderDetailData,Int) -> Unit
) : BaseDataBindingAdapter<PlanOrderListBean, EmItemUnfoldSpaceOrderBinding>(list) {
    /**
     * The row click reads this field when tapped, but OrderButtonBinder gets the value current at
     * bind time, so rows already bound need rebinding after a change.
     */
    var forceInOffline = false
    var scanQrCode: String? = null
    /**
     * The getter runs the cast on every access, so it always reflects the base adapter's current
     * mList.
     */
    val list: ArrayList<PlanOrderListBean> get() = mList as ArrayList<PlanOrderListBean>
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.em_item_unfold_space_order
    }

    override fun onBindItem(
            binding: EmItemUnfoldSpaceOrderBinding?,
            item: PlanOrderListBean,
            holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            it.planOrderBean = item
            it.itemUnfoldSpaceTitle.setOrderTitle(item.templateName)
            it.itemUnfoldSpaceTitle.setOrderModule(item.module)
            it.itemUnfoldSpaceTitle.setOrderTag(item.workTypeDesc)
            // Needs at least one entry in orderList; the first order stands for the whole group.
            it.tvEquipmentName.text = item.orderList[0].equipmentName
            it.tvSpaceName.text = item.orderList[0].spaceName

            setCountDownTime(item, it,holder.adapterPosition)
            // planStartTime and planEndTime are epoch-millisecond strings, and a non-numeric one
            // throws here. The text is start, then 至, then end in MM-dd HH:mm, with the weekday
            // taken from the end time in parentheses.
            val plannedDurationText =
                    TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")) + "至" +
                            TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")) + "(" +
                            TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())) + ")"
            it.itemUnfoldSpacePlannedDuration.text = plannedDurationText

        }
    }

    override fun onBindItemWithPosition(
        binding: EmItemUnfoldSpaceOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?
    ) {
        // The click lambda reads scanQrCode and forceInOffline when tapped, not when bound.
        val bean = mList[position]
        binding?.root?.setOnClickListener {
            OrderButtonDispatcher.dispatchOrderAction(9,bean.orderList[0],scanQrCode,forceInOffline)
        }
        // The binding is asserted non-null here, while onBindItem skips a null one.
        setBottomBtnData(bean, binding!!,position)
    }

    private fun setBottomBtnData(item: PlanOrderListBean,
                                 binding: EmItemUnfoldSpaceOrderBinding,
                                 position: Int
    ) {
        when (showType) {
            0, 2 -> {
                    // Only the grab and cancel-audit callbacks reach onBtnClick, each carrying the
                    // bound position.
                    OrderButtonBinder.bind(binding.rlBottomBtn,item.orderList[0], OrderModule.EM, object : OrderActionListener{
                        override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick(btnText,data,position)
                        }

                        override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick(btnText,data,position)
                        }

                    }, scanQrCode = scanQrCode, forceInOffline = forceInOffline)

                // A state other than 1 to 5 leaves the label as it was, which in a reused view is
                // the text from its last bind.
                when (item.orderList[0].state) {
                    "1" -> {
                        binding.itemUnfoldSpaceState.text =
                                Utils.getApp().getString(R.string.common_order_to_respond)
                    }
                    "2" -> {
                        binding.itemUnfoldSpaceState.text =
                                Utils.getApp().getString(R.string.common_order_to_complete)
                    }
                    "3" -> {
                        binding.itemUnfoldSpaceState.text =
                                Utils.getApp().getString(R.string.common_order_completed)
                    }
                    "4" -> {
                        binding.itemUnfoldSpaceState.text =
                                Utils.getApp().getString(R.string.common_order_artificial_closed)
                    }
                    "5" -> {
                        binding.itemUnfoldSpaceState.text =
                                Utils.getApp().getString(R.string.common_order_overdue_closed)
                    }

                }
            }
            // The label and button do not depend on the order's own state in this mode.
            1->{
                binding.itemUnfoldSpaceState.text =
                        Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                // The button's current text is passed at click time, which is
                // ButtonType.BTN_GRAD's buttonText set above.
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    onBtnClick(
                        binding.rlBottomBtn.btnFirst.text.toString(),
                        item.orderList[0],
                        position
                    )
                }
            }
        }
    }

    /**
     * Shows at most one timed tag. If the start is within an hour it counts down to the start,
     * once the start has passed it counts down the last hour to the end, and after the end it
     * shows overtime. For example, with now at 10:00 and the start at 10:30, diff is 1,800,000 and
     * the start countdown runs.
     */
    private fun setCountDownTime(item: PlanOrderListBean, binding: EmItemUnfoldSpaceOrderBinding,position: Int) {
        val orderList = item.orderList
        // A null or empty orderList gives a null state, which falls through to the time checks
        // instead of throwing.
        val state = if (orderList != null && orderList.isNotEmpty()) orderList[0].state else null
        // Completed or closed orders (3, 4, 5) clear both tags and start no countdown.
        if (state=="3"||state=="4"||state=="5") {
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            return
        }
        // Both differences are in milliseconds, and a negative value means that time has passed.
        val diff = BigDecimal(item.planStartTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()
        val endDiff = BigDecimal(item.planEndTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()
        when {
            diff > 0L -> {
                if (diff <= 3600000L) {
                    binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                    binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                    binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))
                    // When the countdown ends, the row is rebound so the next branch can take
                    // over.
                    binding.itemUnfoldSpaceTitle.startCountDown(diff){
                        notifyItemChanged(position)
                    }
                } else {
                    binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                    binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                }
            }
            // This is reached only when the start has passed.
            endDiff <= 0L -> {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(true)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
            }
            // With the end at 10:40 and now at 10:00, endDiff is 2,400,000, so the end countdown
            // runs.
            endDiff <= 3600000L -> {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))
                binding.itemUnfoldSpaceTitle.startCountDown(endDiff){
                    notifyItemChanged(position)
                }
            }
            else -> {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            }
        }
    }
}
