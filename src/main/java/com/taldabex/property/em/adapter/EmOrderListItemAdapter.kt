/*
 * Binds a mixed recycler list of sync-status, plan-order, empty and footer rows, choosing each
 * row's layout from the item's type() and casting the binding to match in onBindItem. For
 * plan-order rows, binding fills the title view, shows timing tags through setCountDownTime, sets
 * up the bottom order area and buttons through setBottomBtn, and sets the row click through
 * setItemClick. Button presses are passed up through onBtnClick with the button text, an order id
 * and a position, while row clicks route straight to order screens. The scanQrCode and
 * forceInOffline fields are shared by these routes and by the button binder.
 */
package com.taldabex.property.em.adapter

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
import com.taldabex.property.em.R
import com.taldabex.property.em.activity.EmOfflineOrderListActivity
import com.taldabex.property.em.databinding.EmItemOrderListBinding
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import java.math.BigDecimal

/**
 * tabType selects the timing tags and the bottom-button mode and is forwarded to the unfolded
 * order list; onBtnClick receives the button text, the order id (empty for the sync upload button)
 * and a row position.
 */
class EmOrderListItemAdapter(
    private val tabType: Int,
    list: List<BaseItemTypeBean>,
    var onBtnClick: (btnText: String, orderId: String, position: Int) -> Unit
) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Read at click time for rows in states "1" and "2" and for multi-order rows, but handed to
     * the button binder at bind time, so a new value reaches existing rows' buttons only after
     * they are rebound.
     */
    var scanQrCode: String? = null

    /**
     * Sent alongside scanQrCode on the same routes; states "3" to "5" always open the detail with
     * false instead.
     */
    var forceInOffline = false

    override fun getItemViewType(position: Int): Int = mList[position].type()

    /**
     * Type 2 gives the order row, 1 the sync row, 3 the empty view and any other value the
     * load-all footer; each bean's type() must pick the layout whose binding its onBindItem branch
     * casts to, or the cast throws.
     */
    override fun getLayoutResId(viewType: Int): Int = when (viewType) {
        2 -> R.layout.em_item_order_list
        1 -> R.layout.common_sync_item
        3 -> R.layout.common_view_layout_empty_data
        else -> R.layout.common_item_load_all
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        // With no binding there is nothing to fill, so the row is left as it is.
        binding ?: return
        when (item) {
            is SyncUploadBean -> {
                val orderListBinding = binding as CommonSyncItemBinding
                orderListBinding.syncUploadBean = item
                // An empty status name greys the texts, clears the background and sets no click
                // listeners; otherwise the row is shown as active.
                if (item.syncStatusName.isEmpty()) {
                    orderListBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                    orderListBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                    orderListBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                } else {
                    orderListBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                    orderListBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                    orderListBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    orderListBinding.rlSyncItem.setOnClickListener {
                        // Only the two upload status texts open the offline order list; any other
                        // status makes the row tap do nothing.
                        if (item.syncStatusName == Utils.getApp()
                                .getString(R.string.common_upload) || item.syncStatusName == Utils.getApp()
                                .getString(R.string.common_upload_continue)
                        ) {
                            ActivityUtils.startActivity(EmOfflineOrderListActivity::class.java)
                        }
                    }
                    orderListBinding.btnUpload.setOnClickListener {
                        // The sync button sends its current text with an empty order id and the
                        // position read at click time.
                        onBtnClick(orderListBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                    }
                }
            }
            is PlanPageDataBean.RecordsBean -> {
                val orderListBinding = binding as EmItemOrderListBinding
                orderListBinding.recordBean = item
                orderListBinding.tvOrderTitle.setOrderTitle(item.templateName)
                orderListBinding.tvOrderTitle.setOrderModule(item.module)
                orderListBinding.tvOrderTitle.setOrderTag(item.workTypeDesc)
                // Only tabs 0, 1 and 2 show timing tags; other tabs clear both tags so a recycled
                // view does not keep old ones.
                if (tabType == 0 || tabType == 1 || tabType == 2) {
                    setCountDownTime(item, orderListBinding, holder.adapterPosition)
                } else {
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                }
                // If the title view has not been measured yet, it is asked to lay out and redraw
                // so the title, module and tags set above are drawn.
                if (orderListBinding.tvOrderTitle.measuredHeight == 0) {
                    orderListBinding.tvOrderTitle.requestLayout()
                    orderListBinding.tvOrderTitle.invalidate()
                }
                // planStartTime and planEndTime are millisecond values held as strings, and toLong
                // throws if they are not numeric. The text is start and end as "MM-dd HH:mm"
                // joined by a separator, then the weekday of the end time in parentheses.
                orderListBinding.tvPlannedDuration.text = (TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat
                    ("MM-dd HH:mm")) + "至" + TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat
                ("MM-dd HH:mm")) + "(" + TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())) + ")")
                //按钮状态
                setBottomBtn(item, orderListBinding, holder.adapterPosition)
                //item栏 点击展开/进入详情
                setItemClick(item, orderListBinding, holder.adapterPosition)
            }
            is CommonEmptyBean -> {
                val emptyDataBinding = binding as CommonViewLayoutEmptyDataBinding
                emptyDataBinding.emptyBean = item
                emptyDataBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
            }
            is CommonFooterBean -> {
                (binding as CommonItemLoadAllBinding).footerBean = item
            }
        }
    }

    /**
     * Sets the title's countdown and overtime tags from the first order's state and the time left
     * to planStartTime and planEndTime; position is not used, because the timer callbacks find the
     * row again themselves.
     */
    private fun setCountDownTime(
        item: PlanPageDataBean.RecordsBean,
        orderListBinding: EmItemOrderListBinding,
        position: Int
    ) {

        // State is null when orderList is null or empty, and then falls through to the time checks
        // like any state other than "3", "4" or "5".
        val state = item.orderList?.let { if (!it.isNullOrEmpty()) it[0].state else null }
        when (state) {
            "3",
            "4",
            "5" -> {
                orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
            }
            else -> {
                // These are the milliseconds until start and end, negative once passed. Example: a
                // start 30 minutes away gives 1,800,000, within the 3,600,000 hour, so the start
                // countdown shows; a start two hours away gives 7,200,000 and no tag.
                val planStartMilis = BigDecimal(item.planStartTime).subtract(
                    BigDecimal(System.currentTimeMillis())
                ).toLong()
                val planEndMilis = BigDecimal(item.planEndTime).subtract(
                    BigDecimal(System.currentTimeMillis())
                ).toLong()
                when {
                    // A future start is checked only against the start time; once the start has
                    // passed, the end time decides between overtime, an end countdown or no tag.
                    planStartMilis > 0 -> when {
                        //1小时内开始倒计时(距离开始时间)
                        planStartMilis <= 3600000L -> {
                            orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                            orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                            orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                            orderListBinding.tvOrderTitle.setOrderTimeTag(
                                Utils.getApp().getString(R.string.common_from_the_start)
                            )
                            // When the timer callback fires, this row is rebound and the tag
                            // recalculated. The row is looked up when the callback fires.
                            orderListBinding.tvOrderTitle.startCountDown(
                                planStartMilis
                            ) {
                                // Looking the item up by identity instead of the bound position
                                // keeps the refresh on the right row after rows move; if the item
                                // was removed, the index is -1 and nothing is redrawn.
                                val current = mList.indexOfFirst { row -> row === item }
                                if (current >= 0) notifyItemChanged(current)
                            }
                        }
                        else -> {
                            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                            orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                        }
                    }
                    else -> when {
                        // An end at or before now marks the row overtime with no running
                        // countdown.
                        planEndMilis <= 0 -> {
                            orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                            orderListBinding.tvOrderTitle.setDrawOverTimeTag(true)
                            orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                            orderListBinding.tvOrderTitle.setOrderTimeTag(
                                Utils.getApp().getString(R.string.common_overtime)
                            )
                        }
                        //1小时内开始倒计时（距离结束时间）
                        planEndMilis <= 3600000L -> {
                            orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                            orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                            orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                            orderListBinding.tvOrderTitle.setOrderTimeTag(
                                Utils.getApp().getString(R.string.common_from_the_end)
                            )
                            orderListBinding.tvOrderTitle.startCountDown(
                                planEndMilis
                            ) {
                                // Same identity lookup as in the start countdown.
                                val current = mList.indexOfFirst { row -> row === item }
                                if (current >= 0) notifyItemChanged(current)
                            }
                        }
                        else -> {
                            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                            orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                        }
                    }
                }
            }
        }

    }

    /**
     * On a row tap, exactly one order opens that order by its state, while any other count, none
     * included, opens the unfolded list; a null orderList makes the tap do nothing. position is
     * the one read at bind time.
     */
    private fun setItemClick(
        item: PlanPageDataBean.RecordsBean,
        orderListBinding: EmItemOrderListBinding,
        position: Int
    ) {
        orderListBinding.llItem.setOnClickListener {
            item.orderList?.let {
                if (it.size == 1) {
                    // States "3", "4" and "5" open the detail without scanQrCode and with
                    // forceInOffline false; states outside "1" to "5" do nothing.
                    when (it[0].state) {
                        "1" -> {
                            // For states "1" and "2", once planDelayTime has passed the detail is
                            // not opened; instead a toast shows and the bound position is posted
                            // on the overdue-close LiveBus key for whoever observes it.
                            if (item.planDelayTime.toLong() < System.currentTimeMillis()
                            ) {
                                ToastHelper.showText(
                                    Utils.getApp()
                                        .getString(R.string.common_toast_order_expired_and_auto_close)
                                )
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = position
                            } else {
                                //进入工单详情页面
                                OrderRouter.openEmOrderDetail(it[0].id, it[0], scanQrCode, forceInOffline)
                            }
                        }
                        "2" -> {
                            //进入工单详情页面
                            if (item.planDelayTime.toLong() < System.currentTimeMillis()
                            ) {
                                ToastHelper.showText(
                                    Utils.getApp()
                                        .getString(R.string.common_toast_order_expired_and_auto_close)
                                )
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = position
                            } else {
                                OrderRouter.openEmOrderDetail(
                                    it[0].id,
                                    it[0],
                                    scanQrCode,
                                    forceInOffline
                                )
                            }
                        }
                        "3" -> {
                            //进入工单详情页面
                            OrderRouter.openEmOrderDetail(it[0].id, it[0], null, false)
                        }
                        "4" -> {
                            //进入工单详情页面
                            OrderRouter.openEmOrderDetail(it[0].id, it[0], null, false)
                        }
                        "5" -> {
                            //进入工单详情页面
                            OrderRouter.openEmOrderDetail(it[0].id, it[0], null, false)
                        }
                    }

                } else {
                    //进入展开订单页面
                    OrderRouter.openEmUnfoldOrderList(
                        orderListBinding.root.context, it, tabType, item.templateName, item.planStartTime, scanQrCode, forceInOffline
                    )
                }
            }
        }
    }

    /**
     * 设置底部按钮状态 工单状态
     **/

    private fun setBottomBtn(
        item: PlanPageDataBean.RecordsBean,
        orderListBinding: EmItemOrderListBinding,
        position: Int
    ) {
        //有订单数据
        item.orderList?.let {
            // One order shows its code; any other count, zero included, shows the total instead,
            // for example three orders fill the count text with 3.
            if (it.size == 1) {
                orderListBinding.llBottomOrder.visibility = View.VISIBLE
                orderListBinding.rlBottomAllOrder.visibility = View.GONE
                orderListBinding.tvOrderCode.text = it[0].code
            } else {
                orderListBinding.llBottomOrder.visibility = View.GONE
                orderListBinding.rlBottomAllOrder.visibility = View.VISIBLE
                orderListBinding.tvOrderCount.text = String.format(
                    Utils.getApp().getString(R.string.common_order_all_count),
                    it.size
                )
            }
            //设置订单状态
            if (it.isEmpty()) {
                // With no orders the button row is hidden and the status text is left unset.
                orderListBinding.rlBottomBtn.root.visibility = View.GONE
                return@let
            }
            // Status text and buttons follow the first order only.
            val state = it[0].state
            OrderViewHelper.setOrderStatusText(state, orderListBinding.tvStatusName)
            // Tab 1 shows only the first button, with the grab text, and reports the first order's
            // id; other tabs leave the buttons to OrderButtonBinder.
            if (tabType == 1) {
                orderListBinding.rlBottomBtn.root.visibility = View.VISIBLE
                orderListBinding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                orderListBinding.rlBottomBtn.btnSecond.visibility = View.GONE
                orderListBinding.rlBottomBtn.btnThird.visibility = View.GONE
                orderListBinding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.getButtonText()
                orderListBinding.rlBottomBtn.btnFirst.setOnClickListener { _ ->
                    onBtnClick(orderListBinding.rlBottomBtn.btnFirst.text.toString(), it[0].id, position)
                }
            } else {
                // The listener forwards grab and cancel clicks to onBtnClick with the clicked
                // order's id and the bind-time position.
                OrderButtonBinder.bind(
                    orderListBinding.rlBottomBtn, it[0], OrderModule.EM,
                        object: OrderActionListener{
                            override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                                onBtnClick(btnText, data.id, position)
                            }

                            override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                                onBtnClick(btnText, data.id, position)
                            }

                        }
                     , scanQrCode = scanQrCode, forceInOffline = forceInOffline
                )
            }
        }
    }

}
