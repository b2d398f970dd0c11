/*
 * Binds a mixed list of sync-status rows, inspection plan rows, empty placeholders and a load-all
 * footer into a RecyclerView. Each row's layout comes from the item's type(), and onBindItem picks
 * the binding cast from the item's runtime class. Plan rows get a title, planned time range,
 * bottom buttons, click routing and, on tabs 0 to 2, a countdown whose completion re-binds the
 * row. Button presses go out through onBtnClick as (button text, order id, position), and
 * forceInOffline is passed to the button binder at bind time but read by item clicks at click
 * time.
 */
package com.taldabex.property.check.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.constants.ButtonType
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.property.check.R
import com.taldabex.property.check.activity.CheckOfflineOrderListActivity
import com.taldabex.property.check.databinding.CheckItemOrderListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils

/**
 * @Des 巡查工单列表  适配器
 */
class CheckOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>, var onBtnClick: (String, String, Int) -> Unit) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {
    /**
     * 是否强制离线
     */
    var forceInOffline: Boolean = false

    /**
     * The view type comes from the bean itself, so each bean class's type() must map in
     * getLayoutResId to the layout whose binding onBindItem casts to for that class.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Any view type other than 1, 2 or 3 falls through to the load-all footer layout, including
     * values no bean is meant to return.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.check_item_order_list
            3 -> R.layout.common_view_layout_empty_data
            // 底部加载全部布局
            else -> R.layout.common_item_load_all
        }
    }

    /**
     * A null binding binds nothing, and an item of any class not matched below leaves the inflated
     * row as it is.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        if (binding != null) {
            if (item is SyncUploadBean) {
                with(binding as CommonSyncItemBinding) {
                    syncUploadBean = item
                    // An empty status name marks the row as idle: both texts are greyed, the
                    // background is transparent and no click listeners are set in this branch.
                    if (item.syncStatusName.isEmpty()) {
                        tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    } else {
                        tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                        rlSyncItem.setOnClickListener {
                            // Only the two upload status strings open the offline order list; any
                            // other non-empty status makes a row click do nothing.
                            if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload)
                                    || item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                                ActivityUtils.startActivity(CheckOfflineOrderListActivity::class.java)
                            }
                        }
                        btnUpload.setOnClickListener {
                            // The button's visible text is the action key and the order id is
                            // empty; adapterPosition is read at click time, so it reflects where
                            // the row sits then.
                            onBtnClick.invoke(btnUpload.text.toString(), "", holder.adapterPosition)
                        }
                    }
                }
            } else if (item is PlanPageDataBean.RecordsBean) {
                with(binding as CheckItemOrderListBinding) {
                    recordBean = item
                    // 标题栏信息
                    tvOrderTitle.setOrderTitle(item.templateName)
                    tvOrderTitle.setOrderModule(item.module)
                    tvOrderTitle.setOrderTag(item.workTypeDesc)
                    // Only tabs 0, 1 and 2 evaluate the countdown; every other tab clears both the
                    // countdown and overtime tags.
                    if (tabType == 0 || tabType == 1 || tabType == 2) {
                        setCountDownTime(item, this, holder.adapterPosition)
                    } else {
                        // 其他都不倒计时
                        tvOrderTitle.setDrawCountdownTag(false)
                        tvOrderTitle.setDrawOverTimeTag(false)
                    }

                    // Builds the range from two epoch-millisecond values plus the weekday of the
                    // end time; for a plan from 03-01 09:00 to 03-01 17:30 the text is the two
                    // formatted times joined by 至, with the end date's Chinese weekday in
                    // brackets.
                    val orderTime = TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")) +"至"+ TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))+"(${TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong()))})"
                    tvPlannedDuration.text = orderTime

                    // 设置底部按钮
                    setBottomBtn(item, this, holder.adapterPosition)
                    // 详情点击Item
                    setItemClick(this, item, holder)

                }
            } else if (item is CommonEmptyBean) {
                with(binding as CommonViewLayoutEmptyDataBinding) {
                    emptyBean = item
                    ivEmptyIcon.setImageResource(item.emptyIcon)
                }
            } else if (item is CommonFooterBean) {
                with(binding as CommonItemLoadAllBinding) {
                    footerBean = item
                }
            }
        }
    }

    /**
     * 设置倒计时
     */
    private fun setCountDownTime(item: PlanPageDataBean.RecordsBean, orderListBinding: CheckItemOrderListBinding, position: Int) {
        val orderList = item.orderList
        // Only the first order's state is checked; a null or empty order list gives a null state,
        // which falls through to the time-based branches.
        val currentOrderState = if (orderList.isNullOrEmpty()) null else orderList[0].state

        // States 3, 4 and 5 never show a countdown, whatever the planned times are.
        if (currentOrderState == "3" || currentOrderState == "4" || currentOrderState == "5") {
            // 隐藏倒计时控件
            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
            orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)

        } else {
            // Both values are milliseconds from now, negative once the moment has passed; a start
            // 30 minutes ahead gives 1,800,000, which is within the 3,600,000 one-hour window.
            val toStartTime = item.planStartTime.toBigDecimal().subtract(System.currentTimeMillis().toBigDecimal()).toLong()
            val toEndTime = item.planEndTime.toBigDecimal().subtract(System.currentTimeMillis().toBigDecimal()).toLong()

            // The order of the cases matters: a future start is checked first, so a plan starting
            // in 2 hours (toStartTime 7,200,000) shows no tags, while an overdue end is only
            // considered once the start has passed.
            when {
                // 未开始 1小时以上不显示倒计时
                toStartTime > 0 -> {
                    // 1小时内显示从开始倒计时
                    if (toStartTime <= 60 * 60 * 1000) {
                        orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                        orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                        orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                        orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))

                        // When the countdown ends, the row is re-bound so the branch is evaluated
                        // again, for example switching from the start countdown to the end
                        // countdown. The row's current position is refreshed.
                        orderListBinding.tvOrderTitle.startCountDown(toStartTime) {
                            notifyRowChanged(orderListBinding.root)
                        }
                    } else {
                        orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                        orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    }

                }
                // 已过期
                toEndTime <= 0 -> {
                    // The overtime tag is static, with no countdown started, so it stays until the
                    // row is bound again.
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(true)
                    orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
                }
                // 已开始未过期
                else -> {
                    // 1小时内显示距离结束倒计时
                    if (toEndTime <= 60 * 60 * 1000) {
                        orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                        orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                        orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                        orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))

                        // When this countdown finishes, the re-bind finds toEndTime at or below
                        // zero and switches the row to the overtime tag.
                        orderListBinding.tvOrderTitle.startCountDown(toEndTime) {
                            notifyRowChanged(orderListBinding.root)
                        }
                    } else {
                        orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                        orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    }
                }
            }
        }
    }

    /**
     * The position is looked up from the row view when the countdown ends, not taken from bind
     * time, because the row may have moved since then.
     */
    private fun notifyRowChanged(row: View) {
        // If the row is no longer attached to a RecyclerView, or has no adapter position, nothing
        // is notified.
        val pos = (row.parent as? RecyclerView)?.getChildAdapterPosition(row) ?: RecyclerView.NO_POSITION
        if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos)
    }

    /**
     * 设置按钮
     */
    private fun setBottomBtn(item: PlanPageDataBean.RecordsBean, orderListBinding: CheckItemOrderListBinding, position: Int) {
        // A null order list leaves the whole bottom area untouched.
        item.orderList?.let {
            // Exactly one order shows its code; any other size, including zero, shows the count
            // line, for example 3 orders formatted into the all-count string.
            if (it.size == 1) {
                orderListBinding.llBottomOrder.visibility = View.VISIBLE
                orderListBinding.rlBottomAllOrder.visibility = View.GONE
                orderListBinding.tvOrderCode.text = it[0].code
            } else {
                orderListBinding.llBottomOrder.visibility = View.GONE
                orderListBinding.rlBottomAllOrder.visibility = View.VISIBLE
                orderListBinding.tvOrderCount.text = Utils.getApp().getString(R.string.common_order_all_count).format(it.size)
            }

            // With no orders the button bar is hidden and neither a status text nor a button is
            // set.
            if (it.isEmpty()) {
                orderListBinding.rlBottomBtn.root.visibility = View.GONE
                return@let
            }
            // The status text and buttons describe only the first order in the list.
            val state = it[0].state
            orderListBinding.tvStatusName.apply {
                OrderViewHelper.setOrderStatusText(state, this)
            }

            // Tab 1 always shows a single grab button, tabs 0 and 2 let OrderButtonBinder choose
            // the buttons, and every other tab hides the bar.
            when (tabType) {
                1 -> {
                    orderListBinding.rlBottomBtn.root.visibility = View.VISIBLE
                    orderListBinding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                    orderListBinding.rlBottomBtn.btnSecond.visibility = View.GONE
                    orderListBinding.rlBottomBtn.btnThird.visibility = View.GONE

                    // 1.待办任务中所有的按钮都只有一个  "抢单"
                    orderListBinding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                    // The click reports the first order's id and the position captured at bind
                    // time, unlike the sync button, which reads adapterPosition at click time.
                    orderListBinding.rlBottomBtn.btnFirst.setOnClickListener { _ ->
                        onBtnClick.invoke(orderListBinding.rlBottomBtn.btnFirst.text.toString(), it[0].id, position)
                    }
                }
                0, 2 -> {
                    // Only the cancel-audit and grab callbacks are forwarded, each with the
                    // binder's button text and the clicked order's id; forceInOffline is passed as
                    // it stands at bind time.
                    OrderButtonBinder.bind(orderListBinding.rlBottomBtn, it[0], OrderModule.CHECK, object : OrderActionListener {
                        override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, data.id, position)
                        }

                        override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, data.id, position)
                        }
                    }, forceInOffline = forceInOffline)
                }
                else -> {
                    // 其余 不显示
                    orderListBinding.rlBottomBtn.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     *  单子详情（需要前往详情页的）
     */
    private fun setItemClick(orderListBinding: CheckItemOrderListBinding, item: PlanPageDataBean.RecordsBean, holder: RecyclerView.ViewHolder) {
        // The route is decided when the row is clicked, from the order list and forceInOffline
        // values at that moment.
        orderListBinding.llItem.setOnClickListener {
            item.orderList?.let {
                // Exactly one order opens its detail page by state, and a state other than 1 to 5
                // does nothing; any other count, including zero, opens the unfolded order list
                // with the tab, template name and start time.
                when (it.size) {
                    1 -> {
                        when (it[0].state) {
                            "4", "5" -> {
                                // Finished states 3, 4 and 5 always open the detail page with the
                                // offline flag set to false, ignoring forceInOffline.
                                OrderRouter.openSpotCheckDetail(it[0].id, it[0], false)
                            }
                            "3" -> {
                                OrderRouter.openSpotCheckDetail(it[0].id, it[0], false)

                            }
                            "1" -> {
                                // For states 1 and 2, a planDelayTime already in the past shows
                                // the expired toast instead of opening the detail page.
                                if (item.planDelayTime.toLong() < System.currentTimeMillis()) {
                                    ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                    // The row's current adapter position is posted on the
                                    // overdue-close LiveBus key so an observer can act on that
                                    // row.
                                    LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = holder.adapterPosition
                                } else {
                                    // 抽查单单子详情
                                    OrderRouter.openSpotCheckDetail(it[0].id, it[0], forceInOffline)
                                }
                            }
                            "2" -> {
                                // State 2 follows the same rule as state 1: expired plans post the
                                // row position, others open the detail page honouring
                                // forceInOffline.
                                if (item.planDelayTime.toLong() < System.currentTimeMillis()) {
                                    ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                    LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = holder.adapterPosition
                                } else {
                                    // 抽查单单子详情
                                    OrderRouter.openSpotCheckDetail(it[0].id, it[0], forceInOffline)
                                }
                            }
                        }
                    }
                    else -> {
                        // 多单直接查看列表
                        OrderRouter.openCheckUnfoldOrderList(orderListBinding.root.context, item.orderList, tabType, item.templateName, item.planStartTime, forceInOffline)
                    }
                }
            }
        }
    }
}
