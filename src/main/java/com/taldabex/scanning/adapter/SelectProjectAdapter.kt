/*
 * Shows a mixed list of project entries in one row layout. The label comes from name for an
 * OrderCommunityBean and from nodeName for a BindNodeBean.
 */
package com.taldabex.scanning.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.BindNodeBean
import com.taldabex.scanning.databinding.QdScanningItemProjectBinding

/**
 * 项目
 * */
class SelectProjectAdapter(mList: ArrayList<Any>) : BaseAdapter<Any, QdScanningItemProjectBinding>(mList,
    R.layout.qd_scanning_item_project
) {
    override fun onBindItem(binding: QdScanningItemProjectBinding?, item: Any, holder: BaseViewHolder) {
        // Any other item type leaves the label untouched.
        if (item is OrderCommunityBean) {
            binding?.projectName?.text = item.name
        } else if (item is BindNodeBean) {
            binding?.projectName?.text = item.nodeName
        }
    }
}
