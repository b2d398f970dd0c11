/*
 * Renders the same four row kinds as the other space list adapter, but each space record is shown
 * through only its first plan. That plan fills a title view, a planned time range and a bottom
 * area. setBottomBtn chooses between single-order action buttons and an order count, sets the
 * status from the first order, and decides what a tap on the row does. onBtnClick receives the
 * button text, an order id and the row position. Sync rows pass an empty id.
 */
package com.taldabex.fire.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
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
import com.taldabex.fire.R
import com.taldabex.fire.activity.FireOfflineOrderListActivity
import com.taldabex.fire.databinding.FireItemSpaceOrderList2Binding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils

class FireSpaceOrderListItemAdapter2(list: List<BaseItemTypeBean>,
        var onBtnClick: (String, String, Int) -> Unit): BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        if (binding == null) return
        if (item is CommonEmptyBean) {
            binding as CommonViewLayoutEmptyDataBinding
            binding.emptyBean = item
            binding.ivEmptyIcon.setImageResource(item.emptyIcon)
        } else if (item is SpacePageDataBean.RecordsBean) {
            binding as FireItemSpaceOrderList2Binding
            // This requires a non-empty planOrderList. An empty list throws here, and any plans
            // after the first are not shown.
            val planBean = item.planOrderList.get(0)
            binding.setPlanBean(planBean)

            binding.orderTitleView.setOrderTitle(planBean.templateName)
            binding.orderTitleView.setOrderModule(planBean.module)
            binding.orderTitleView.setOrderTag(planBean.workTypeDesc)
            // Both countdown and overtime tags are switched off for this list.
            binding.orderTitleView.setDrawCountdownTag(false)
            binding.orderTitleView.setDrawOverTimeTag(false)
            // A title view that has not been measured yet is asked for a layout pass and a redraw,
            // so the values set above are measured and drawn.
            if (binding.orderTitleView.measuredHeight == 0) {
                binding.orderTitleView.requestLayout()
                binding.orderTitleView.invalidate()
            }

            // Builds the text as start and end in "MM-dd HH:mm", joined by 至, followed by the end
            // time's Chinese weekday in parentheses. The end time is converted three times: twice
            // for the date text and once for the weekday.
            val sb = StringBuilder(TimeUtils.millis2String(
                planBean.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("至").append(TimeUtils.millis2String(planBean.planEndTime.toLong(),
                    TimeUtils.getSafeDateFormat("MM-dd HH:mm"))).append("(")
                .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(planBean.planEndTime.toLong())))
                .append(")")
            binding.plannedDurationText.text = sb

            // The position is taken at bind time here, unlike the sync row's button, which reads
            // it when tapped.
            setBottomBtn(planBean, binding, holder.adapterPosition)
        } else if (item is CommonFooterBean) {
            binding as CommonItemLoadAllBinding
            binding.footerBean = item
        } else if (item is SyncUploadBean) {
            binding as CommonSyncItemBinding
            binding.syncUploadBean = item
            if (item.syncStatusName.isEmpty()) {
                binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                binding.rlSyncItem.setOnClickListener(null)
                binding.btnUpload.setOnClickListener(null)
            } else {
                binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                binding.rlSyncItem.setOnClickListener {
                    if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload)
                        || item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                        //待上传
                        ActivityUtils.startActivity(FireOfflineOrderListActivity::class.java)
                    }
                }
                binding.btnUpload.setOnClickListener {
                    // The sync row has no order, so an empty id is passed in the middle slot.
                    onBtnClick(binding.btnUpload.text.toString(), "", holder.adapterPosition)
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.fire_item_space_order_list2
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

    /**
     * Each call sets visibility, texts and the row listener on both branches, so a recycled view
     * keeps nothing from a previous item.
     */
    private fun setBottomBtn(planBean: PlanOrderListBean, binding: FireItemSpaceOrderList2Binding, position: Int) {
        // One order shows its code and action buttons. Otherwise only the order count is shown.
        if (planBean.orderList.size == 1) {
            binding.bottomOrderLayout.visibility = View.VISIBLE
            binding.bottomAllOrderLayout.visibility = View.GONE
            binding.orderCodeText.text = planBean.orderList.get(0).code
            // Grab and cancel callbacks both forward the same triple, so the caller tells them
            // apart by btnText. The order id comes from the callback's item.
            OrderButtonBinder.bind(binding.bottomBtnLayout, item = planBean.orderList.get(0),
                orderModuleType = OrderModule.FIRE, listener = object : OrderActionListener {
                    override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                        onBtnClick(btnText, item.id, position)
                    }

                    override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                        onBtnClick(btnText, item.id, position)
                    }
                }, canExecute = null)
        } else {
            // Zero orders also take this branch, so an empty plan shows a count of 0 and no action
            // buttons.
            binding.bottomOrderLayout.visibility = View.GONE
            binding.bottomAllOrderLayout.visibility = View.VISIBLE
            binding.orderCountText.text = String.format(Utils.getApp().getString(
                R.string.common_order_all_count), planBean.orderList.size)
        }

        // Status comes from the first order, if any, even when there are several. No order or states
        // other than "1" to "5" clear the text here.
        val order = planBean.orderList.getOrNull(0)
        // The status lookup uses a safe call, so a missing first order falls into the else branch
        // instead of throwing.
        when(order?.state) {
            "1" -> binding.statusNameText.text = Utils.getApp().getString(R.string.common_order_to_respond)
            "2" -> binding.statusNameText.text = Utils.getApp().getString(R.string.common_order_to_complete)
            "3" -> binding.statusNameText.text = Utils.getApp().getString(R.string.common_order_completed)
            "4" -> binding.statusNameText.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
            "5" -> binding.statusNameText.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
            else -> binding.statusNameText.text = ""
        }

        // The listener is always replaced, but a tap only acts when there is exactly one order.
        // Plans with several orders or none ignore taps.
        binding.itemLayout.setOnClickListener {
            if (planBean.orderList.size == 1) {
                // Opens the finish page for the single order, passing its id, the order itself and
                // false.
                OrderRouter.openFireOrderFinish(planBean.orderList.get(0).id,
                    planBean.orderList.get(0), false)
            }
        }
    }
}
