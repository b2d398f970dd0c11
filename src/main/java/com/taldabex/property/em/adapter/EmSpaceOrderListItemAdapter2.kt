/*
 * Renders a RecyclerView of plan orders grouped by space, mixing a sync-status banner, one row per
 * space, an empty-data placeholder and a load-all footer. The row type comes from each bean's
 * type(), which selects the layout, and onBindItem casts the binding according to the bean's
 * class. A space row shows only its first plan order: its title tags, its planned time window and
 * its status. setBottomBtn then either binds action buttons for that plan's single order or shows
 * an order count instead. Button taps reach the caller through onBtnClick as label, order id and
 * position.
 */
package com.taldabex.property.em.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.property.em.R
import com.taldabex.property.em.activity.EmOfflineOrderListActivity
import com.taldabex.property.em.databinding.EmItemSpaceOrderList2Binding

/**
 * onBtnClick gets the button label, the order id and the row position. The order id is an empty
 * string when the sync banner's upload button is tapped.
 */
class EmSpaceOrderListItemAdapter2(
    list: List<BaseItemTypeBean>,
    var onBtnClick: (String, String, Int) -> Unit
) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun getLayoutResId(viewType: Int): Int {
        // Type 1 is the sync banner, 2 the space row and 3 the empty view. Every other type uses
        // the load-all footer layout, so the cast in onBindItem only holds if each bean's type()
        // matches its class.
        return when (viewType) {
            1 -> {
                R.layout.common_sync_item
            }

            2 -> {
                R.layout.em_item_space_order_list2
            }

            3 -> {
                R.layout.common_view_layout_empty_data
            }

            else -> {
                R.layout.common_item_load_all
            }
        }
    }

    /**
     * Switches the row's bottom area between a single-order bar and an all-orders count, sets the
     * status text from the first order, and installs the row tap handler. The position argument is
     * the one captured at bind time, and it is what the action callbacks report.
     */
    private fun setBottomBtn(
        item: PlanOrderListBean,
        orderListBinding: EmItemSpaceOrderList2Binding,
        position: Int
    ) {
        // Exactly one order shows its code and live action buttons. Zero orders, or two or more,
        // take the else branch. For example, 3 orders show the count template filled with 3, and 0
        // orders show it filled with 0.
        if (item.orderList.size == 1) {
            orderListBinding.llBottomOrder.visibility = View.VISIBLE
            orderListBinding.rlBottomAllOrder.visibility = View.GONE
            orderListBinding.tvOrderCode.text = item.orderList[0].code
            // Both action callbacks forward the tapped button's text and the order id unchanged.
            // The caller tells cancel-audit and grab apart by the label alone.
            OrderButtonBinder.bind(orderListBinding.rlBottomBtn,
                item.orderList[0],
                OrderModule.EM,
                object : OrderActionListener {
                    override fun onCancelAudiClick(
                        data: CommonOrderDetailData,
                        btnText: String
                    ) {
                        onBtnClick.invoke(btnText, data.id, position)
                    }

                    override fun onGrabClick(
                        data: CommonOrderDetailData,
                        btnText: String
                    ) {
                        onBtnClick.invoke(btnText, data.id, position)
                    }

                })
        } else {
            // Each branch sets the visibility of both containers because recycled rows may have
            // shown the other layout last time.
            orderListBinding.llBottomOrder.visibility = View.GONE
            orderListBinding.rlBottomAllOrder.visibility = View.VISIBLE
            orderListBinding.tvOrderCount.text = String.format(
                Utils.getApp().getString(R.string.common_order_all_count),
                item.orderList.size
            )
        }
        // The status comes from the first order, if any. A state outside "1" to "5", including null,
        // clears tvStatusName.
        when (item.orderList.getOrNull(0)?.state) { //工单单据(null:不显示 1:待响应 2:待完成 3:已完成  4:人工关闭 5:超时关闭）
            "1" -> {
                orderListBinding.tvStatusName.text = Utils.getApp()
                    .getString(R.string.common_order_to_respond)
            }

            "2" -> {
                orderListBinding.tvStatusName.text = Utils.getApp()
                    .getString(R.string.common_order_to_complete)
            }

            "3" -> {
                orderListBinding.tvStatusName.text = Utils.getApp()
                    .getString(R.string.common_order_completed)
            }

            "4" -> {
                orderListBinding.tvStatusName.text = Utils.getApp()
                    .getString(R.string.common_order_artificial_closed)
            }

            "5" -> {
                orderListBinding.tvStatusName.text = Utils.getApp()
                .getString(R.string.common_order_overdue_closed)
            }

            else -> {
                orderListBinding.tvStatusName.text = ""
            }
        }
        // The listener is attached for every row, but only a single-order plan opens the order
        // detail. With several orders, or none, the tap does nothing.
        orderListBinding.llItem.setOnClickListener {
            if (item.orderList.size == 1) {
                OrderRouter.openEmOrderDetail(
                    item.orderList[0].id,
                    item.orderList[0],
                    null,
                    false
                )
            }
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: BaseItemTypeBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.run {
            if (item is SyncUploadBean) {
                val bottomBinding = binding as CommonSyncItemBinding
                bottomBinding.syncUploadBean = item
                // An empty status gives muted colours and no listeners. A non-empty status gives
                // the highlighted look, and only the upload and upload-continue labels open the
                // offline order list.
                if (item.syncStatusName.isEmpty()) {
                    bottomBinding.tvTipName.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c4)
                    )
                    bottomBinding.tvSyncTime.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c4)
                    )
                    bottomBinding.rlSyncItem.setBackgroundColor(
                        ColorUtils.getColor(R.color.transparent)
                    )
                } else {
                    bottomBinding.tvTipName.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c3)
                    )
                    bottomBinding.tvSyncTime.setTextColor(
                        ColorUtils.getColor(R.color.qd_base_c3)
                    )
                    bottomBinding.rlSyncItem.setBackgroundColor(
                        ColorUtils.getColor(R.color.white)
                    )
                    bottomBinding.rlSyncItem.setOnClickListener {
                        //同步失败或任务中途断开时，点击进入离线工单列表页
                        if (item.syncStatusName == Utils.getApp()
                                .getString(R.string.common_upload)
                            || item.syncStatusName == Utils.getApp()
                                .getString(R.string.common_upload_continue)
                        ) {
                            ActivityUtils.startActivity(EmOfflineOrderListActivity::class.java)
                        }
                    }

                    bottomBinding.btnUpload.setOnClickListener {
                        // The sync banner carries no order, so an empty id is passed. The position
                        // is read when the button is tapped.
                        onBtnClick.invoke(bottomBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                    }
                }

            } else if (item is SpacePageDataBean.RecordsBean) {
                val details = binding as EmItemSpaceOrderList2Binding
                // Only the first plan order of the space is bound and displayed.
                details.planBean = item.planOrderList[0]
                details.tvOrderTitle.apply {
                    setOrderTitle(item.planOrderList[0].templateName)
                    setOrderModule(item.planOrderList[0].module)  // 工单业务类型
                    setOrderTag(item.planOrderList[0].workTypeDesc)     // 维保工单类型
                    setDrawCountdownTag(false) //不画倒计时标志
                    setDrawOverTimeTag(false) //不画超时标志
                    // The check runs after the tags are set, so a title view that has not been
                    // measured yet still redraws with them.
                    if (details.tvOrderTitle.measuredHeight == 0) {
                        //如果view的高为0，需要重新requsetlayout和invalite
                        requestLayout()
                        invalidate()
                    }
                }
                // Both times must be numeric strings of epoch milliseconds, or toLong throws. For
                // example, a start of 09:00 on 5 March and an end of 17:00 the same day give
                // "03-05 09:00至03-05 17:00", followed by the end date's Chinese weekday in
                // brackets.
                details.tvPlannedDuration.text = StringBuilder()
                    .append(
                        TimeUtils.millis2String(
                            item.planOrderList[0].planStartTime.toLong(),
                            TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                        )
                    )
                    .append("至")
                    .append(
                        TimeUtils.millis2String(
                            item.planOrderList[0].planEndTime.toLong(),
                            TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                        )
                    )
                    .append("(")
                    .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planOrderList[0].planEndTime.toLong())))
                    .append(")")
                // holder.adapterPosition is evaluated here at bind time, and that value is what
                // the order action callbacks later report.
                setBottomBtn(item.planOrderList[0], details, holder.adapterPosition)
            }else if (item is CommonEmptyBean) {
                // The icon is set by hand from emptyIcon, in addition to binding the bean itself.
                val bottomBinding = binding as CommonViewLayoutEmptyDataBinding
                bottomBinding.emptyBean = item
                bottomBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
            } else if (item is CommonFooterBean) {
                // The footer needs only its bean bound. It has no listeners or colour handling.
                val bottomBinding = binding as CommonItemLoadAllBinding
                bottomBinding.footerBean = item
            }
        }
    }
}
