/*
 * Binds one RecyclerView list that mixes upload-sync rows, FM plan records, an empty placeholder
 * and a load-complete footer. The layout is chosen from each bean's type(), and the binding is
 * then cast by the bean's class. A plan row gets title tags, an optional start or end countdown
 * that depends on tabType, its planned time span and bottom buttons. Its tap routes to the detail,
 * finish or unfolded-list screen. Button taps go out through onBtnClick with their text, an order
 * id and the adapter position, and scanQrCode and forceInOffline are forwarded to the router and
 * OrderButtonBinder. A running countdown refreshes its own row when it fires, so the tags are
 * recomputed on rebind.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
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
import com.taldabex.property.fm.R
import com.taldabex.property.fm.activity.FmOfflineOrderListActivity
import com.taldabex.property.fm.databinding.FmItemOrderListBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
import java.math.BigDecimal

/**
 * tabType is fixed for the adapter. It decides whether countdowns are shown (tabs 0 to 2) and
 * whether tab 1 uses its single grab button instead of OrderButtonBinder.
 */
class FmOrderListItemAdapter(
    private val tabType: Int,
    list: List<BaseItemTypeBean>,
    var onBtnClick: (btnName: String, orderId: String, position: Int) -> Unit
) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Row taps read this field when they fire, so a new value reaches detail navigation at once.
     * The copy handed to OrderButtonBinder as source only changes when the row is bound again.
     */
    var scanQrCode: String? = null

    /**
     * Passed as forceInOffline to the detail and unfold routes and as needCheck to
     * OrderButtonBinder. Like scanQrCode, the binder's copy only changes on rebind.
     */
    var forceInOffline = false

    /**
     * The layout is chosen from the bean's own type(), so a bean whose type() does not match its
     * class would get a layout whose binding cast in onBindItem fails.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun getLayoutResId(viewType: Int): Int {
        //1 同步条目，2 工单，3 空数据，其余为加载完成
        return when (viewType) {
            2 -> {
                R.layout.fm_item_order_list
            }
            3 -> {
                R.layout.common_view_layout_empty_data
            }
            1 -> {
                R.layout.common_sync_item
            }
            else -> {
                R.layout.common_item_load_all
            }
        }
    }


    /**
     * A null binding leaves the row unbound. Branches are tried by bean class, and a bean of any
     * other class is not bound.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.let {
            if (item is SyncUploadBean) {
                val syncBinding = binding as CommonSyncItemBinding
                syncBinding.syncUploadBean = item
                // An empty status shows a greyed, transparent row with no click listeners.
                if (item.syncStatusName.isEmpty()) {
                    syncBinding.rlSyncItem.setOnClickListener(null)
                    syncBinding.btnUpload.setOnClickListener(null)
                    syncBinding.tvTipName.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c4)
                    )
                    syncBinding.tvSyncTime.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c4)
                    )
                    syncBinding.rlSyncItem.setBackgroundColor(
                        ColorUtils.getColor(R.color.transparent)
                    )
                } else {
                    syncBinding.tvTipName.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c3)
                    )
                    syncBinding.tvSyncTime.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c3)
                    )
                    syncBinding.rlSyncItem.setBackgroundColor(
                        ColorUtils.getColor(R.color.white)
                    )
                    syncBinding.rlSyncItem.setOnClickListener {
                        // The row listener is attached whenever the status is non-empty. Only the
                        // two upload status strings open the offline order list, so a tap with any
                        // other status does nothing.
                        if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload) ||
                            item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                            ActivityUtils.startActivity(FmOfflineOrderListActivity::class.java)
                        }
                    }
                    syncBinding.btnUpload.setOnClickListener {
                        // The button's visible text serves as the action name and no order id
                        // applies, so an empty string is sent. The position is read at tap time,
                        // not at bind time.
                        onBtnClick(syncBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                    }
                }
            } else if (item is PlanPageDataBean.RecordsBean) {
                val orderListBinding = binding as FmItemOrderListBinding
                orderListBinding.recordBean = item
                /**
                 * 设置标题显示
                 */
                orderListBinding.tvOrderTitle.setOrderTitle(item.templateName)
                /**
                 * 设置场景显示
                 */
                orderListBinding.tvOrderTitle.setOrderModule(item.module)
                /**
                 * 设置工单标记
                 */
                orderListBinding.tvOrderTitle.setOrderTag(item.workTypeDesc)
                /**
                 * 设置按计划开始时间或结束时间的倒计时
                 */
                when (tabType) {
                    // Tabs other than 0 to 2 clear both tags explicitly because a recycled view
                    // may still carry tags drawn for an earlier row.
                    0,
                    1,
                    2 -> {
                        setCountDownTime(item, orderListBinding, holder.adapterPosition)
                    }
                    else -> {
                        orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                        orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    }
                }

                /**
                 * 高度为0时，主动重新布局
                 */
                if (orderListBinding.tvOrderTitle.measuredHeight == 0) {
                    orderListBinding.tvOrderTitle.requestLayout()
                    orderListBinding.tvOrderTitle.invalidate()
                }

                /**
                 * 设置计划开始时间和计划结束时间
                 */
                val startTime = StringBuilder()
                // Both ends use the month-day hour:minute pattern joined by 至, and the weekday in
                // brackets is taken from the end time, not the start.
                startTime.append(TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                startTime.append("至")
                startTime.append(TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                startTime.append("(")
                startTime.append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())))
                startTime.append(")")
                orderListBinding.tvPlannedDuration.text = startTime

                /**
                 * 设置底部的按钮
                 */
                setBottomBtn(item, orderListBinding, holder)

                /**
                 * 设置条目点击
                 */
                setItemClick(item, orderListBinding, holder)

            } else if (item is CommonEmptyBean) {
                val emptyBinding = binding as CommonViewLayoutEmptyDataBinding
                emptyBinding.emptyBean = item
                emptyBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
            } else if (item is CommonFooterBean) {
                val footerBinding = binding as CommonItemLoadAllBinding
                footerBinding.footerBean = item
            }
        }
    }

    private fun setItemClick(item: PlanPageDataBean.RecordsBean, fmItemOrderListBinding: FmItemOrderListBinding, holder: RecyclerView.ViewHolder) {
        fmItemOrderListBinding.llItem.setOnClickListener {
            // A null orderList makes the tap do nothing. An empty list falls to the else branch
            // and opens the unfolded list with no orders.
            val orderList = item.orderList
            if (orderList != null) {
                if (orderList.size == 1) {
                    // Only a single order opens directly. States 1 and 2 are blocked once
                    // planDelayTime has passed: a toast is shown and the row's position is posted on
                    // the overdue-close LiveBus key instead. Other unlisted states do nothing.
                    when (orderList[0].state) {
                        "1" -> {
                            // The cut-off is planDelayTime, not planEndTime. With planDelayTime
                            // one minute in the past the toast shows and the position is posted;
                            // one minute in the future opens the detail.
                            if (item.planDelayTime.toLong() < System.currentTimeMillis()) {
                                //订单已超时，将被系统自动关闭，暂时无法查看详情
                                ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = holder.adapterPosition
                            } else {
                                OrderRouter.openFmOrderDetail(orderList[0].id, orderList[0], scanQrCode, forceInOffline)
                            }
                        }
                        "2" -> {
                            if (item.planDelayTime.toLong() < System.currentTimeMillis()) {
                                //订单已超时，将被系统自动关闭，暂时无法查看详情
                                ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = holder.adapterPosition
                            } else {
                                OrderRouter.openFmOrderDetail(orderList[0].id, orderList[0], scanQrCode, forceInOffline)
                            }
                        }
                        "3",
                        "4",
                        "5" -> {
                            // States 3 to 5 skip the delay check and open the finish screen with
                            // false as the last argument.
                            OrderRouter.openOrderFinish(orderList[0].id, orderList[0], false)
                        }
                    }
                } else {
                    // Several orders open the unfolded list, which gets tabType, the template name
                    // and planStartTime as context along with both offline flags.
                    OrderRouter.openFmUnfoldOrderList(
                        fmItemOrderListBinding.root.context,
                        orderList,
                        tabType,
                        item.templateName,
                        item.planStartTime,
                        scanQrCode,
                        forceInOffline
                    )
                }
            }
        }
    }

    /**
     * The status text, buttons and listeners all come from the first order even when the row
     * groups several orders.
     */
    private fun setBottomBtn(recordsBean: PlanPageDataBean.RecordsBean, fmItemOrderListBinding: FmItemOrderListBinding, holder: RecyclerView.ViewHolder) {
        /**
         * 设置底部
         */
        val orderList = recordsBean.orderList
        // An empty list shows a count of zero and no buttons.
        if (orderList != null) {
            if (orderList.size == 1) {
                /**
                 * 单条展开
                 */
                fmItemOrderListBinding.llBottomOrder.visibility = View.VISIBLE
                fmItemOrderListBinding.rlBottomAllOrder.visibility = View.GONE
                /**
                 * 显示订单标识
                 */
                fmItemOrderListBinding.tvOrderCode.text = orderList[0].code
            } else {
                /**
                 * 全部展开
                 */
                fmItemOrderListBinding.llBottomOrder.visibility = View.GONE
                fmItemOrderListBinding.rlBottomAllOrder.visibility = View.VISIBLE

                /**
                 * 显示工单个数
                 */
                fmItemOrderListBinding.tvOrderCount.text = String.format(Utils.getApp().getString(R.string.common_order_all_count), orderList.size)
            }
            // The orderList[0] reads below are reached only when at least one order exists, which
            // this return guarantees.
            if (orderList.isEmpty()) {
                fmItemOrderListBinding.rlBottomBtn.root.visibility = View.GONE
                return
            }
            val orderBean = orderList[0]

            OrderViewHelper.setOrderStatusText(orderBean.state, fmItemOrderListBinding.tvStatusName)
            // Tab 1 bypasses OrderButtonBinder. Only btnFirst is shown, labelled with BTN_GRAD's
            // text, and its tap reports that text with the first order's id.
            if (tabType == 1) {
                fmItemOrderListBinding.rlBottomBtn.root.visibility = View.VISIBLE
                fmItemOrderListBinding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                fmItemOrderListBinding.rlBottomBtn.btnSecond.visibility = View.GONE
                fmItemOrderListBinding.rlBottomBtn.btnThird.visibility = View.GONE

                /**
                 * 按钮的文字
                 */
                fmItemOrderListBinding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.getButtonText()
                fmItemOrderListBinding.rlBottomBtn.btnFirst.setOnClickListener {
                    onBtnClick(fmItemOrderListBinding.rlBottomBtn.btnFirst.text.toString(), orderList[0].id, holder.adapterPosition)
                }
            } else {
                // For every other tab the binder builds the buttons from orderBean. The two
                // callbacks overridden here forward the tapped text and the item's id, with the
                // position read at tap time.
                OrderButtonBinder.bind(fmItemOrderListBinding.rlBottomBtn, orderBean, OrderModule.FM, object : OrderActionListener {
                    override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                        onBtnClick(btnText, item.id, holder.adapterPosition)
                    }

                    override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                        onBtnClick(btnText, item.id, holder.adapterPosition)
                    }
                }, source = scanQrCode, needCheck = forceInOffline)
            }
        }
    }

    private fun setCountDownTime(recordsBean: PlanPageDataBean.RecordsBean, fmItemOrderListBinding: FmItemOrderListBinding, position: Int) {
        // Status is the first order's state, or null when orderList is null or empty. A null
        // status is not 3, 4 or 5, so it still goes through the countdown logic.
        val status = recordsBean.orderList?.takeIf { it.isNotEmpty() }?.get(0)?.state

        //状态为3、4、5时不显示倒计时
        if (status == "3" ||
            status == "4" ||
            status == "5"
        ) {
            fmItemOrderListBinding.tvOrderTitle.setDrawCountdownTag(false)
            fmItemOrderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
        } else {
            // Both differences are plan time minus now in milliseconds, so a positive value means
            // the time is still ahead. BigDecimal is only used for the subtraction, and the result
            // is cut back to a Long.
            val startTimeDiff = BigDecimal(recordsBean.planStartTime).subtract(
                BigDecimal(System.currentTimeMillis())
            ).toLong()

            val endTimeDiff = BigDecimal(recordsBean.planEndTime).subtract(
                BigDecimal(System.currentTimeMillis())
            ).toLong()

            // Cases in order: a start within the next hour shows a start countdown, and a later
            // start shows nothing. Once the start has passed (a difference of exactly zero counts
            // as passed), an end within the next hour shows a red end countdown, a later end shows
            // nothing, and a passed end shows overtime. Example: a start 10 minutes ago and an end
            // in 30 minutes give endTimeDiff 1,800,000, which is at most 3,600,000, so the red end
            // countdown runs.
            if (startTimeDiff > 0) {
                // 60 * 60 * 1000 is one hour in milliseconds. A start 3,600,001 ms away shows no
                // tag, and nothing re-checks it until the row is bound again.
                if (startTimeDiff <= 60 * 60 * 1000) {
                    fmItemOrderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    fmItemOrderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    fmItemOrderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    fmItemOrderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))
                    // The callback refreshes this row, so the next bind re-checks which tag
                    // applies. The row is looked up when the callback fires.
                    fmItemOrderListBinding.tvOrderTitle.startCountDown(startTimeDiff) {
                        // The identity comparison finds this exact bean even if rows were inserted
                        // or removed since binding. If the bean is gone the index is -1 and no
                        // refresh is made.
                        val current = mList.indexOfFirst { row -> row === recordsBean }
                        if (current >= 0) notifyItemChanged(current)
                    }
                } else {
                    fmItemOrderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                    fmItemOrderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                }
            } else {
                if (endTimeDiff > 0) {
                    if (endTimeDiff <= 60 * 60 * 1000) {
                        fmItemOrderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                        fmItemOrderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                        fmItemOrderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                        fmItemOrderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))
                        // Same lookup and refresh as the start countdown. Once planEndTime has
                        // passed, the rebind lands in the overtime branch.
                        fmItemOrderListBinding.tvOrderTitle.startCountDown(endTimeDiff) {
                            val current = mList.indexOfFirst { row -> row === recordsBean }
                            if (current >= 0) notifyItemChanged(current)
                        }
                    } else {
                        fmItemOrderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                        fmItemOrderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    }
                } else {
                    // The overtime case starts no countdown and registers no callback, so nothing
                    // refreshes this row on its own. Both tags are drawn in red with the overtime
                    // label.
                    fmItemOrderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    fmItemOrderListBinding.tvOrderTitle.setDrawOverTimeTag(true)
                    fmItemOrderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    fmItemOrderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
                }
            }
        }
    }

}
