/*
 * Binds a mixed RecyclerView list of four row kinds: sync-upload banners, point plan records, an
 * empty placeholder and a load-all footer. The layout for each row comes from that item's type()
 * value. For a plan record, onBindItem fills in the title, the planned time range and a countdown
 * or overtime tag, then sets the bottom status and buttons and the row click that opens order
 * detail or an unfolded order list. Button taps go out through onBtnClick as the button text, an
 * order id and the row's position at tap time. forceInOffline and scanQrCode are passed to
 * OrderButtonBinder when a row is bound and read again when a row is clicked.
 */
package com.taldabex.property.point.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.bean.SyncUploadBean
import app.constants.ButtonType
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
import com.taldabex.property.point.R
import com.taldabex.property.point.activity.PointOfflineOrderListActivity
import com.taldabex.property.point.databinding.PointItemOrderListBinding
import java.math.BigDecimal

/**
 * tabType decides the row behaviour. Tabs 0, 1 and 2 get countdown tags. Tabs 0 and 2 hand their
 * buttons to OrderButtonBinder, tab 1 shows a single grab button, and any other tab hides the
 * button bar. onBtnClick receives the button text, an order id (empty for the sync row) and the
 * adapter position.
 */
class PointOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>, var onBtnClick: (String, String, Int) -> Unit) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Passed to OrderButtonBinder at bind time, and to the detail routes for states 1 and 2 and to
     * the unfolded list when a row is clicked.
     */
    var forceInOffline = false   //强制离线执行
    /**
     * Forwarded with every button binding and every detail or unfolded-list route opened from a
     * row.
     */
    var scanQrCode: String? = null

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Maps 1 to the sync row, 2 to the plan record, 3 to the empty view, and any other value to
     * the footer. The casts in onBindItem rely on each bean's type() returning the matching code.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.point_item_order_list
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

    /**
     * Chooses the binding cast by the item's class, so each branch only touches views that exist
     * in the layout getLayoutResId picked for that type.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.let {
            if (item is SyncUploadBean) {
                val syncBinding = binding as CommonSyncItemBinding
                syncBinding.syncUploadBean = item
                syncBinding.rlSyncItem.setOnClickListener {
                    // The banner opens the offline order list only while its status label equals
                    // the upload or continue-upload string; with any other status a tap does
                    // nothing.
                    if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload) ||
                        item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                        ActivityUtils.startActivity(PointOfflineOrderListActivity::class.java)
                    }
                }
                syncBinding.btnUpload.setOnClickListener {
                    // The sync row has no order, so an empty id is sent. The position is read from
                    // the holder when the tap happens, not when the row is bound.
                    onBtnClick.invoke(syncBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                }
            } else if (item is PlanPageDataBean.RecordsBean) {
                val orderBinding = binding as PointItemOrderListBinding
                orderBinding.recordBean = item
                orderBinding.tvOrderTitle.setOrderTitle(item.templateName)
                orderBinding.tvOrderTitle.setOrderTag(item.workTypeDesc)
                // Rows are recycled, so tabs without countdowns must clear both tags explicitly or
                // a previous bind's tag would remain visible.
                if (tabType == 0 ||
                    tabType == 1 ||
                    tabType == 2
                ) {
                    setCountDownTime(item, orderBinding, holder.adapterPosition)
                } else {
                    orderBinding.tvOrderTitle.setDrawCountdownTag(false)
                    orderBinding.tvOrderTitle.setDrawOverTimeTag(false)
                }

                // planStartTime and planEndTime are millisecond strings parsed with toLong. They
                // are formatted as start "MM-dd HH:mm", the separator 至, the end time in the same
                // format, then the weekday of the end time in parentheses.
                val plannedDuration = StringBuilder().append(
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
                orderBinding.tvPlannedDuration.text = plannedDuration
                // Buttons and the click handler are set on every bind, so the listeners always
                // capture the record currently shown in this row.
                setBottomBtn(item, orderBinding, holder.adapterPosition)
                setItemClick(orderBinding, item, holder)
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

    /**
     * 设置底部的状态和按钮
     */
    private fun setBottomBtn(item: PlanPageDataBean.RecordsBean, orderListBinding: PointItemOrderListBinding, position: Int) {
        if(item.orderList != null){
            // Exactly one order shows that order's code. Any other size, including zero, shows the
            // count line instead, e.g. three orders fill the count template with 3.
            if(item.orderList!!.size == 1){
                orderListBinding.llBottomOrder.visibility = View.VISIBLE
                orderListBinding.rlBottomAllOrder.visibility = View.GONE
                orderListBinding.tvOrderCode.text = item.orderList!![0].code
            }else {
                orderListBinding.llBottomOrder.visibility = View.GONE
                orderListBinding.rlBottomAllOrder.visibility = View.VISIBLE
                orderListBinding.tvOrderCount.text = String.format(Utils.getApp().getString(R.string.common_order_all_count), item.orderList!!.size)
            }

            // With an empty list the count line shows 0 and the button bar is hidden. Returning
            // here also skips the status text, because there is no first order to read it from.
            if (item.orderList!!.isEmpty()) {
                orderListBinding.rlBottomBtn.root.visibility = View.GONE
                return
            }
            //设置状态
            OrderViewHelper.setOrderStatusText(item.orderList!![0].state, orderListBinding.tvStatusName)
            //设置底部按钮
            when (tabType) {
                // Tabs 0 and 2 delegate to OrderButtonBinder for the first order. Only the grab
                // and cancel-audit callbacks are forwarded, each passing its button text and the
                // order id.
                0, 2 -> {
                    OrderButtonBinder.bind(
                        binding = orderListBinding.rlBottomBtn,
                        item = item.orderList!![0],
                        orderModuleType = OrderModule.POINT,
                        listener = object : OrderActionListener {
                            override fun onGrabClick(data: CommonOrderDetailData, buttonText: String) {
                                // The position is recomputed at tap time rather than using the
                                // bind-time position argument, because the row may have moved
                                // since it was bound.
                                onBtnClick.invoke(buttonText, data.id, currentPosition(orderListBinding))
                            }
                            override fun onCancelAudiClick(data: CommonOrderDetailData, buttonText: String) {
                                onBtnClick.invoke(buttonText, data.id, currentPosition(orderListBinding))
                            }
                        },
                        scanQrCode = scanQrCode,
                        forceInOffline = forceInOffline
                    )
                }

                // Tab 1 always shows just the first button, labelled with the grab text. Tapping
                // it sends that label with the first order's id.
                1 -> {
                    orderListBinding.rlBottomBtn.root.visibility=View.VISIBLE
                    orderListBinding.rlBottomBtn.btnFirst.visibility=View.VISIBLE
                    orderListBinding.rlBottomBtn.btnSecond.visibility=View.GONE
                    orderListBinding.rlBottomBtn.btnThird.visibility=View.GONE
                    orderListBinding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                    orderListBinding.rlBottomBtn.btnFirst.setOnClickListener {
                        onBtnClick.invoke(orderListBinding.rlBottomBtn.btnFirst.text.toString(), item.orderList!![0].id, currentPosition(orderListBinding))
                    }
                }
                else -> {
                    orderListBinding.rlBottomBtn.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置倒计时
     */
    private fun setCountDownTime(item: PlanPageDataBean.RecordsBean, orderListBinding: PointItemOrderListBinding, position: Int) {
        // A null or empty orderList gives a null state, which falls through to the countdown logic
        // below.
        val orderState =  if(item.orderList?.isNotEmpty() == true) item.orderList!![0].state else null
        // Orders in states 3, 4 or 5 never show a countdown or overtime tag.
        if (orderState == "3" || orderState == "4" || orderState == "5") {
            orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
            orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
        } else {
            // These are milliseconds left until the planned start and end. For example, a start 30
            // minutes away gives 1,800,000, which is within the one-hour window of 3,600,000
            // checked below.
            val beginCountDownTime = BigDecimal(item.planStartTime).subtract(BigDecimal(System.currentTimeMillis()))
                .toLong()
            val endCountDownTime = BigDecimal(item.planEndTime).subtract(BigDecimal(System.currentTimeMillis()))
                .toLong()
            if (beginCountDownTime > 0) {
                // The start countdown appears only within the final hour before the start; a start
                // further away shows no tag.
                if (beginCountDownTime <= 60 * 60 * 1000) {
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    orderListBinding.tvOrderTitle.setOrderTimeTag(
                        Utils.getApp().getString(R.string.common_from_the_start)
                    )
                    // When the countdown ends, the row is rebound if it is still attached. The
                    // rebind then takes the after-start branch and shows either the end countdown
                    // or the overtime tag.
                    orderListBinding.tvOrderTitle.startCountDown(beginCountDownTime) {
                        val current = currentPosition(orderListBinding)
                        if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
                    }
                } else {
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                }
            } else {
                // After the start time: a passed end shows the red overtime tag. An end within an
                // hour shows a red end countdown; for example 20 minutes left gives 1,200,000. A
                // later end shows no tag.
                if (endCountDownTime <= 0) {
                    //超时
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(true)
                    orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    orderListBinding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))
                } else if (endCountDownTime <= 60 * 60 * 1000) {
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(true)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                    orderListBinding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    orderListBinding.tvOrderTitle.setOrderTimeTag(
                        Utils.getApp().getString(R.string.common_from_the_end)
                    )
                    orderListBinding.tvOrderTitle.startCountDown(endCountDownTime) {
                        val current = currentPosition(orderListBinding)
                        if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
                    }
                } else {
                    orderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                    orderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                }
            }
        }
    }

    /**
     * Returns NO_POSITION when the row's root is not currently attached directly to a
     * RecyclerView, so the callbacks above skip notifyItemChanged for detached rows.
     */
    private fun currentPosition(binding: ViewDataBinding): Int =
        (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root) ?: RecyclerView.NO_POSITION

    /**
     * item 的点击事件
     */
    private fun setItemClick(
        orderListBinding: PointItemOrderListBinding, item: PlanPageDataBean.RecordsBean, holder: RecyclerView.ViewHolder) {
        orderListBinding.llItem.setOnClickListener {
            if(item.orderList != null){
                if(item.orderList!!.size == 1){
                    // A single order in state 1 or 2 whose planDelayTime has passed is treated as
                    // expired. A toast is shown, the row's position is posted on the LiveBus
                    // overdue key, and detail is not opened.
                    if ((item.orderList!![0].state == "1" || item.orderList!![0].state ==  "2")
                        && item.planDelayTime.toLong() < System.currentTimeMillis()
                    ) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                        // 通知该订单已超期关闭
                        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).value = holder.adapterPosition
                        return@setOnClickListener
                    }
                    // State 1 opens detail read-only. State 2 becomes operable only once
                    // planStartTime is reached. States 3 to 5 open without forceInOffline. Any
                    // other state does nothing on click.
                    when (item.orderList!![0].state) {
                        "1" -> {
                            OrderRouter.openPointOrderDetail(item.orderList!![0].id,item.orderList!![0], false,scanQrCode, forceInOffline)
                        }
                        "2" -> {
                            val canOperate = item.planStartTime.toLong() <= System.currentTimeMillis()
                            OrderRouter.openPointOrderDetail(item.orderList!![0].id,item.orderList!![0], canOperate,scanQrCode, forceInOffline)
                        }
                        "3", "4", "5" -> {
                            OrderRouter.openPointOrderDetail(item.orderList!![0].id,item.orderList!![0], false, scanQrCode)
                        }
                    }
                }else {
                    // A record with zero or several orders opens the unfolded list, passing the
                    // tab, template name and planned start time so that list can show the same
                    // context.
                    OrderRouter.openPointUnfoldOrderList(orderListBinding.root.context, item.orderList, tabType,
                        item.templateName, item.planStartTime,scanQrCode, forceInOffline)
                }

            }
        }
    }
}
