/*
 * Binds a mixed list of sync status, plan order, empty-state and load-all footer rows. Each row's
 * layout comes from the item's type(), and onBindItem casts the binding according to the item's
 * class. A space record row is drawn only from its first plan order: its title, planned time span
 * and status. Through setBottomBtn, it shows either the single order's code and action buttons or
 * a total count. The sync upload button and the order action buttons both report back through
 * onBtnClick with the button text, an order id and the row's current adapter position.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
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
import com.taldabex.property.fm.R
import com.taldabex.property.fm.activity.FmOfflineOrderListActivity
import com.taldabex.property.fm.databinding.FmItemSpaceOrderList2Binding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import app.order.model.OrderModule
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.router.OrderRouter

/**
 * onBtnClick receives the button text, an order id (empty for the sync row) and the adapter
 * position read at click time. That position is RecyclerView.NO_POSITION if the row has been
 * removed since it was bound.
 */
class FmSpaceOrderListItemAdapter2(list: List<BaseItemTypeBean>, var onBtnClick: (btnText:String, orderId:String, Int) -> Unit) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {


    /**
     * The casts in onBindItem rely on each item's type() matching the layout chosen for it in
     * getLayoutResId.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Type 1 is the sync row, 2 a plan order row, 3 the empty state, and any other value falls
     * back to the load-all footer.
     */
    override fun getLayoutResId(viewType: Int): Int {

        return when (viewType) {
            2 -> {
                R.layout.fm_item_space_order_list2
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

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.let {

            if (item is SyncUploadBean) {

                var commonSyncItemBinding = binding as CommonSyncItemBinding
                commonSyncItemBinding.syncUploadBean = item
                // An empty status clears listeners left on a recycled row and draws the row muted
                // on a transparent background.
                if (item.syncStatusName.isEmpty()) {
                    commonSyncItemBinding.rlSyncItem.setOnClickListener(null)
                    commonSyncItemBinding.btnUpload.setOnClickListener(null)
                    commonSyncItemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                    commonSyncItemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                    commonSyncItemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                } else {

                    commonSyncItemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                    commonSyncItemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                    commonSyncItemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    // Tapping the row opens the offline order list only when the status text
                    // equals the upload or continue-upload string. Other statuses ignore the tap.
                    commonSyncItemBinding.rlSyncItem.setOnClickListener {
                        if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload) || item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                            ActivityUtils.startActivity(FmOfflineOrderListActivity::class.java)
                        }

                    }
                    commonSyncItemBinding.btnUpload.setOnClickListener() {

                        // The sync row has no order behind it, so the order id is passed as an
                        // empty string.
                        onBtnClick(commonSyncItemBinding.btnUpload.text.toString(), "", holder.adapterPosition)
                    }
                }

            } else if (item is SpacePageDataBean.RecordsBean) {
                val fmItemSpaceOrderListBinding = binding as FmItemSpaceOrderList2Binding
                // Each record is expected to hold at least one plan order, and only the first one
                // drives this row. Any further plan orders are not shown.
                var planOrderListBean = item.planOrderList[0]
                fmItemSpaceOrderListBinding.planBean = planOrderListBean
                fmItemSpaceOrderListBinding.tvOrderTitle.setOrderTitle(planOrderListBean.templateName)
                fmItemSpaceOrderListBinding.tvOrderTitle.setOrderModule(planOrderListBean.module)
                fmItemSpaceOrderListBinding.tvOrderTitle.setOrderTag(planOrderListBean.workTypeDesc)
                // The title shows the template name, module and work type tag, with the countdown
                // and overtime tags switched off for this list.
                fmItemSpaceOrderListBinding.tvOrderTitle.setDrawCountdownTag(false)
                fmItemSpaceOrderListBinding.tvOrderTitle.setDrawOverTimeTag(false)
                // 尚未测量时强制重新布局
                if(fmItemSpaceOrderListBinding.tvOrderTitle.getMeasuredHeight()==0){
                    fmItemSpaceOrderListBinding.tvOrderTitle.requestLayout()
                    fmItemSpaceOrderListBinding.tvOrderTitle.invalidate()
                }
                //显示计划时间
                fmItemSpaceOrderListBinding.tvPlannedDuration.text=StringBuilder().apply {
                    // Both ends use the MM-dd HH:mm pattern joined by 至. The weekday in
                    // parentheses is taken from the end time, so a span that crosses midnight
                    // shows the end day's weekday.
                    append(TimeUtils.millis2String(planOrderListBean.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                    append("至")
                    append(TimeUtils.millis2String(planOrderListBean.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                    append("(")
                    append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(planOrderListBean.planEndTime.toLong())))
                    append(")")
                }
                // The order buttons, like the sync button, read the row's position at click time.
                setBottomBtn(planOrderListBean, fmItemSpaceOrderListBinding, holder)
            } else if (item is CommonEmptyBean) {


                var emptyBinding = binding as CommonViewLayoutEmptyDataBinding
                emptyBinding.emptyBean = item
                emptyBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
            } else if (item is CommonFooterBean) {
                var footerBinding = binding as CommonItemLoadAllBinding
                footerBinding.footerBean = item
            }
        }
    }

    /**
     * Both branches set the visibility of both bottom containers, because a recycled row may still
     * show the other variant from the item it held before.
     */
    private fun setBottomBtn(planOrderListBean: PlanOrderListBean, fmItemSpaceOrderListBinding: FmItemSpaceOrderList2Binding, holder: RecyclerView.ViewHolder) {
        // With exactly one order, the row shows its code and action buttons. Otherwise it shows
        // only the total count. An empty orderList shows a count of 0 and an empty status label.
        if(planOrderListBean.orderList.size==1){
            fmItemSpaceOrderListBinding.llBottomOrder.visibility=View.VISIBLE
            fmItemSpaceOrderListBinding.rlBottomAllOrder.visibility=View.GONE
            fmItemSpaceOrderListBinding.tvOrderCode.text= planOrderListBean.orderList[0].code
            // Only the cancel-audit and grab actions are forwarded. Both pass the button text, the
            // order's own id and the row's position.
            OrderButtonBinder.bind(fmItemSpaceOrderListBinding.rlBottomBtn, planOrderListBean.orderList[0],OrderModule.FM, object :OrderActionListener{
                override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                    onBtnClick(btnText, data.id,holder.adapterPosition)
                }
                override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                    onBtnClick(btnText,data.id,holder.adapterPosition)
                }

            }, canExecute = null)
        }else{
            fmItemSpaceOrderListBinding.llBottomOrder.visibility=View.GONE
            fmItemSpaceOrderListBinding.rlBottomAllOrder.visibility=View.VISIBLE
            // The count is the number of orders, so two orders fill the format string with 2, and
            // an empty list fills it with 0.
            fmItemSpaceOrderListBinding.tvOrderCount.text = String.format(Utils.getApp().getString(R.string.common_order_all_count), planOrderListBean.orderList.size)
        }
        // The status label follows the first order only. A state outside "1".."5" clears the text.
        when (planOrderListBean.orderList.firstOrNull()?.state) {
            "1" ->
                fmItemSpaceOrderListBinding.tvStatusName.text = Utils.getApp().getString(R.string.common_order_to_respond)
            "2" ->
                fmItemSpaceOrderListBinding.tvStatusName.text = Utils.getApp().getString(R.string.common_order_to_complete)
            "3" ->
                fmItemSpaceOrderListBinding.tvStatusName.text = Utils.getApp().getString(R.string.common_order_completed)
            "4" ->
                fmItemSpaceOrderListBinding.tvStatusName.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
            "5" /*超时关闭*/ ->
                fmItemSpaceOrderListBinding.tvStatusName.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
            else ->
                fmItemSpaceOrderListBinding.tvStatusName.text = ""

        }
        // The listener is set again on every bind, so it always refers to this row's plan order. A
        // tap passes the single order and its id to OrderRouter.openOrderFinish with false, and
        // does nothing when there are zero or several orders.
        fmItemSpaceOrderListBinding.llItem.setOnClickListener {
            if(planOrderListBean.orderList.size==1){
                OrderRouter.openOrderFinish(planOrderListBean.orderList[0].id,planOrderListBean.orderList[0],false)
            }
        }
    }

}
