/*
 * Binds a mixed list of sync status, space record, empty-state and load-all footer rows. Each
 * row's layout comes from the item's type(), and the binding is cast according to the item's
 * class. A space record row shows the record and its number of plan orders. Tapping it hands the
 * whole plan order list to OrderRouter, together with the tab type, space name, scan code and
 * offline flag held by the adapter. The sync row reports its upload button text and current row
 * position through onBtnClick.
 */
package com.taldabex.property.fm.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.activity.FmOfflineOrderListActivity
import com.taldabex.property.fm.databinding.FmItemSpaceOrderListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import app.router.OrderRouter

/**
 * tabType is fixed at construction and passed on with every space row tap. onBtnClick receives the
 * upload button text and the adapter position read when the click happens.
 */
class FmSpaceOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>, var onBtnClick: (String, Int) -> Unit) : BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * forceInOffline and scanQrCode are read inside the row click listener, not at bind time, so
     * setting them later still affects rows already on screen. scanQrCode may stay null.
     */
    var forceInOffline: Boolean = false
    var scanQrCode:String? = null
    /**
     * The casts in onBindItem rely on each item's type() matching the layout chosen for it in
     * getLayoutResId.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Type 1 is the sync row, 2 a space record, 3 the empty state, and any other value, including
     * an unknown one, gets the load-all footer.
     */
    override fun getLayoutResId(viewType: Int): Int {

        return when (viewType) {
            2 -> {
                R.layout.fm_item_space_order_list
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
                if (item.syncStatusName.isEmpty()) {
                    // Listeners are cleared because a recycled row may still hold ones set during
                    // an earlier bind with a non-empty status.
                    commonSyncItemBinding.rlSyncItem.setOnClickListener(null)
                    commonSyncItemBinding.btnUpload.setOnClickListener(null)
                    commonSyncItemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                    commonSyncItemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                    commonSyncItemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                } else {

                    commonSyncItemBinding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                    commonSyncItemBinding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                    commonSyncItemBinding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    commonSyncItemBinding.rlSyncItem.setOnClickListener {
                        // Only the upload and continue-upload statuses open the offline order
                        // list. Any other non-empty status leaves the tap without effect.
                        if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload) || item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)) {
                            ActivityUtils.startActivity(FmOfflineOrderListActivity::class.java)
                        }

                    }
                    commonSyncItemBinding.btnUpload.setOnClickListener() {

                        // The position is read at click time, so it reflects moves made after
                        // binding. It is RecyclerView.NO_POSITION if the row is no longer in the
                        // adapter.
                        onBtnClick(commonSyncItemBinding.btnUpload.text.toString(), holder.adapterPosition)
                    }
                }

            } else if (item is SpacePageDataBean.RecordsBean) {
                val fmItemSpaceOrderListBinding = binding as FmItemSpaceOrderListBinding

                fmItemSpaceOrderListBinding.recordBean = item
                // The count is the number of plan orders in the record; for example, three plan
                // orders fill the format string with 3.
                fmItemSpaceOrderListBinding.tvOrderCount.text = String.format(Utils.getApp().getString(R.string.common_order_all_count), item.planOrderList.size)
                fmItemSpaceOrderListBinding.llItem.setOnClickListener {

                    OrderRouter.openFmUnfoldOrderList(fmItemSpaceOrderListBinding.root.context, item.planOrderList, tabType, item.spaceName, "", scanQrCode, forceInOffline)
                }

            } else if (item is CommonEmptyBean) {


                val emptyBinding = binding as CommonViewLayoutEmptyDataBinding
                emptyBinding.emptyBean = item
                // The icon is set by hand from the bean's resource id, in addition to binding the
                // bean itself.
                emptyBinding.ivEmptyIcon.setImageResource(item.emptyIcon)
            } else if (item is CommonFooterBean) {

                val footerBinding = binding as CommonItemLoadAllBinding
                footerBinding.footerBean = item
            }
        }
    }

}
