/*
 * Binds one custom work-order field per row. The field goes into the layout's data binding, and
 * its actual value gets copy-on-click handling. The row then shows either a text layout or a photo
 * grid, depending on whether the field carries attachments. Attachments become LocalMedia entries
 * that hold only their URL, and a fresh CommonImageAdapter receives them on every bind.
 */
package com.taldabex.commonlib.order.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.databinding.CommonItemOrderItemInfoBinding
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.util.CopyClickUtils

class CommonOrderCustomFieldInfoAdapter(list: MutableList<WorkOrderCustomField>) : BaseDataBindingAdapter<WorkOrderCustomField, CommonItemOrderItemInfoBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_order_item_info
    }

    override fun onBindItem(binding: CommonItemOrderItemInfoBinding?, item: WorkOrderCustomField, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            customField = item
            // The value text view and actualValue go to CopyClickUtils together with the fixed
            // arguments 16 and 32.
            CopyClickUtils.dealCopy(binding.customValueText, item?.actualValue, 16, 32)
            // A null attachment list and an empty one both count as no attachments, so the plain
            // value layout is shown and the photo layout hidden.
            if (item?.attachFileBOList.isNullOrEmpty()) {
                customFieldLayout.visibility = View.VISIBLE
                customPhotoLayout.visibility = View.GONE
            } else {
                customFieldLayout.visibility = View.GONE
                customPhotoLayout.visibility = View.VISIBLE
                // A new three-column grid manager and a new image adapter are set on each bind, so
                // a recycled row never keeps the previous field's pictures.
                addPhotoRecycler.layoutManager = GridLayoutManager(holder?.itemView?.context, 3)
                item?.attachFileBOList?.let { attachFiles->
                    val pictureList = ArrayList<LocalMedia>()
                    attachFiles.forEach {
                        val localMedia = LocalMedia()
                        localMedia.path = it.url
                        pictureList.add(localMedia)
                    }
                    addPhotoRecycler.adapter = CommonImageAdapter(pictureList, pictureList.size, false)
                }
            }
        }
    }

}
