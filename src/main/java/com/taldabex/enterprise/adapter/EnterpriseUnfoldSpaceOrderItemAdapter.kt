/*
 * Binds each plan-order row of an enterprise list: the title with module and tag, four label/value
 * pairs taken from the first entry of the plan's orderList, the planned period, a countdown or
 * overtime tag, and a bottom button bar. onBindItem fills the text and may start a countdown, and
 * onBindItemWithPosition wires the row click and the buttons. Presses reach the caller through
 * onBtnClick with the button text, the first order's detail and the row position. scanQrCode and
 * forceInOffline are read at bind time and handed to the dispatcher and binder, and a finished
 * countdown re-binds its row so the tag is recomputed against the current time.
 */
package com.taldabex.enterprise.adapter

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
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseItemUnfoldSpaceOrderBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal

class EnterpriseUnfoldSpaceOrderItemAdapter(
    list: ArrayList<PlanOrderListBean>,
    private val showType: Int,
    var onBtnClick: (String, detailBean: CommonOrderDetailData, position: Int) -> Unit
) :
    BaseDataBindingAdapter<PlanOrderListBean, EnterpriseItemUnfoldSpaceOrderBinding>(list) {

    /**
     * Casts the base adapter's mList to ArrayList, so this is the same backing list: edits to it
     * change what the adapter shows once a notify call follows.
     */
    val list: ArrayList<PlanOrderListBean>
        get() = mList as ArrayList<PlanOrderListBean>

    /**
     * 给操作按钮所赋的扫码信息
     */
    var scanQrCode: String? = null

    /**
     * Passed with scanQrCode to both the row-click dispatch and the button binder; because it is
     * read during binding, a change reaches only rows bound after it unless the list is refreshed.
     */
    var forceInOffline: Boolean = false
    /**
     * Dispatches a fixed action code for the first order of the row's plan; item must be non-null
     * and its orderList non-empty, or this throws.
     */
    private fun onRowClick(item: PlanOrderListBean?, adapter: EnterpriseUnfoldSpaceOrderItemAdapter?, view: View?) {
        OrderButtonDispatcher.dispatchOrderAction(
            11,
            item!!.orderList[0], scanQrCode, forceInOffline
        )
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.enterprise_item_unfold_space_order
    }

    /**
     * Every value field reads orderList[0], so each plan is expected to carry at least one order.
     */
    override fun onBindItem(binding: EnterpriseItemUnfoldSpaceOrderBinding?, item: PlanOrderListBean, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            planOrderBean = item
            itemUnfoldSpaceTitle.setOrderTitle(item.templateName);
            itemUnfoldSpaceTitle.setOrderModule(item.module)
            itemUnfoldSpaceTitle.setOrderTag(item.workTypeDesc)
            //设备名称
            tvEquipmentType.text = StringUtils.getString(R.string.common_equipment_name_desc_ep)
            tvEquipmentName.text = item.orderList[0].enterpriseName
            //地址分类
            tvDangerType.text = StringUtils.getString(R.string.common_address_desc_ep)
            tvDangerTypeName.text = item.orderList[0].enterpriseClsName
            //风险等级
            tvDangerScoreType.text = StringUtils.getString(R.string.common_danger_type_ep)
            tvDangerScoreName.text = item.orderList[0].riskLevelDesc
            //建筑
            tvSpaceType.text = StringUtils.getString(R.string.common_architecture_desc_ep)
            tvSpaceName.text = item.orderList[0].enterpriseAddress
            //开始结束时间
            updateCountdownTag(item, binding, holder.adapterPosition)
            // Builds the text as "MM-dd HH:mm至MM-dd HH:mm(weekday)", where the weekday is taken
            // from the end time only.
            val plannedDuration = StringBuilder()
                .append(
                    TimeUtils.millis2String(
                        item.planStartTime.toLong(),
                        TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    )
                )
                .append("至")
                .append(
                    TimeUtils.millis2String(
                        item.planEndTime.toLong(),
                        TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    )
                )
                .append("(")
                .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())))
                .append(")")
            itemUnfoldSpacePlannedDuration.text = plannedDuration //计划工期
        }
    }

    override fun onBindItemWithPosition(
        binding: EnterpriseItemUnfoldSpaceOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?
    ) {
        // Captures the bean for the click listener at bind time; the position is not read again
        // when the click happens.
        val bean = mList[position]
        binding?.root?.setOnClickListener { view: View? ->
            onRowClick(bean, this, view)
        }
        // Buttons are rebound on every bind for showType 0, 1 and 2, so a recycled row gets
        // listeners for its current bean and position.
        bindButtons(bean, binding!!, position)
    }

    private fun bindButtons(bean: PlanOrderListBean, binding: EnterpriseItemUnfoldSpaceOrderBinding, position: Int) {
        // showType picks the bar: 0 and 2 let OrderButtonBinder set up the buttons from the first
        // order, and 1 forces a single grab button; any other value leaves both the bar and the
        // state label as they were last bound.
        when (showType) {
            0, 2       -> {
                binding.rlBottomBtn.apply {
                    OrderButtonBinder.bind(
                        this,
                        bean.orderList[0],
                        OrderModule.ENTERPRISE,
                        object : OrderActionListener {
                            override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                                onBtnClick(btnText, item, position)
                            }

                            override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                                onBtnClick(btnText, item, position)
                            }
                        },
                        scanQrCode = scanQrCode, forceInOffline = forceInOffline
                    )
                }

                // Maps state codes "1" to "5" to their label strings; any other code leaves the
                // label text unchanged.
                when (bean.orderList[0].state) {
                    "1" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp().getString(R.string.common_order_to_respond)
                    "2" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp().getString(R.string.common_order_to_complete)
                    "3" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp().getString(R.string.common_order_completed)
                    "4" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp().getString(R.string.common_order_artificial_closed)
                    "5" -> binding.itemUnfoldSpaceState.text =
                        Utils.getApp().getString(R.string.common_order_overdue_closed)
                }
            }
            // Mode 1 always shows the to-respond label and only the first button, whatever the
            // order's state is.
            1           -> {
                binding.itemUnfoldSpaceState.text =
                    Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                // The click reports the button's current text, which is ButtonType.BTN_GRAD's text
                // set just above.
                binding.rlBottomBtn.btnFirst.setOnClickListener { view ->
                    onButtonClick(this@EnterpriseUnfoldSpaceOrderItemAdapter, binding, bean, position, view)
                }
            }
        }

    }


    private fun onButtonClick(
        adapter: EnterpriseUnfoldSpaceOrderItemAdapter?,
        binding: EnterpriseItemUnfoldSpaceOrderBinding,
        item: PlanOrderListBean?,
        position: Int,
        view: View?
    ) {
        // Reads the button text at click time rather than at bind time, so it matches what is
        // displayed.
        onBtnClick(
            binding.rlBottomBtn.btnFirst.text.toString(), item!!.orderList[0], position
        )
    }

    /**
     * Chooses the title tag from the gap between now and the plan's start and end: a start
     * countdown within the hour before start, an end countdown within the last hour after start,
     * an overtime tag once the end has passed, and no tag otherwise.
     */
    private fun updateCountdownTag(
        bean: PlanOrderListBean,
        binding: EnterpriseItemUnfoldSpaceOrderBinding,
        position: Int
    ) {
        // An empty orderList gives a null state and falls through to the time checks; codes 3, 4
        // and 5 clear both tags and return, so those orders never count down.
        val currentState = if (bean.orderList.isNotEmpty()) bean.orderList[0].state else null
        if (currentState == "3" || currentState == "4" || currentState == "5") {
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            return
        }

        // Both gaps are computed in BigDecimal from the millisecond fields and then truncated to
        // Long; a positive value means that moment is still ahead.
        val startTime = bean.planStartTime.toBigDecimal().subtract(BigDecimal(System.currentTimeMillis()))
            .toLong()//距开始剩余时间
        val endTime =
            bean.planEndTime.toBigDecimal().subtract(BigDecimal(System.currentTimeMillis()))
                .toLong()//距结束剩余时间

        // Example: a start 30 minutes ahead gives startTime 1800000, which is at most 3600000 (one
        // hour), so the start countdown runs; a start 2 hours ahead gives 7200000 and no tag.
        if (startTime > 0L) {
            //一小时内显示倒计时
            if (startTime <= 3600000L) {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))
                // When this countdown ends, the row is notified, and the rebind finds startTime at
                // or below zero and moves on to the end-time checks.
                binding.itemUnfoldSpaceTitle.startCountDown(
                    startTime
                ) {
                        onStartCountdownEnd(this, position)
                }
            } else {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            }
        } else {
            // Reached once the start has passed; an endTime of 0 or below means overdue, which
            // shows the overtime tag with no running countdown.
            if (endTime <= 0L) {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(true)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
            } else {
                if (endTime <= 3600000L) {
                    binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                    binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                    binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))
                    // Example: an end 20 minutes ahead gives endTime 1200000, so the end countdown
                    // runs; when it finishes, the row rebinds and, with endTime now at or below
                    // zero, shows the overtime tag.
                    binding.itemUnfoldSpaceTitle.startCountDown(
                        endTime
                    ) {
                            onEndCountdownEnd(this, position)
                    }
                } else {
                    binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                    binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                }
            }
        }


    }


    /**
     * Refreshes the row so that updateCountdownTag re-evaluates it against the current time.
     */
    private fun onEndCountdownEnd(adapter: EnterpriseUnfoldSpaceOrderItemAdapter?, position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Has the same effect as onEndCountdownEnd; the rebind sees the start as passed and switches
     * to end-time handling.
     */
    private fun onStartCountdownEnd(adapter: EnterpriseUnfoldSpaceOrderItemAdapter?, position: Int) {
        notifyItemChanged(position)
    }
}
