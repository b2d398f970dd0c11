/*
 * Binds fire-module plan orders into list rows using data binding. Each row shows the first
 * sub-order's equipment and space, the planned time window, a countdown or overtime tag, a state
 * label and action buttons. onBindItem fills the text and the countdown tag, and
 * onBindItemWithPosition wires the row click and the buttons. Button clicks look up the item's
 * current index by identity and report it through onBtnClick. When a countdown finishes, the row
 * is marked changed so RecyclerView rebinds it and the tag is worked out again.
 */
package com.taldabex.fire.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireItemUnfoldSpaceOrderBinding
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import java.math.BigDecimal

/**
 * showType picks how buttons are bound: 0 and 2 use the shared OrderButtonBinder and a state-based
 * label, 1 shows a single grab button, and any other value binds no buttons or state text.
 */
class FireUnfoldSpaceOrderItemAdapter(
    list: ArrayList<PlanOrderListBean>,
    private val showType: Int,
    var onBtnClick: (String, CommonOrderDetailData, Int) -> Unit,
) : BaseDataBindingAdapter<PlanOrderListBean, FireItemUnfoldSpaceOrderBinding>(list) {
    /**
     * Read when the buttons are bound and when a row is clicked, so it should be set before rows
     * are bound.
     */
    var scanQrCode: String? = null
    var forceInOffline: Boolean = false


    /**
     * Exposes the base adapter's backing list as an ArrayList so click handlers can search it with
     * indexOfFirst.
     */
    val list: ArrayList<PlanOrderListBean> get() = mList as ArrayList<PlanOrderListBean>

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fire_item_unfold_space_order
    }

    override fun onBindItem(
        binding: FireItemUnfoldSpaceOrderBinding?,
        item: PlanOrderListBean,
        holder: RecyclerView.ViewHolder,
    ) {
        // Every field below reads orderList[0], so each item must have at least one sub-order
        // here.
        binding?.let { b ->
            b.planOrderBean = item
            //设置标题、模块和标签
            b.itemUnfoldSpaceTitle.setOrderTitle(item.templateName)
            // The module and work-type description are drawn in the title view together with the
            // countdown tags set in updateCountdown.
            b.itemUnfoldSpaceTitle.setOrderModule(item.module)
            b.itemUnfoldSpaceTitle.setOrderTag(item.workTypeDesc)
            //设置设备名称和位置名称
            if (item.module.toInt() == 10) {
                // For module 10 the two label slots swap meaning: the first slot shows the
                // facility type label with spaceName, and the second shows the facility name label
                // with equipmentName.
                b.tvEquipmentType.text = StringUtils.getString(R.string.common_facility_type_desc)
                b.tvEquipmentName.text = item.orderList[0].spaceName
                b.tvSpaceType.text = StringUtils.getString(R.string.common_facility_name_desc)
                b.tvSpaceName.text = item.orderList[0].equipmentName
            } else {
                b.tvEquipmentType.text = StringUtils.getString(R.string.common_equipment_name_desc)
                b.tvEquipmentName.text = item.orderList[0].equipmentName
                b.tvSpaceType.text = StringUtils.getString(R.string.common_address_desc)
                b.tvSpaceName.text = item.orderList[0].spaceName
            }
            //动态设置倒计时功能
            updateCountdown(item, b, holder.adapterPosition)
            //设置计划时长
            val planTimeStr = StringBuilder()
                .append(TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("至")
                .append(TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("(")
                .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())))
                .append(")")
            // Reads as start "MM-dd HH:mm", then 至, then end "MM-dd HH:mm", followed by the
            // weekday of the end time in brackets.
            b.itemUnfoldSpacePlannedDuration.text = planTimeStr


        }
    }

    override fun onBindItemWithPosition(
        binding: FireItemUnfoldSpaceOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?,
    ) {
        // Taken from the backing list by the adapter position.
        val item: PlanOrderListBean = mList[position]
        binding?.let { b ->
            b.root?.setOnClickListener{
                // A row tap dispatches action code 10 for the first sub-order, passing this
                // adapter's scan code and offline flag.
                openOrderDetail(item, this, it)
            }

        }
        // Buttons are rebound on every bind, so a recycled view does not keep the previous row's
        // listeners or visibility.
        bindOperationButtons(item, binding!!, position)
    }


    private fun bindOperationButtons(
        item: PlanOrderListBean,
        binding: FireItemUnfoldSpaceOrderBinding,
        position: Int,
    ) {
        when (showType) {
            0, 2 -> {

                // The binder decides which buttons show for the first sub-order. Only grab and
                // cancel-audit clicks are forwarded here.
                OrderButtonBinder.bind(
                    binding = binding.rlBottomBtn,
                    item = item.orderList[0],
                    orderModuleType = OrderModule.FIRE,
                    listener = object : OrderActionListener {
                        override fun onGrabClick(
                            data: CommonOrderDetailData,
                            btnText: String
                        ) {
                            // The index is looked up by reference at click time, not captured at
                            // bind time, so it follows later list changes. It is -1 if the item
                            // has been removed.
                            onBtnClick(btnText, data, list.indexOfFirst { it === item })
                        }

                        override fun onCancelAudiClick(
                            data: CommonOrderDetailData,
                            btnText: String
                        ) {
                            onBtnClick(btnText, data, list.indexOfFirst { it === item })
                        }
                    },
                    scanQrCode = scanQrCode,
                    forceInOffline = forceInOffline
                )

                //根据工单状态设置状态文字
                when (item.orderList[0].state) {
                    "1" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp()
                            .getString(R.string.common_order_to_respond)

                    "2" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp()
                            .getString(R.string.common_order_to_complete)

                    "3" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp()
                            .getString(R.string.common_order_completed)

                    "4" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp()
                            .getString(R.string.common_order_artificial_closed)

                    "5" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp()
                            .getString(R.string.common_order_overdue_closed)
                }
            }

            // Forces the to-respond label and one visible button, whatever the sub-order's actual
            // state.
            1 -> {
                binding.itemUnfoldSpaceState.text =
                    Utils.getApp()
                        .getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE

                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    // Passes the button's current text as the action name.
                    onBtnClick(binding.rlBottomBtn.btnFirst.text.toString(), item.orderList[0], list.indexOfFirst { it === item })
                }
            }

        }
    }

    /**
     * Picks the title tag from the time left until the planned start and end. More than an hour
     * before start shows no tag. Within an hour of start shows a countdown to start. After start,
     * a passed end shows the overtime tag, the last hour before end shows a countdown to end, and
     * anything earlier shows nothing. With no sub-orders the state is null, so the time checks
     * still run.
     */
    private fun updateCountdown(
        item: PlanOrderListBean,
        binding: FireItemUnfoldSpaceOrderBinding,
        position: Int,
    ) {
        //获取当前 Item 对应的状态字符串
        val state = if (item.orderList.isNotEmpty()) item.orderList[0].state else null

        // 已完成(3)、人工关闭(4)、超期关闭(5) 时不显示倒计时和超时标签
        if (state == "3" || state == "4" || state == "5") {
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            return // 直接 return，防止下面的逻辑执行
        }
        // Milliseconds until the planned start; this becomes negative once the start has passed.
        val start = BigDecimal(item.planStartTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()

        val end = BigDecimal(item.planEndTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()

        // Example: a start 30 minutes away gives 1800000, which is at most 3600000, so the start
        // countdown is shown.
        if (start > 0) {
            if (start <= 3600000L) {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(
                    Utils.getApp()
                        .getString(R.string.common_from_the_start)
                )
                // When the countdown ends, the row is rebound so the end-time branch can take
                // over.
                binding.itemUnfoldSpaceTitle.startCountDown(start) {
                    refreshStartCountdown(this, position)
                }
            } else {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            }
        } else if (end <= 0) {
            // Reached only after the start has passed and the end time is now or earlier.
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(true)
            binding.itemUnfoldSpaceTitle.setOrderTimeTag(
                Utils.getApp().getString(R.string.common_overtime)
            )
        } else if (end <= 3600000L) {
            // Example: 20 minutes to end gives 1200000, so the end countdown is shown.
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            binding.itemUnfoldSpaceTitle.setOrderTimeTag(
                Utils.getApp()
                    .getString(R.string.common_from_the_end)
            )
            binding.itemUnfoldSpaceTitle.startCountDown(end) {
                refreshEndCountdown(this, position)

            }
        } else {
            // After start, with more than an hour left until end, both tags are cleared.
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)

        }
    }


    private fun openOrderDetail(item: PlanOrderListBean, adapter: FireUnfoldSpaceOrderItemAdapter, view: android.view.View) {
        OrderButtonDispatcher.dispatchOrderAction(
            10,
            item.orderList[0],
            adapter.scanQrCode,
            adapter.forceInOffline
        )
    }

    /**
     * Marks the row at the position captured at bind time as changed, so RecyclerView rebinds it
     * and updateCountdown runs again with the current time.
     */
    private fun refreshStartCountdown(adapter: FireUnfoldSpaceOrderItemAdapter, position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * Works the same way as refreshStartCountdown, but runs when the end countdown finishes, so
     * the rebind can move the row to the overtime tag.
     */
    private fun refreshEndCountdown(adapter: FireUnfoldSpaceOrderItemAdapter, position: Int) {
        adapter.notifyItemChanged(position)
    }
}
