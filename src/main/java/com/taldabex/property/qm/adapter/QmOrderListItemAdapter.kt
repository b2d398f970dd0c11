/*
 * Binds a mixed RecyclerView list in which each item's type() picks one of four layouts: a
 * sync/upload banner, a plan record card, an empty placeholder or a pagination footer. onBindItem
 * casts the generic binding to a binding class chosen by the item's runtime type. For plan records
 * it hands off to setCountDownTime, setBottomBtn and setItemClick, which read tabType and
 * forceInOffline. Button presses go out through onBtnClick with the button text, an order id and
 * the row index, found by identity in mList when the click happens. A finished countdown calls
 * notifyItemChanged, so the row rebinds and works out its tag again.
 */
package com.taldabex.property.qm.adapter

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
import com.taldabex.property.qm.R
import com.taldabex.property.qm.activity.QmOfflineOrderListActivity
import com.taldabex.property.qm.databinding.QmItemOrderListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import java.math.BigDecimal

/**
 * tabType drives per-row behaviour: tabs 0, 1 and 2 show countdown tags; 0 and 2 build buttons
 * through OrderButtonBinder; 1 shows a single grab button; any other value hides the button bar.
 * onBtnClick gets an empty order id from the upload button.
 */
class QmOrderListItemAdapter(
    private val tabType: Int,
    list: List<BaseItemTypeBean>,
    var onBtnClick: (String, String, Int) -> Unit  // 按钮点击回调(按钮文字, 订单id, 位置)
) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * 强制离线模式开关
     */
    var forceInOffline = false

    /**
     * Any view type other than 1, 2 or 3 falls back to the load-all footer layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item  // view_type->1
            2 -> R.layout.qm_item_order_list   // view_type->2
            3 -> R.layout.common_view_layout_empty_data // view_type->3 空view
            else -> R.layout.common_item_load_all
        }
    }

    /**
     * The casts in onBindItem succeed only when an item's type() selects the layout whose binding
     * class matches the item's runtime type.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: BaseItemTypeBean,
        holder: RecyclerView.ViewHolder
    ) {
        // With a null binding nothing is rebound, so the row keeps whatever it showed before.
        if (binding == null) {
            return
        }
        when (item) {
            is SyncUploadBean -> {
                val bind = binding as CommonSyncItemBinding
                bind.syncUploadBean = item
                item.let {
                    // An empty status name greys the row and clears its click listeners.
                    if (it.syncStatusName.isEmpty()) {
                        bind.rlSyncItem.setOnClickListener(null)
                        bind.btnUpload.setOnClickListener(null)
                        bind.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        bind.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        bind.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    } else {
                        // A non-empty status sets the colours and background again because a
                        // recycled view may still carry the greyed style from an earlier
                        // empty-status row.
                        bind.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        bind.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        bind.rlSyncItem.setBackgroundColor(
                            ColorUtils.getColor(
                                R.color.white
                            )
                        )

                        //跳转：离线订单列表
                        bind.rlSyncItem.setOnClickListener {
                            // Only the upload and continue-upload labels open the offline order
                            // list; a click on a row with any other non-empty status does nothing.
                            if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload) || item.syncStatusName == Utils.getApp().getString(
                                    R.string.common_upload_continue
                                )
                            ) {
                                ActivityUtils.startActivity(
                                    QmOfflineOrderListActivity::class.java
                                )
                            }
                        }
                        //点击：上传
                        bind.btnUpload.setOnClickListener {
                            // holder.adapterPosition is read at click time, so it matches the
                            // row's current place rather than its place when it was bound.
                            onBtnClick(
                                bind.btnUpload.text.toString(),
                                "",
                                holder.adapterPosition
                            )
                        }
                    }
                }
            }
            is PlanPageDataBean.RecordsBean -> {    //计划item
                val bind = binding as QmItemOrderListBinding
                bind.recordBean = item
                bind.tvOrderTitle.setOrderTitle(item.templateName)
                bind.tvOrderTitle.setOrderTag(item.workTypeDesc)
                // Tabs outside 0 to 2 clear both tags so that a recycled title view stops showing
                // a countdown or overtime mark.
                val showCountdownMode =
                    tabType == 0 || tabType == 1 || tabType == 2
                if (showCountdownMode) {
                    //计算倒计时时间
                    setCountDownTime(item, bind, holder.adapterPosition)
                } else {
                    bind.tvOrderTitle.setDrawCountdownTag(false)
                    bind.tvOrderTitle.setDrawOverTimeTag(false)
                }
                //时间显示
                val time = StringBuilder()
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
                    .append(
                        TimeUtils.getChineseWeek(
                            TimeUtils.millis2Date(
                                item.planEndTime.toLong()
                            )
                        )
                    )
                    .append(")")
                // The text is the start and end times as "MM-dd HH:mm" joined by 至, then in
                // parentheses the weekday of the end time only, so a plan that spans several days
                // shows the day it ends.
                bind.tvPlannedDuration.text = time
                //底部操作按钮处理
                setBottomBtn(item, bind, holder.adapterPosition)
                //点击事件
                setItemClick(bind, item, holder)
            }
            is CommonEmptyBean -> {
                //空页面
                val bind = binding as CommonViewLayoutEmptyDataBinding
                bind.emptyBean = item
                bind.ivEmptyIcon.setImageResource(item.emptyIcon)
            }
            is CommonFooterBean -> {
                //分页加载底部view
                val bind = binding as CommonItemLoadAllBinding
                bind.footerBean = item
            }
        }
    }

    /*
    倒计时展示
     */
    private fun setCountDownTime(
        bean: PlanPageDataBean.RecordsBean,
        bind: QmItemOrderListBinding,
        adapterPosition: Int
    ) {
        // Only the first order's state counts; a null or empty orderList leaves currentStatus
        // null, and the time-based branches below apply.
        var currentStatus: String? = null
        bean.orderList?.let {
            if (it.isNotEmpty()) {
                currentStatus = it[0].state
            }
        }
        // States 3, 4 and 5 never get a tag. setItemClick treats these same states as finished.
        if (currentStatus == "3"
            || currentStatus == "4"
            || currentStatus == "5"
        ) {
            bind.tvOrderTitle.setDrawCountdownTag(false)
            bind.tvOrderTitle.setDrawOverTimeTag(false)
        } else {
            // Both values are the milliseconds left until the planned start and the planned end.
            // Each one reads the clock on its own, so the two can differ by a few milliseconds.
            val startTime = BigDecimal(bean.planStartTime)
                .subtract(BigDecimal(System.currentTimeMillis()))
                .toLong()
            val endTime = BigDecimal(bean.planEndTime)
                .subtract(BigDecimal(System.currentTimeMillis()))
                .toLong()
            // The start comes first: a start up to one hour ahead gets a start countdown. For
            // example, 30 minutes ahead gives 1,800,000, which is within 3,600,000. A start
            // further ahead gets no tag at all, even if the end is close.
            if (startTime > 0) {
                if (startTime <= 3600 * 1000) {
                    bind.tvOrderTitle.setDrawCountdownTag(true)
                    bind.tvOrderTitle.setDrawOverTimeTag(false)
                    bind.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    bind.tvOrderTitle.setOrderTimeTag(
                        Utils.getApp().getString(R.string.common_from_the_start)
                    )
                    // When the countdown finishes, the row is found by identity in mList instead
                    // of by the position at bind time, so inserts or removals in between don't
                    // refresh the wrong row. If the bean has left the list, the index is -1 and
                    // nothing is notified. The rebind that follows sees startTime ≤ 0 and moves on
                    // to the end-time branches.
                    bind.tvOrderTitle.startCountDown(startTime) {
                        val current = mList.indexOfFirst { row -> row === bean }
                        if (current >= 0) notifyItemChanged(current)
                    }
                } else {
                    bind.tvOrderTitle.setDrawCountdownTag(false)
                    bind.tvOrderTitle.setDrawOverTimeTag(false)
                }
            } else if (endTime <= 0) {
                bind.tvOrderTitle.setDrawCountdownTag(true)
                bind.tvOrderTitle.setDrawOverTimeTag(true)
                bind.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                bind.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
            } else {
                // The start has passed and the end is still ahead. For example, 20 minutes left
                // gives 1,200,000, which gets a red end countdown. Two hours left gives 7,200,000,
                // which gets no tag.
                if (endTime <= 3600 * 1000) {
                    bind.tvOrderTitle.setDrawCountdownTag(true)
                    bind.tvOrderTitle.setDrawOverTimeTag(false)
                    bind.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    bind.tvOrderTitle.setOrderTimeTag(
                        Utils.getApp().getString(R.string.common_from_the_end)
                    )
                    bind.tvOrderTitle.startCountDown(endTime) {
                        val current = mList.indexOfFirst { row -> row === bean }
                        if (current >= 0) notifyItemChanged(current)
                    }
                } else {
                    bind.tvOrderTitle.setDrawCountdownTag(false)
                    bind.tvOrderTitle.setDrawOverTimeTag(false)
                }
            }
        }
    }

    /*
     * 底部按钮处理
     */
    private fun setBottomBtn(
        bean: PlanPageDataBean.RecordsBean,
        bind: QmItemOrderListBinding,
        adapterPosition: Int
    ) {
        val orderBeans = bean.orderList
        orderBeans?.let {
            // A size of exactly 1 shows that order's code; any other size, 0 included, shows the
            // all-orders count row.
            when (orderBeans.size) {
                1 -> {
                    bind.llBottomOrder.visibility = View.VISIBLE
                    bind.rlBottomAllOrder.visibility = View.GONE
                    bind.tvOrderCode.text = orderBeans[0].code
                }
                else -> {
                    bind.llBottomOrder.visibility = View.GONE
                    bind.rlBottomAllOrder.visibility = View.VISIBLE
                    bind.tvOrderCount.text = String.format(
                        Utils.getApp().getString(R.string.common_order_all_count),
                        orderBeans.size
                    )
                }
            }
            // An empty list hides the button bar and skips the status text, so tvStatusName keeps
            // whatever it held before. A null orderList skips this whole block.
            if (orderBeans.isEmpty()) {
                bind.rlBottomBtn.root.visibility = View.GONE
                return@let
            }
            // The status label and the buttons below come only from the first order, even when the
            // plan holds several.
            OrderViewHelper.setOrderStatusText(
                orderBeans[0].state,
                bind.tvStatusName
            )
            when (tabType) {
                0, 2 -> {
                    // OrderButtonBinder picks the buttons for the first order. Only grab and
                    // cancel-audit clicks are forwarded here, each with the row's index looked up
                    // at click time.
                    OrderButtonBinder.bind(
                        bind.rlBottomBtn, orderBeans[0],
                        OrderModule.QM,
                        object : OrderActionListener {
                            override fun onGrabClick(
                                item: CommonOrderDetailData,
                                btnText: String
                            ) {
                                onBtnClick.invoke(btnText, item.id, mList.indexOfFirst { it === bean })
                            }
                            override fun onCancelAudiClick(
                                item: CommonOrderDetailData,
                                btnText: String
                            ) {
                                onBtnClick.invoke(btnText, item.id, mList.indexOfFirst { it === bean })
                            }
                        },
                        forceInOffline = forceInOffline
                    )
                }
                1 -> {
                    // All three button visibilities are set explicitly because an earlier bind of
                    // this view, for example one with an empty order list, may have hidden the
                    // bar.
                    bind.rlBottomBtn.root.visibility = View.VISIBLE
                    bind.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                    bind.rlBottomBtn.btnSecond.visibility = View.GONE
                    bind.rlBottomBtn.btnThird.visibility = View.GONE
                    bind.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                    bind.rlBottomBtn.btnFirst.setOnClickListener {
                        // The reported id is always the first order's, whatever the plan's order
                        // count.
                        onBtnClick.invoke(
                            bind.rlBottomBtn.btnFirst.text.toString(),
                            orderBeans[0].id,
                            mList.indexOfFirst { it === bean }
                        )
                    }
                }
                else -> {
                    bind.rlBottomBtn.root.visibility = View.GONE
                }
            }
        }
    }

    /*
    跳转详情页处理
     */
    private fun setItemClick(
        bind: QmItemOrderListBinding, record: PlanPageDataBean.RecordsBean,
        holder: RecyclerView.ViewHolder
    ) {
        // The listener reads the record's orderList only when clicked, so it acts on the list as
        // it is at that moment.
        bind.llItem.setOnClickListener {
            // A null orderList makes the click do nothing. An empty list is not size 1, so it
            // falls through to the unfolded order list with no entries.
            record.orderList?.let { item ->
                when (item.size) {
                    //单条订单
                    1 -> {
                        // States other than 1 to 5 fall through both branches, and the click does
                        // nothing.
                        when (item[0].state) {
                            "1", "2" -> {
                                // An open order whose planDelayTime is already past is not opened.
                                // Instead a toast is shown and the row's current position is
                                // posted on the overdue-close LiveBus key, for its observers to
                                // act on.
                                if (record.planDelayTime.toLong() < System.currentTimeMillis()) {
                                    ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                    LiveBus.getInstance()
                                        .getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value =
                                        holder.adapterPosition
                                } else {
                                    OrderRouter.openQmStandardDetail(item[0].id, item[0], forceInOffline)
                                }
                            }
                            "3", "4", "5" -> {
                                // Orders in states 3 to 5 always open with offline mode off,
                                // whatever forceInOffline says.
                                OrderRouter.openQmStandardDetail(item[0].id, item[0], false)
                            }
                        }
                    }
                    //多条展开的订单列表
                    else -> {
                        // Several orders open the unfolded list, which gets the tab, template
                        // name, planned start and offline flag so it can show them in the same
                        // context.
                        OrderRouter.openQmUnfoldOrderList(
                            bind.root.context, item,
                            tabType, record.templateName, record.planStartTime, forceInOffline
                        )
                    }
                }
            }
        }
    }
}
