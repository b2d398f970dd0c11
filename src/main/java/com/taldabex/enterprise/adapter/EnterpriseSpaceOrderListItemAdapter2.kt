/*
 * Shows the same mixed list as the first enterprise space adapter, but each record row shows only
 * its first plan: title view, a planned time range formatted "MM-dd HH:mm" with the end time's
 * weekday, and a bottom area filled by setBottomBtn. onBindItem casts the binding by item class,
 * so each item's type() must match the layout getLayoutResId returns for it. onBtnClick receives
 * the button label, an order id and a position; the sync row passes an empty string as the id.
 * setBottomBtn shows either one order's code and action buttons or an order count, sets the status
 * text from the first order, and makes the row open the order only when it holds exactly one
 * order.
 */
package com.taldabex.enterprise.adapter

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
import com.taldabex.enterprise.R
import com.taldabex.enterprise.activity.EnterpriseOfflineOrderListActivity
import com.taldabex.enterprise.databinding.EnterpriseItemSpaceOrderList2Binding
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
class EnterpriseSpaceOrderListItemAdapter2(list: List<BaseItemTypeBean>,
                                           var onBtnClick: (String, String, Int) -> Unit) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Codes 1 to 3 get their own layouts and every other code gets the load-all footer, e.g. type
     * 2 gives enterprise_item_space_order_list2.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> {
                R.layout.common_sync_item
            }
            2 -> {
                R.layout.enterprise_item_space_order_list2
            }
            3 -> {
                R.layout.common_view_layout_empty_data
            }
            else -> {
                R.layout.common_item_load_all
            }

        }
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        binding?.run {
            when {
                item is SyncUploadBean -> {
                    binding as CommonSyncItemBinding
                    binding.syncUploadBean = item
                    // An empty status name draws the row muted and transparent and sets no
                    // listeners; otherwise the row is drawn active on white with both listeners.
                    if (item.syncStatusName.isEmpty()) {
                        binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))

                    } else {
                        binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                        binding.rlSyncItem.setOnClickListener {
                            // Only the upload and continue-upload status strings open the offline
                            // order list; other statuses ignore the row tap.
                            if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload)
                                ||
                                item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)
                            ) {
                                ActivityUtils.startActivity(EnterpriseOfflineOrderListActivity::class.java)
                            }
                        }
                        binding.btnUpload.setOnClickListener {
                            // The position is read when the button is tapped, so it can be
                            // RecyclerView.NO_POSITION (-1) if the item was removed meanwhile.
                            onBtnClick.invoke(binding.btnUpload.text.toString(), "",holder.adapterPosition)
                        }
                    }
                }
                item is SpacePageDataBean.RecordsBean -> {
                    binding as EnterpriseItemSpaceOrderList2Binding
                    // Only the first plan is shown. planOrderList must be non-empty, or this line
                    // throws.
                    val planBean = item.planOrderList[0]
                    binding.planBean = planBean
                    //初始化标题前面部分
                    binding.orderTitleView.setOrderTitle(planBean.templateName)
                    binding.orderTitleView.setOrderModule(planBean.module)
                    binding.orderTitleView.setOrderTag(planBean.workTypeDesc)
                    binding.orderTitleView.setDrawCountdownTag(false)
                    binding.orderTitleView.setDrawOverTimeTag(false)
                    // A measured height of 0 means the title view has not been laid out yet, so
                    // layout and redraw are requested to show the title, module and tag just set.
                    if (binding.orderTitleView.measuredHeight == 0) {
                        binding.orderTitleView.requestLayout()
                        binding.orderTitleView.invalidate()
                    }
                    //计划执行时间
                    binding.plannedDurationText.text =
                        "${TimeUtils.millis2String(planBean.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))}至${TimeUtils.millis2String(planBean.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))}(${TimeUtils.getChineseWeek(
                            TimeUtils.millis2Date(planBean.planEndTime.toLong()))})"
                    // adapterPosition is read once here at bind time, so order-button callbacks
                    // report the position the row had when it was bound, not when it is tapped.
                    setBottomBtn(planBean,binding,holder.adapterPosition)

                }
                item is CommonEmptyBean -> {
                    //空页面
                    binding as CommonViewLayoutEmptyDataBinding
                    binding.emptyBean = item
                    binding.ivEmptyIcon.setImageResource(item.emptyIcon)

                }
                item is CommonFooterBean -> {
                    //加载提示更多
                    binding as CommonItemLoadAllBinding
                    binding.footerBean = item
                }
            }
        }
    }

    /**
     * 底部按钮、和工单状态
     */
    private fun setBottomBtn(item: PlanOrderListBean, orderListBinding: EnterpriseItemSpaceOrderList2Binding, pos: Int) {
        // Exactly one order shows that order's code and buttons; zero or several orders show the
        // count layout instead, e.g. two orders give a count of 2 and zero orders a count of 0.
        if (item.orderList.size == 1) {
            orderListBinding.bottomOrderLayout.visibility = View.VISIBLE
            orderListBinding.bottomAllOrderLayout.visibility = View.GONE
            orderListBinding.orderCodeText.text = item.orderList[0].code
            // OrderButtonBinder builds the buttons for the order in ENTERPRISE mode; the two
            // overridden callbacks both forward the button label, the order id and the bind-time
            // position.
            OrderButtonBinder.bind(orderListBinding.rlBottomBtn,item.orderList[0],  OrderModule.ENTERPRISE, object : OrderActionListener {
                // Here item is the callback's order, which shadows the plan parameter, so item.id
                // is the order's id.
                override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                    onBtnClick.invoke(btnText, item.id,pos)
                }

                override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                    onBtnClick.invoke(btnText, item.id,pos)
                }
            })

        } else {
            orderListBinding.bottomOrderLayout.visibility = View.GONE
            orderListBinding.bottomAllOrderLayout.visibility = View.VISIBLE
            // The count is the number of orders in this plan, not the number of plans.
            orderListBinding.orderCountText.text =
                Utils.getApp().getString(R.string.common_order_all_count).format(item.orderList.size)
        }
        // The status comes from the first order; an empty orderList has no status. No order or a
        // state outside "1" to "5" clears the status text.
        when (item.orderList.getOrNull(0)?.state) {
            "1" -> orderListBinding.statusNameText.text = Utils.getApp().getString(R.string.common_order_to_respond)//待响应
            "2" -> orderListBinding.statusNameText.text = Utils.getApp().getString(R.string.common_order_to_complete)//待完成
            "3" -> orderListBinding.statusNameText.text = Utils.getApp().getString(R.string.common_order_completed)//已完成
            "4" -> orderListBinding.statusNameText.text = Utils.getApp().getString(R.string.common_order_artificial_closed)//人工关闭
            "5" -> orderListBinding.statusNameText.text = Utils.getApp().getString(R.string.common_order_overdue_closed)//逾期关闭
            else -> orderListBinding.statusNameText.text = ""
        }
        //工单item点击事件
        orderListBinding.itemLayout.setOnClickListener {
            // A row with zero or several orders has a listener that does nothing; only a
            // single-order row opens that order.
            if (item.orderList.size == 1) {
                //单一工单
                OrderRouter.openEnterpriseOrderFinishPlain(item.orderList[0].id,item.orderList[0],false)
            }
        }
    }
}
