/*
 * Renders a RecyclerView of spaces that mixes four kinds of row: a sync-status banner, one row per
 * space, an empty-data placeholder and a load-all footer. getItemViewType returns the bean's own
 * type(), and getLayoutResId turns that number into a layout. onBindItem then picks a branch by
 * the bean's class and casts the binding to match, so each bean's type() must agree with the
 * layout chosen for its class. Taps on a banner or its upload button go to the offline order list
 * or to onBtnClick. Taps on a space row go to OrderRouter, along with this adapter's scanQrCode
 * and forceInOffline.
 */
package com.taldabex.property.em.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.router.OrderRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.property.em.R
import com.taldabex.property.em.activity.EmOfflineOrderListActivity
import com.taldabex.property.em.databinding.EmItemSpaceOrderListBinding

/**
 * onBtnClick receives the upload button's current label and the row's adapter position. tabType is
 * only forwarded to OrderRouter when a space row is tapped.
 */
class EmSpaceOrderListItemAdapter(
    private val tabType: Int,
    list: List<BaseItemTypeBean>,
    var onBtnClick: (String, Int) -> Unit
) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Like forceInOffline, this is read when a space row is tapped, not when it is bound, so a
     * value set after binding still applies to the next tap.
     */
    var scanQrCode: String? = null //扫码工单的二维码code

    /**
     * 跳转离线
     */
    var forceInOffline = false

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun getLayoutResId(viewType: Int): Int {
        // Type 1 is the sync banner, 2 the space row and 3 the empty view. Any other value,
        // including a footer's type, falls through to the load-all layout.
        return when (viewType) {
            1 -> {
                R.layout.common_sync_item
            }

            2 -> {
                R.layout.em_item_space_order_list
            }

            3 -> {
                R.layout.common_view_layout_empty_data
            }

            else -> {
                R.layout.common_item_load_all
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
                // An empty status shows the banner in muted colours, and no click listeners are
                // attached.
                if (item.syncStatusName.isEmpty()) {
                    // Both branches set all three colours because row views are recycled and would
                    // otherwise keep the previous row's look.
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
                    // Only the two upload-related labels navigate. Any other non-empty status
                    // makes the tap do nothing.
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
                        // adapterPosition is read at tap time, so the callback gets the row's
                        // current position even if rows moved after binding.
                        onBtnClick.invoke(bottomBinding.btnUpload.text.toString(), holder.adapterPosition)
                    }
                }

            } else if (item is SpacePageDataBean.RecordsBean) {
                val details = binding as EmItemSpaceOrderListBinding
                details.recordBean = item
                // Fills the number of plan orders in this space into the common_order_all_count
                // template.
                details.tvOrderCount.text = String.format(
                    Utils.getApp().getString(R.string.common_order_all_count),
                    item.planOrderList.size
                )
                details.llItem.setOnClickListener {
                    // The whole plan order list of the space is handed on, with an empty string in
                    // the fifth argument.
                    OrderRouter.openEmUnfoldOrderList(
                        details.root.context,
                        item.planOrderList,
                        tabType,
                        item.spaceName, "", scanQrCode, forceInOffline
                    )
                }
            }else if (item is CommonEmptyBean) {
                val bottomBinding = binding as CommonViewLayoutEmptyDataBinding
                bottomBinding.emptyBean = item
                bottomBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
            } else if (item is CommonFooterBean) {
                val bottomBinding = binding as CommonItemLoadAllBinding
                bottomBinding.footerBean = item
            }
        }
    }
}
