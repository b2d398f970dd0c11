/*
 * Shows a mixed RecyclerView list of sync-status rows, space record rows, an empty-state view and
 * a load-all footer. getItemViewType takes each item's type() code and getLayoutResId turns it
 * into a layout, but onBindItem picks the binding cast from the item's class, so an item's type
 * code must match its class or the cast throws. Upload button taps go to onBtnClick with the
 * button label and position. Record rows open the unfolded order list through OrderRouter with
 * tabType, scanQrCode and forceInOffline.
 */
package com.taldabex.enterprise.adapter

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
import com.taldabex.enterprise.R
import com.taldabex.enterprise.activity.EnterpriseOfflineOrderListActivity
import com.taldabex.enterprise.databinding.EnterpriseItemSpaceOrderListBinding
import app.router.OrderRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
/**
 * @desc   :企业空间任务列表
 */

class EnterpriseSpaceOrderListItemAdapter(private val tabType: Int, list: List<BaseItemTypeBean>, var onBtnClick: (String, Int) -> Unit) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {
    /**
     * forceInOffline and scanQrCode are read inside the row's click listener, so a change takes
     * effect on the next tap without rebinding.
     */
    var forceInOffline = false
    var scanQrCode: String? = null
    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    /**
     * Codes 1 to 3 have their own layouts; any other code falls to the load-all footer layout,
     * e.g. type 2 gives enterprise_item_space_order_list and type 7 gives common_item_load_all.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> {
                R.layout.common_sync_item
            }
            2 -> {
                R.layout.enterprise_item_space_order_list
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
                    // An empty status name draws the row muted and transparent and sets no click
                    // listeners; any other status draws it active on white and wires both row and
                    // button.
                    if (item.syncStatusName.isEmpty()) {
                        binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c4))
                        binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.transparent))

                    } else {
                        binding.tvTipName.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        binding.tvSyncTime.setTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                        binding.rlSyncItem.setBackgroundColor(ColorUtils.getColor(R.color.white))
                        binding.rlSyncItem.setOnClickListener {
                            // The tap opens the offline order list only when the status text
                            // equals the upload or continue-upload string; any other status
                            // ignores the tap.
                            if (item.syncStatusName == Utils.getApp().getString(R.string.common_upload)
                                ||
                                item.syncStatusName == Utils.getApp().getString(R.string.common_upload_continue)
                            ) {
                                ActivityUtils.startActivity(EnterpriseOfflineOrderListActivity::class.java)
                            }
                        }
                        binding.btnUpload.setOnClickListener {
                            // The label and adapterPosition are read at tap time, so the position
                            // reflects moves since binding and is RecyclerView.NO_POSITION (-1) if
                            // the item was removed.
                            onBtnClick.invoke(binding.btnUpload.text.toString(),holder.adapterPosition)
                        }
                    }
                }
                item is SpacePageDataBean.RecordsBean -> {
                    //企业空间任务列表 item
                    binding as EnterpriseItemSpaceOrderListBinding
                    binding.recordBean = item
                    // The count is the number of plans, e.g. three entries in planOrderList fill
                    // the format string with 3.
                    binding.orderCountText.text =
                        Utils.getApp().getString(R.string.common_order_all_count).format(item.planOrderList.size)

                    binding.itemLayout.setOnClickListener {
                        OrderRouter.openEnterpriseUnfoldOrderList(binding.root.context, item.planOrderList,tabType,
                            item.spaceName,"",scanQrCode,forceInOffline)
                    }
                }
                item is CommonEmptyBean -> {
                    //空页面
                    binding as CommonViewLayoutEmptyDataBinding
                    binding.emptyBean = item
                    // emptyIcon is set directly as an image resource here, on top of the
                    // data-binding variable set above.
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
}
