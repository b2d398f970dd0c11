/*
 * Binds a RecyclerView of mixed rows: a sync-upload row, plan record rows, an empty placeholder
 * and a footer. getItemViewType takes each item's type(), getLayoutResId maps that number to a
 * layout, and onBindItem casts the binding by the item's class, so type() and class must agree. A
 * record row gets its title tag, plan time range, order summary, bottom buttons and click
 * navigation. Every button action goes to onBtnClick as (button label, order id, position), and
 * scanQrCode and forceInOffline are read at bind or click time, so they should be set before rows
 * are bound.
 */
package com.taldabex.fire.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.fire.R
import com.taldabex.fire.activity.FireOfflineOrderListActivity
import com.taldabex.fire.databinding.FireItemOrderListBinding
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

/**
 *  * @desc 消防订单列表
 */

class FireOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>, var onBtnClick: (title: String, orderId: String, position: Int) -> Unit) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    //扫码ID
    var scanQrCode: String? = null
    //是否强制线下
    var forceInOffline: Boolean = false

    /**
     * A null binding leaves the row untouched; each cast below relies on the layout picked by
     * getLayoutResId for the item's type().
     */
    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        if (binding != null) {
            when (item) {
                is SyncUploadBean -> {
                    val itemBinding = binding as CommonSyncItemBinding
                    itemBinding.syncUploadBean = item
                    // An empty syncStatusName counts as uploaded: the row is greyed out and its
                    // click listeners are cleared.
                    val isUploadSuccess: Boolean = item.syncStatusName.isEmpty()
                    // Rows are recycled, so each branch sets colours and listeners explicitly;
                    // clearing listeners here stops a view reused from a pending row from staying
                    // clickable.
                    if (isUploadSuccess){
                        itemBinding.rlSyncItem.setOnClickListener(null)
                        itemBinding.btnUpload.setOnClickListener(null)
                        itemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        itemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        itemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    }else{
                        itemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        itemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        itemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                        itemBinding.rlSyncItem.setOnClickListener {
                            // Only the upload and upload-continue statuses open the offline order
                            // list; any other non-empty status makes the row click do nothing.
                            if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload) || item.syncStatusName == Utils.getApp().getString(
                                    R.string.common_upload_continue
                                ))
                                ActivityUtils.startActivity(FireOfflineOrderListActivity::class.java)
                        }
                        itemBinding.btnUpload.setOnClickListener {
                            // Sends the button's current label as the title, an empty order id,
                            // and the adapter position at click time.
                            onBtnClick(itemBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                        }
                    }

                }
                is RecordsBean -> {
                    val itemBinding = binding as FireItemOrderListBinding
                    itemBinding.recordBean = item

                    itemBinding.tvOrderTitle.setOrderTitle(item.templateName)
                    itemBinding.tvOrderTitle.setOrderModule(item.module)

                    // Countdown tags apply only to tabs 0, 1 and 2; other tabs switch both tags
                    // off so a recycled title view does not keep tags drawn for an earlier row.
                    when (tabType) {
                        0, 1 , 2->{
                            bindCountdown(item, itemBinding,holder.adapterPosition)
                        }
                        else -> {
                            itemBinding.tvOrderTitle.setDrawCountdownTag(false)
                            itemBinding.tvOrderTitle.setDrawOverTimeTag(false)
                        }
                    }
                    // A title view not yet measured is asked to lay out and redraw so the tags set
                    // above appear.
                    if (itemBinding.tvOrderTitle.measuredHeight == 0) { // 高度为0时重新触发测量
                        itemBinding.tvOrderTitle.requestLayout()
                        itemBinding.tvOrderTitle.invalidate()
                    }
                    // Builds "MM-dd HH:mm至MM-dd HH:mm(weekday)" from plan start and end, with the
                    // weekday taken from the end time only.
                    val planTimeStr = TimeUtils.millis2String(item.planStartTime.toLong(),TimeUtils.getSafeDateFormat("MM-dd HH:mm"))+"至"+TimeUtils.millis2String(
                        item.planEndTime.toLong(),TimeUtils.getSafeDateFormat("MM-dd HH:mm")) +"(" + TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())) + ")"
                    itemBinding.tvPlannedDuration.text = planTimeStr

                    bindOrderList(item, itemBinding, holder.adapterPosition)

                    bindDetailClick(item, itemBinding, holder.adapterPosition)


                }
                is CommonEmptyBean -> {
                    val itemBinding = binding as CommonViewLayoutEmptyDataBinding
                    itemBinding.emptyBean = item
                    itemBinding.ivEmptyIcon.setImageResource(item.emptyIcon)

                }
                is CommonFooterBean -> {
                    val itemBinding = binding as CommonItemLoadAllBinding
                    itemBinding.footerBean = item
                }
            }

        }

    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun getLayoutResId(viewType: Int): Int {
        // Any view type other than 1, 2 or 3 gets the load-all footer layout.
        return when (viewType) {
            1 -> R.layout.common_sync_item //同步item
            2 -> R.layout.fire_item_order_list //订单item
            3 -> R.layout.common_view_layout_empty_data //空item
            else -> {
                R.layout.common_item_load_all
            }
        }
    }

    /**
     * 绑定订单列表
     */
    private fun bindOrderList(bean: RecordsBean, binding: FireItemOrderListBinding, position: Int) {
        val orderList = bean.orderList
        // A null order list returns before any view is touched, so status, order rows and buttons
        // are left as they were.
        if (orderList == null) {
            return
        }
        // Exactly one order shows its code; zero or several show the count row instead, e.g. three
        // orders format common_order_all_count with 3.
        if (orderList.size == 1) {
            binding.llBottomOrder.visibility = View.VISIBLE
            binding.rlBottomAllOrder.visibility = View.GONE
            binding.tvOrderCode.text = orderList[0].code
        } else {
            binding.llBottomOrder.visibility = View.GONE
            binding.rlBottomAllOrder.visibility = View.VISIBLE
            binding.tvOrderCount.text = String.format(
                Utils.getApp().getString(R.string.common_order_all_count),
                orderList.size
            )
        }
        // With no orders only the count row is shown; otherwise the status and buttons come
        // from the first order.
        if (orderList.isEmpty()) {
            return
        }
        // Status text and buttons always come from the first order, even when the row holds
        // several.
        val state = orderList[0].state
        OrderViewHelper.setOrderStatusText(state, binding.tvStatusName)
        //抢单的底部按钮
        if(tabType == 1){
            // On tab 1 only the first button is shown, labelled with the grab text; its click
            // sends that label with the first order's id.
            binding.rlBottomBtn.root.visibility = View.VISIBLE
            binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
            binding.rlBottomBtn.btnSecond.visibility = View.GONE
            binding.rlBottomBtn.btnThird.visibility = View.GONE
            binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
            binding.rlBottomBtn.btnFirst.setOnClickListener {
                onBtnClick( binding.rlBottomBtn.btnFirst.text.toString(), orderList[0].id, position)
            }
        }else{
            // Other tabs let OrderButtonBinder choose buttons for the fire module; both callbacks
            // forward the tapped label and that order's id, using the position captured at bind
            // time.
            OrderButtonBinder.bind(
                binding.rlBottomBtn,
                item = orderList[0],
                orderModuleType = OrderModule.FIRE,
                listener = object : OrderActionListener {
                    override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                        onBtnClick(btnText, item.id, position)
                    }

                    override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                        onBtnClick(btnText, item.id, position)
                    }
                },
               scanQrCode = scanQrCode,
                forceInOffline = forceInOffline,
            )
        }
    }

    /**
     * 绑定倒计时
     */
    private fun bindCountdown(bean: RecordsBean, binding: FireItemOrderListBinding, position: Int) {
        // State stays null when the order list is null or empty, which falls into the countdown
        // branch below.
        val orderList = bean.orderList
        var state: String? = null
        if (!orderList.isNullOrEmpty()) {
            state = orderList[0].state
        }

        if (state == "3" || state == "4" || state == "5") {
            //该状态下不显示倒计时
            binding.tvOrderTitle.setDrawCountdownTag(false)
            binding.tvOrderTitle.setDrawOverTimeTag(false)
        } else {
            // Both values are milliseconds left until plan start and plan end, negative once that
            // time has passed.
            val startTime = BigDecimal(bean.planStartTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()
            val endTime = BigDecimal(bean.planEndTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()
            // Worked cases: start 30 min away gives 1,800,000 ≤ 3,600,000, so a "from the start"
            // countdown; start 2 h away shows no tag; started with 20 min left shows a red "from
            // the end" countdown; end passed shows the red overtime tag with no countdown.
            if (startTime > 0) {
                if (startTime <= 60 * 60 * 1000L) {
                    binding.tvOrderTitle.setDrawCountdownTag(true)
                    binding.tvOrderTitle.setDrawOverTimeTag(false)
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))
                    // The callback rebinds this row through notifyRowChanged, which re-runs this
                    // case analysis against the current time.
                    binding.tvOrderTitle.startCountDown(startTime) {
                        notifyRowChanged(binding.root)
                    }
                } else {
                    binding.tvOrderTitle.setDrawCountdownTag(false)
                    binding.tvOrderTitle.setDrawOverTimeTag(false)
                }
            } else {
                // Reached when startTime ≤ 0, so a plan starting exactly now is already judged by
                // its end time.
                if (endTime <= 0) {
                    binding.tvOrderTitle.setDrawCountdownTag(true)
                    binding.tvOrderTitle.setDrawOverTimeTag(true)
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))

                } else if (endTime <= 60 * 60 * 1000L) {
                    binding.tvOrderTitle.setDrawCountdownTag(true)
                    binding.tvOrderTitle.setDrawOverTimeTag(false)
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))
                    binding.tvOrderTitle.startCountDown(endTime) {
                        notifyRowChanged(binding.root)
                    }
                } else {
                    binding.tvOrderTitle.setDrawCountdownTag(false)
                    binding.tvOrderTitle.setDrawOverTimeTag(false)
                }
            }
        }
    }

    private fun notifyRowChanged(row: View) {
        // Looks up the row's current adapter position from the view rather than a position
        // captured at bind time; a detached row or NO_POSITION notifies nothing.
        val pos = (row.parent as? RecyclerView)?.getChildAdapterPosition(row) ?: RecyclerView.NO_POSITION
        if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos)
    }

    private fun bindDetailClick(bean: RecordsBean, binding: FireItemOrderListBinding, position: Int) {
        // The order list is read when the row is tapped, not when it was bound.
        binding.llItem.setOnClickListener {
            val list = bean.orderList
            list?.let {
                if (list.size == 1) {
                    // A single order opens a page by state; states other than 1 to 5 make the tap
                    // do nothing.
                    when(list[0].state){
                        "1","2" ->{
                            // planDelayTime, not planEndTime, decides expiry: once it is earlier
                            // than now, a toast is shown and the row position is posted on the
                            // overdue-close LiveBus key for an observer to handle, instead of
                            // opening the detail.
                            val endTime = bean.planDelayTime.toLong()
                            val currentTime = System.currentTimeMillis()
                            if (endTime < currentTime) {
                                ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
                                    .value = position
                            } else {
                                OrderRouter.openFireOrderDetail(list[0].id, list[0], scanQrCode, forceInOffline)
                            }
                        }
                        "3","4","5" -> { //详情
                            OrderRouter.openFireOrderFinish(
                                list[0].id,
                                list[0],
                                false
                            )
                        }

                    }

                } else {
                    // Both an empty list and a list with several orders end up here, opening the
                    // unfolded list with this tab, template name and plan start time.
                    OrderRouter.openFireUnfoldOrderList(
                        binding.root.context,
                        list,
                        tabType,
                        bean.templateName,
                        bean.planStartTime,
                        scanQrCode,
                        forceInOffline
                    )
                }
            }

        }
    }

}
