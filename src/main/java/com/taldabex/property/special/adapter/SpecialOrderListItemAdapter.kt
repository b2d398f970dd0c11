/*
 * Binds a mixed RecyclerView list of sync-status rows, empty placeholders, footers and plan
 * records. It picks the layout from each bean's type() and binds by the bean's runtime class. For
 * plan records, tabType decides whether countdown tags are drawn and which bottom buttons appear,
 * and forceInOffline is handed on to the button binder and the order screens. Button presses go
 * back to the owner through onBtnClick as (button text, order id, adapter position), while row
 * taps open order screens or report overdue orders through LiveBus. A finished countdown refreshes
 * its own row, which rebinds it and recomputes its tags.
 */
package com.taldabex.property.special.adapter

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
import com.taldabex.property.special.R
import com.taldabex.property.special.activity.SpecialOfflineOrderListActivity
import com.taldabex.property.special.databinding.SpecialItemOrderListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import java.math.BigDecimal

class SpecialOrderListItemAdapter : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding> {

    /**
     * Selects tab behaviour. Tabs 0, 1 and 2 may draw countdown tags. Tabs 0 and 2 bind buttons
     * from the order state, tab 1 shows a single grab button, and any other value hides the button
     * bar.
     */
    private val tabType: Int
    /**
     * Receives (button label, order id, position). Sync rows pass an empty string as the id.
     */
    var onBtnClick : ((String, String, Int) -> Unit)
    /**
     * Passed on to OrderButtonBinder, and to OrderRouter for states 1 and 2 and for multi-order
     * records; states 3 to 5 always open with false. As a plain var, a change affects only rows
     * bound after it.
     */
    var forceInOffline = false

    constructor(
        tabType: Int,
        list: List<BaseItemTypeBean>,
        onBtnClick: (String, String, Int) -> Unit
    ) : super(list) {
        this.tabType = tabType
        this.onBtnClick = onBtnClick
    }

    /**
     * The layout comes from the bean's own type(), but onBindItem casts the binding by the bean's
     * class. Each bean class must therefore report the matching number: 1 for SyncUploadBean, 2
     * for plan records, 3 for CommonEmptyBean, and anything else for the footer. A mismatch makes
     * the cast throw.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Any unlisted view type, not only the footer's, gets the load-all footer layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item

            2 -> R.layout.special_item_order_list

            3 -> R.layout.common_view_layout_empty_data

            else -> R.layout.common_item_load_all//footer
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: BaseItemTypeBean,
        holder: RecyclerView.ViewHolder
    ) {
        // An item that is none of the four bean classes is left unbound.
        binding?.let {binding ->
            when {
                // 同步条目的展示
                item is SyncUploadBean -> {
                    var info = binding as CommonSyncItemBinding
                    var bean = item
                    info.syncUploadBean = bean
                    // A non-empty status name marks the row as actionable, so normal colours and
                    // both click listeners are set. An empty name greys the text and clears the
                    // background without setting any listener.
                    if (!item.syncStatusName.isNullOrEmpty()) {
                        info.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        info.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        info.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                        info.rlSyncItem.setOnClickListener {
                            var itemBean = item
                            // Only the two upload labels open the offline order list; any other
                            // status name makes the tap do nothing.
                            if (itemBean.syncStatusName.equals(Utils.getApp()
                                    .getString(R.string.common_upload)) ||
                                itemBean.syncStatusName.equals(
                                    Utils.getApp()
                                        .getString(R.string.common_upload_continue)
                                )
                            ) {
                                ActivityUtils.startActivity(SpecialOfflineOrderListActivity::class.java)
                            }
                        }
                        info.btnUpload.setOnClickListener {
                            // The button's current label tells the owner which action was pressed.
                            // Here the position is read when the button is clicked, not when the
                            // row is bound.
                            onBtnClick.invoke(
                                info.btnUpload.text.toString(),
                                "",
                                holder.adapterPosition
                            )
                        }
                    } else {
                        info.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        info.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        info.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    }
                }
                item is CommonEmptyBean -> {
                    var info = binding as CommonViewLayoutEmptyDataBinding
                    var bean = item
                    info.emptyBean = bean
                    info.ivEmptyIcon.setImageResource(bean.emptyIcon)
                }
                item is CommonFooterBean -> {
                    var info = binding as CommonItemLoadAllBinding
                    var bean = item
                    info.footerBean = bean
                }
                item is PlanPageDataBean.RecordsBean -> {//正常的条目情况下，走此分支的业务
                    var info = binding as SpecialItemOrderListBinding
                    var recordsBean = item

                    info.recordBean = recordsBean
                    info.tvOrderTitle.setOrderTitle(recordsBean.templateName)
                    info.tvOrderTitle.setOrderTag(recordsBean.workTypeDesc)
                    when (tabType) {
                        0, 1, 2 -> {
                            //需要判断是否显示开始时间、超时时间等
                            setCountDownTime(recordsBean, info, holder.adapterPosition)
                        }
                        else -> {
                            //其他情况不展示倒计时
                            info.tvOrderTitle.setDrawCountdownTag(false)
                            info.tvOrderTitle.setDrawOverTimeTag(false)
                        }
                    }
                    // Same window format as the offline list: start and end as MM-dd HH:mm, then
                    // the end time's weekday in brackets.
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(TimeUtils.millis2String(recordsBean.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                        .append("至")
                        .append(TimeUtils.millis2String(recordsBean.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                        .append("(")
                        .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(recordsBean.planEndTime.toLong())))
                        .append(")")
                    info.tvPlannedDuration.text = stringBuilder

                    //设置底部按钮的状态
                    setBottomBtn(recordsBean, info, holder.adapterPosition)
                    //设置条目点击事件
                    setItemClick(info, recordsBean, holder)
                }
            }
        }
    }

    /**
     * Fills the bottom area from orderList; a null list leaves every view as it was last bound.
     * One order shows its code, and any other size, zero included, shows the count row (three
     * orders format common_order_all_count with 3). An empty list then hides the button bar and
     * skips the status text. The position captured in the click callbacks is the one from bind
     * time.
     */
    private fun setBottomBtn(
        recordsBean: PlanPageDataBean.RecordsBean,
        info: SpecialItemOrderListBinding,
        position: Int
    ) {

        recordsBean.orderList?.let {
            if (it.size == 1) {
                info.llBottomOrder.visibility = View.VISIBLE
                info.rlBottomAllOrder.visibility = View.GONE
                info.tvOrderCode.text = it[0].code
            } else {
                info.llBottomOrder.visibility = View.GONE
                info.rlBottomAllOrder.visibility = View.VISIBLE
                info.tvOrderCount.text =
                    String.format(
                        Utils.getApp().getString(R.string.common_order_all_count),
                        it.size
                    )
            }
            if (it.isEmpty()) {
                info.rlBottomBtn.root.visibility = View.GONE
                return@let
            }
            // Status text and buttons come from the first order only.
            OrderViewHelper.setOrderStatusText(it[0].state, info.tvStatusName)
            when (tabType) {
                // OrderButtonBinder picks the buttons from the first order's state. Only
                // cancel-audit and grab clicks are forwarded, each with the clicked order's id.
                0, 2 -> {
                    //按工单状态设置底部按钮
                    OrderButtonBinder.bind(
                        info.rlBottomBtn,
                        it[0],
                        OrderModule.SPECIAL,
                        object : OrderActionListener {
                            override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                                onBtnClick.invoke(btnText, item.id, position)
                            }

                            override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                                onBtnClick.invoke(btnText, item.id, position)
                            }
                        },
                        forceInOffline = forceInOffline
                    )
                }

                // Tab 1 always offers just the grab action on the first order, whatever its state.
                1 -> {
                    info.rlBottomBtn.root.visibility = View.VISIBLE
                    info.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                    info.rlBottomBtn.btnSecond.visibility = View.GONE
                    info.rlBottomBtn.btnThird.visibility = View.GONE

                    info.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                    info.rlBottomBtn.btnFirst.setOnClickListener {
                        onBtnClick.invoke(
                            info.rlBottomBtn.btnFirst.text.toString(),
                            recordsBean.orderList!![0].id,
                            position
                        )
                    }
                }
                else -> {
                    info.rlBottomBtn.root.visibility = View.GONE
                }
            }
        }


    }

    /**
     * 设置需要显示倒计时
     */
    private fun setCountDownTime(
        recordsBean: PlanPageDataBean.RecordsBean,
        info: SpecialItemOrderListBinding,
        position: Int
    ) {
        // The state comes from the first order. A null or empty list leaves it null, which takes
        // the time-based path below.
        var state: String? = null
        recordsBean.orderList?.let {
            if (it.isNotEmpty()) {
                state = it[0].state
            }
        }
        if (state == "3" || state == "4" || state == "5") {
            //状态是3、4、5时隐藏倒计时
            info.tvOrderTitle.setDrawCountdownTag(false)
            info.tvOrderTitle.setDrawOverTimeTag(false)
        } else {
            //判断是否需要展示倒计时
            var startTime = BigDecimal(recordsBean.planStartTime)
                .subtract(
                    BigDecimal(System.currentTimeMillis())
                ).toLong()
            // Both offsets are the plan time minus the current clock in milliseconds, so they turn
            // negative once that time has passed. The differences are truncated to Long.
            var endTime = BigDecimal(recordsBean.planEndTime)
                .subtract(
                    BigDecimal(System.currentTimeMillis())
                ).toLong()
            when {
                // A startTime of exactly 0 counts as started and falls to the end-time checks. For
                // example, a start 30 minutes away gives 1,800,000 ms, which is within the
                // 3,600,000 ms hour, so the countdown runs; a start two hours away gives 7,200,000
                // and no tag.
                startTime > 0 -> {
                    when {
                        startTime <= 60 * 60 * 1000 -> {
                            //开始时间-当前时间<=1小时，需要展示倒计时
                            info.tvOrderTitle.setDrawCountdownTag(true)
                            info.tvOrderTitle.setDrawOverTimeTag(false)
                            info.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                            info.tvOrderTitle.setOrderTimeTag(
                                Utils.getApp().getString(R.string.common_from_the_start))
                            // The callback refreshes the row at its current position. The row is
                            // then bound again, and the tags are recomputed against the current time.
                            info.tvOrderTitle.startCountDown(startTime) {
                                notifyRowChanged(info)
                            }
                        }
                        else -> {
                            //开始时间-当前时间>1小时，不 显示倒计时
                            info.tvOrderTitle.setDrawCountdownTag(false)
                            info.tvOrderTitle.setDrawOverTimeTag(false)
                        }
                    }
                }
                else -> {
                    when {
                        // Past the end, the overtime tag is drawn in red and no countdown is
                        // started, so the row stays as it is until something rebinds it.
                        endTime <= 0 -> {
                            //结束时间已过，直接展示已超时
                            info.tvOrderTitle.setDrawCountdownTag(true)
                            info.tvOrderTitle.setDrawOverTimeTag(true)
                            info.tvOrderTitle.setTimeCountDownColor(
                                ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                            info.tvOrderTitle.setOrderTimeTag(
                                Utils.getApp().getString(R.string.common_overtime))
                        }
                        endTime <= 60 * 60 * 1000 -> {
                            //结束时间-当前时间<=1小时，需要展示倒计时，红色
                            info.tvOrderTitle.setDrawCountdownTag(true)
                            info.tvOrderTitle.setDrawOverTimeTag(false)
                            info.tvOrderTitle.setTimeCountDownColor(
                                ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                            info.tvOrderTitle.setOrderTimeTag(
                                Utils.getApp().getString(R.string.common_from_the_end))

                            // When this countdown ends, the rebind finds endTime <= 0 and switches
                            // the row to the overtime tag. When the start countdown ends instead,
                            // the rebind moves on to these end-time checks.
                            info.tvOrderTitle.startCountDown(endTime) {
                                notifyRowChanged(info)
                            }
                        }
                        else -> {
                            //结束时间-当前时间>1小时，不 显示倒计时
                            info.tvOrderTitle.setDrawCountdownTag(false)
                            info.tvOrderTitle.setDrawOverTimeTag(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the row's position when the countdown ends rather than reusing the bound position,
     * so the refresh follows rows that have moved. If the view is no longer attached to a
     * RecyclerView or has no adapter position, nothing is refreshed.
     */
    private fun notifyRowChanged(info: SpecialItemOrderListBinding) {
        val pos = (info.root.parent as? RecyclerView)?.getChildAdapterPosition(info.root)
            ?: RecyclerView.NO_POSITION
        if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos)
    }

    private fun setItemClick(
        info: SpecialItemOrderListBinding,
        recordsBean: PlanPageDataBean.RecordsBean,
        holder: RecyclerView.ViewHolder
    ) {
        // Everything here is read at tap time. A null orderList ignores the tap, a single order
        // opens according to its state, and any other size, zero included, opens the expanded
        // list.
        info.llItem.setOnClickListener {
            recordsBean.orderList?.let { orders ->
                if (orders.size == 1) {
                    //展示1个工单
                    when (orders[0].state) {
                        "1", "2" -> {
                            // planDelayTime is compared as epoch milliseconds with the clock. When
                            // it has passed, the value posted is the tap-time adapter position,
                            // and the early return keeps the order from opening.
                            var stopPrice = recordsBean.planDelayTime.toLong()
                            //如果延迟时间已过，则提示并通知列表刷新
                            if (stopPrice < System.currentTimeMillis()) {
                                ToastHelper.showText(
                                    Utils.getApp()
                                        .getString(R.string.common_toast_order_expired_and_auto_close)
                                )
                                LiveBus.getInstance().getOrCreate(
                                    "key_live_bus_order_overdue_close",
                                    Int::class.java
                                ).value =
                                    holder.adapterPosition
                                return@setOnClickListener
                            }
                            OrderRouter.openQmOrderFinish(
                                orders[0].id,
                                orders[0],
                                forceInOffline
                            )
                        }

                        "3" -> {
                            // States 3 to 5 open the same screen with forceInOffline off, and a
                            // single order in any unlisted state does nothing on tap.
                            OrderRouter.openQmOrderFinish(orders[0].id, orders[0], false)
                        }

                        "4" -> {
                            OrderRouter.openQmOrderFinish(orders[0].id, orders[0], false)
                        }

                        "5" -> {
                            OrderRouter.openQmOrderFinish(orders[0].id, orders[0], false)
                        }

                    }
                } else {
                    //离线抢单的工单展开页
                    OrderRouter.openSpecialUnfoldOrderList(
                        info.root.context,
                        recordsBean.orderList,
                        tabType,
                        recordsBean.templateName,
                        recordsBean.planStartTime,
                        forceInOffline
                    )
                }
            }
        }
    }
}
