/*
 * Binds a mixed RecyclerView list of four row kinds: sync-status rows, order-plan rows, an
 * empty-state row and a footer. Each bean's type() chooses the layout, and its class chooses the
 * binding cast. A plan row gets its title, a plan time range, an optional countdown or overtime
 * tag, the first order's details and buttons, and a row click that routes by order state. Every
 * button tap goes out through onBtnClick with the button text, an order id and a position, so the
 * owner decides the action. tabType, scanQrCode and forceInOffline shape the display and are
 * passed on to OrderButtonBinder and OrderRouter.
 */
package com.taldabex.enterprise.adapter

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
import com.taldabex.enterprise.R
import com.taldabex.enterprise.activity.EnterpriseOfflineOrderListActivity
import com.taldabex.enterprise.databinding.EnterpriseItemOrderListBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter

import java.math.BigDecimal

/**
 * tabType 0, 1 and 2 get countdown tags, and tab 1 alone replaces the order buttons with a single
 * grab button; for the sync upload button, onBtnClick receives an empty order id.
 */
class EnterpriseOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>, var onBtnClick: ((btnText: String, orderId: String, position: Int) -> Unit)) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Read when a row is bound and again when it is clicked, so a new value reaches buttons on
     * rows bound afterwards and any later row click.
     */
    var scanQrCode: String? = null
    var forceInOffline: Boolean = false

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Codes 1 to 3 pick the sync, order and empty layouts; any other code, including the footer's,
     * gets the load-all layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.enterprise_item_order_list
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

    /**
     * Each cast below assumes the bean's type() selected the matching layout in getLayoutResId; a
     * mismatch would throw ClassCastException.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.run {
            when (item) {
                is SyncUploadBean -> {
                    val syncItemBinding = binding as CommonSyncItemBinding
                    syncItemBinding.syncUploadBean = item
                    // An empty status name greys the row and removes both listeners; clearing them
                    // matters because a recycled view would otherwise keep a previous row's
                    // handlers.
                    if (item.syncStatusName.isEmpty()) {
                        syncItemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        syncItemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        syncItemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                        syncItemBinding.rlSyncItem.setOnClickListener(null)
                        syncItemBinding.btnUpload.setOnClickListener(null)
                    } else {
                        syncItemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        syncItemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        syncItemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                        syncItemBinding.rlSyncItem.setOnClickListener {
                            item.let {
                                // Only the upload and continue-upload statuses open the offline
                                // order list; with any other status a row click does nothing.
                                if (it.syncStatusName == Utils.getApp().getString(R.string.common_upload)
                                    || it.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)
                                ) {
                                    ActivityUtils.startActivity(EnterpriseOfflineOrderListActivity::class.java)
                                }
                            }
                        }
                        // The button's current text tells the owner which action was tapped; the
                        // order id is empty because this row has no order.
                        syncItemBinding.btnUpload.setOnClickListener {
                            onBtnClick.invoke(syncItemBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                        }
                    }
                }

                is PlanPageDataBean.RecordsBean -> {
                    val orderItemBinding = binding as EnterpriseItemOrderListBinding
                    orderItemBinding.setRecordBean(item)
                    orderItemBinding.tvOrderTitle.setOrderTitle(item.templateName)
                    orderItemBinding.tvOrderTitle.setOrderModule(item.module)

                    // Other tab types clear both tags explicitly, so a recycled title view does
                    // not keep a countdown from an earlier row.
                    if (tabType == 0 || tabType == 1 || tabType == 2) {
                        updateCountdown(item, orderItemBinding, holder.adapterPosition)
                    } else {
                        orderItemBinding.tvOrderTitle.setDrawCountdownTag(false)
                        orderItemBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    }

                    // A title view that has not been measured yet is asked to lay out and redraw,
                    // so that the title and tags set above appear.
                    if (orderItemBinding.tvOrderTitle.measuredHeight == 0) {
                        orderItemBinding.tvOrderTitle.requestLayout()
                        orderItemBinding.tvOrderTitle.invalidate()
                    }

                    // Formats start and end as MM-dd HH:mm, joins them with 至, then appends the
                    // Chinese weekday of the end time in parentheses; the start's weekday is not
                    // shown.
                    val plannedDuration = StringBuilder()
                        .append(TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                        .append("至")
                        .append(TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                        .append("(")
                        .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())))
                        .append(")")
                    orderItemBinding.tvPlannedDuration.text = plannedDuration

                    bindOrderInfo(item, orderItemBinding, holder.adapterPosition)
                    bindItemClick(item, orderItemBinding, holder.adapterPosition)
                }

                is CommonEmptyBean -> {
                    val emptyLayoutBinding = binding as CommonViewLayoutEmptyDataBinding
                    emptyLayoutBinding.emptyBean = item
                    emptyLayoutBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
                }

                is CommonFooterBean -> {
                    val allBinding = binding as CommonItemLoadAllBinding
                    allBinding.footerBean = item
                }
            }
        }
    }

    /**
     * Fills the bottom area from item.orderList. A single order shows its code, enterprise, class,
     * risk level and address, while any other count shows a total instead. Status text and buttons
     * come from the first order. A null list leaves all these views untouched. An empty list shows
     * a count of 0 and returns before the status and the buttons are set.
     */
    private fun bindOrderInfo(item: PlanPageDataBean.RecordsBean, binding: EnterpriseItemOrderListBinding, position: Int) {
        val orderList = item.orderList
        val singleOrder = orderList?.size == 1

        orderList?.let {
            if (singleOrder) {
                binding.llBottomOrder.visibility = View.VISIBLE
                binding.rlBottomAllOrder.visibility = View.GONE

                binding.tvOrderCode.text = it[0].code
                binding.tvEpName.text = it[0].enterpriseName
                binding.tvDangerType.text = it[0].enterpriseClsName
                binding.tvDangerScoreType.text = it[0].riskLevelDesc
                binding.tvLocationName.text = it[0].enterpriseAddress
            } else {
                binding.llBottomOrder.visibility = View.GONE
                binding.rlBottomAllOrder.visibility = View.VISIBLE
                binding.tvOrderCount.text = String.format(Utils.getApp().getString(R.string.common_order_all_count), it.size)
            }

            if (it.isEmpty()) return@let

            val status = it[0].state
            OrderViewHelper.setOrderStatusText(status, binding.tvStatusName)

            // Tab 1 shows only the first button, labelled as the grab button, and hides the other
            // two in case a recycled row had shown them.
            if (tabType == 1) {
                binding.rlBottomBtn.root.visibility = View.VISIBLE
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE

                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                // The handler sends the first order's id together with the position passed in at
                // bind time.
                binding.rlBottomBtn.btnFirst.setOnClickListener { _ ->
                    onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(), it[0].id, position)
                }

            } else {

                // On other tabs the binder decides the buttons from the first order; all four
                // callbacks forward in the same way, so the owner tells the actions apart only by
                // btnText.
                OrderButtonBinder.bind(
                    binding = binding.rlBottomBtn,
                    item = it[0],
                    orderModuleType = OrderModule.ENTERPRISE,
                    listener = object : OrderActionListener {
                        override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item.id, position)
                        }

                        override fun onSignClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item.id, position)
                        }

                        override fun onRectClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item.id, position)
                        }

                        override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item.id, position)
                        }
                    },
                    scanQrCode = scanQrCode,
                    forceInOffline = forceInOffline
                )
            }
        }
    }

    /**
     * Picks the title tag from the first order's state and the plan times. States 3, 4 and 5 get
     * no tag. Otherwise, if the start is at most an hour ahead, the tag counts down to the start.
     * If the start has passed and the end is at most an hour ahead, it counts down to the end in
     * the alert color. If the end has passed, a static overtime tag shows with no countdown.
     * Example: a start 30 min ahead gives timeToStart 1800000, which is within 3600000, so the
     * start countdown runs. A passed start with the end 2 h ahead gives timeToEnd 7200000, so no
     * tag shows.
     */
    private fun updateCountdown(item: PlanPageDataBean.RecordsBean, binding: EnterpriseItemOrderListBinding, position: Int) {
        val status = item.orderList?.getOrNull(0)?.state
        if (status == "3" || status == "4" || status == "5") {
            binding.tvOrderTitle.setDrawCountdownTag(false)
            binding.tvOrderTitle.setDrawOverTimeTag(false)
            return
        }

        val timeToStart = BigDecimal(item.planStartTime)
            .subtract(BigDecimal(System.currentTimeMillis())).toLong()
        val timeToEnd = BigDecimal(item.planEndTime)
            .subtract(BigDecimal(System.currentTimeMillis())).toLong()

        // 距开始或结束一小时以内时显示倒计时
        if (timeToStart > 0) {
            if (timeToStart <= 3600000) {
                binding.tvOrderTitle.setDrawCountdownTag(true)
                binding.tvOrderTitle.setDrawOverTimeTag(false)
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))
                // When the countdown invokes this callback, the row is rebound, which reruns this
                // method against the new current time so the tag can move on to the next phase.
                binding.tvOrderTitle.startCountDown(timeToStart) {
                    notifyRowChanged(binding.root)
                }
            } else {
                binding.tvOrderTitle.setDrawCountdownTag(false)
                binding.tvOrderTitle.setDrawOverTimeTag(false)
            }
        } else {
            if (timeToEnd > 0) {
                if (timeToEnd <= 3600000) {
                    binding.tvOrderTitle.setDrawCountdownTag(true)
                    binding.tvOrderTitle.setDrawOverTimeTag(false)
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))
                    binding.tvOrderTitle.startCountDown(timeToEnd) {
                        notifyRowChanged(binding.root)
                    }
                } else {
                    binding.tvOrderTitle.setDrawCountdownTag(false)
                    binding.tvOrderTitle.setDrawOverTimeTag(false)
                }
            } else {
                binding.tvOrderTitle.setDrawCountdownTag(true)
                binding.tvOrderTitle.setDrawOverTimeTag(true)
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
            }
        }
    }

    /**
     * Looks up the row's position when the callback fires rather than using the bind-time
     * position, since the view may have been recycled or moved. A row that is detached, or whose
     * parent is not a RecyclerView, is skipped.
     */
    private fun notifyRowChanged(row: View) {
        val pos = (row.parent as? RecyclerView)?.getChildAdapterPosition(row) ?: RecyclerView.NO_POSITION
        if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos)
    }

    /**
     * The order list and its state are read at click time, not bind time. For a single order,
     * states 1 and 2 open the detail page unless planDelayTime has passed, and states 3, 4 and 5
     * open the finished view; any other state does nothing. Any other count, zero included, opens
     * the unfolded list with all orders.
     */
    private fun bindItemClick(item: PlanPageDataBean.RecordsBean, binding: EnterpriseItemOrderListBinding, position: Int) {
        binding.llItem.setOnClickListener {
            val orderList = item.orderList
            orderList?.let {
                if (it.size == 1) {
                    when (it[0].state) {
                        "1", "2" -> {
                            // Past the delay deadline, the bind-time position is posted on the
                            // overdue-close LiveBus key for an observer to act on, and the detail
                            // page is not opened.
                            if (item.planDelayTime.toLong() < System.currentTimeMillis()) {
                                val errorToast = Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close)
                                ToastHelper.showText(errorToast)
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
                                    .value = position
                            } else {
                                OrderRouter.openEnterpriseOrderDetail(it[0].id, it[0], scanQrCode, forceInOffline)
                            }
                        }

                        "3" -> {
                            OrderRouter.openEnterpriseOrderFinishPlain(it[0].id, it[0], false)
                        }

                        "4" -> {
                            OrderRouter.openEnterpriseOrderFinishPlain(it[0].id, it[0], false)
                        }

                        "5" -> {
                            OrderRouter.openEnterpriseOrderFinishPlain(it[0].id, it[0], false)
                        }
                    }
                } else {
                    OrderRouter.openEnterpriseUnfoldOrderList(binding.root.context, it, tabType, item.templateName, item.planStartTime, scanQrCode, forceInOffline)
                }
            }
        }
    }

}
