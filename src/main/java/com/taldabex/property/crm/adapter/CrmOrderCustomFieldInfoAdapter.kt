/*
 * Binds one row per work-order custom field and makes the value text copyable through
 * CopyClickUtils on every row. Rows with operateType 4 or 13 hide the text field. Their attached
 * files appear as a three-column image grid, or the photo area is hidden when there are no
 * attachments. Every other row shows the text field and hides the photo area.
 */
package com.taldabex.property.crm.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.util.CopyClickUtils
import com.taldabex.property.crm.databinding.CrmItemCustomFieldInfoBinding

import com.taldabex.property.crm.R

class CrmOrderCustomFieldInfoAdapter(list: List<WorkOrderCustomField>) :
    BaseDataBindingAdapter<WorkOrderCustomField, CrmItemCustomFieldInfoBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_custom_field_info
    }

    override fun onBindItem(
        binding: CrmItemCustomFieldInfoBinding?,
        item: WorkOrderCustomField,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.run {
            binding.customField = item
            CopyClickUtils.dealCopy(binding.tvCustomValue, item.actualValue, 16, 32)
            if (item.operateType == 4 || item.operateType == 13) {
                binding.llCustomField.visibility = View.GONE
                val attachFileBOList = item.attachFileBOList
                if (attachFileBOList.isNullOrEmpty()) {
                    binding.llCustomPhoto.visibility = View.GONE
                } else {
                    binding.llCustomPhoto.visibility = View.VISIBLE
                    // A new GridLayoutManager and a new adapter are set on each bind, replacing
                    // whatever a recycled view held.
                    binding.rvAddPhoto.layoutManager =
                        GridLayoutManager(holder.itemView.context, 3)
                    item.attachFileBOList?.let { list ->
                        val selectList = arrayListOf<LocalMedia>()
                        // Each attachment becomes a LocalMedia whose path is its url. The image
                        // adapter receives the list, its size as the second argument and false.
                        list.forEach {
                            val localMedia = LocalMedia()
                            localMedia.path = it.url
                            selectList.add(localMedia)
                        }
                        binding.rvAddPhoto.adapter = CommonImageAdapter(selectList,selectList.size, false)
                    }
                }
            }else{
                binding.llCustomField.visibility = View.VISIBLE
                binding.llCustomPhoto.visibility = View.GONE
            }
        }
    }
}
