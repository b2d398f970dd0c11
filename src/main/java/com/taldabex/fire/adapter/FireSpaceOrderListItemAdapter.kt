/*
 * Binds a mixed list of rows: an empty placeholder, a space record, a footer, and a sync-upload
 * row. Each item's type() picks a layout in getLayoutResId, and onBindItem casts the binding by
 * the item's class. A space row opens the unfolded order list with that record's plan orders. It
 * also passes this adapter's tabType, scanQrCode and forceInOffline. The sync row's upload button
 * hands its text and the row position back through onBtnClick.
 */
package com.taldabex.fire.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.router.OrderRouter
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.fire.R
import com.taldabex.fire.activity.FireOfflineOrderListActivity
import com.taldabex.fire.databinding.FireItemSpaceOrderListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils

class FireSpaceOrderListItemAdapter(
    private val tabType: Int, list: List<BaseItemTypeBean>,
    var onBtnClick: (String, Int) -> Unit) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Read inside the click listener, so a value set after binding still reaches rows that are
     * already bound.
     */
    var scanQrCode: String? = null
    var forceInOffline: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // The value picks the layout, so it must agree with the class checks in onBindItem, or the
        // casts there throw ClassCastException.
        return mList[position].type()
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseItemTypeBean, holder: RecyclerView.ViewHolder) {
        // A null binding leaves the recycled view exactly as its previous bind left it.
        if (binding == null) return
        if (item is CommonEmptyBean) {
            binding as CommonViewLayoutEmptyDataBinding
            binding.emptyBean = item
            binding.ivEmptyIcon.setImageResource(item.emptyIcon)
        } else if (item is SpacePageDataBean.RecordsBean) {
            binding as FireItemSpaceOrderListBinding
            binding.setRecordBean(item)
            // The count is the number of plan orders in this space, filled into the
            // common_order_all_count template.
            binding.orderCountText.text = String.format(Utils.getApp().getString(R.string.common_order_all_count), item.planOrderList.size)
            binding.itemLayout.setOnClickListener {
                // Everything passed here is captured or read at tap time, so the route reflects
                // the bound item and the current field values.
                OrderRouter.openFireUnfoldOrderList(binding.root.context, item.planOrderList, tabType,
                    item.spaceName, "", scanQrCode, forceInOffline)
            }
        } else if (item is CommonFooterBean) {
            binding as CommonItemLoadAllBinding
            binding.footerBean = item
        } else if (item is SyncUploadBean) {
            binding as CommonSyncItemBinding
            binding.syncUploadBean = item
            // An empty status name shows a greyed, transparent row and clears its click listeners.
            if (item.syncStatusName.isEmpty()) {
                // Clearing the listeners matters because a recycled view could otherwise keep the
                // handlers from an earlier non-empty bind.
                binding.rlSyncItem.setOnClickListener(null)
                binding.btnUpload.setOnClickListener(null)
                binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            } else {
                binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                // A tap navigates only when the status equals the upload or upload-continue
                // string. Any other non-empty status makes the tap do nothing.
                binding.rlSyncItem.setOnClickListener {
                    if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload)
                        || item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                        //待上传
                        ActivityUtils.startActivity(FireOfflineOrderListActivity::class.java)
                    }
                }
                binding.btnUpload.setOnClickListener {
                    // The position is read when the button is tapped, not when the row is bound,
                    // so it follows later inserts and removals.
                    onBtnClick(binding.btnUpload.text.toString(), holder.adapterPosition)
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return when(viewType) {
            // Any type other than 1, 2 or 3, including the footer's, falls through to the load-all
            // layout.
            1 -> R.layout.common_sync_item
            2 -> R.layout.fire_item_space_order_list
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

}
