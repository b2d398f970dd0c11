/*
 * Renders one room search row, choosing which of two text lines to show from the record's
 * searchType. Types 1 and 3 show the building-unit-house path, and type 3 adds the customer name
 * with a masked phone. Types 2 and 4 show plate and parking space, each line hidden when its value
 * is empty. Any other type leaves the views as the recycled row had them.
 */
package com.taldabex.property.main.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.SearchRecord
import com.taldabex.property.main.databinding.QdMainRoomSearchItemBinding
import app.common.helper.StringValidator
import com.blankj.utilcode.util.Utils

class RoomSearchAdapter : BaseAdapter<SearchRecord, QdMainRoomSearchItemBinding> {
    constructor(mList: ArrayList<SearchRecord>) : super(mList, R.layout.qd_main_room_search_item)

    override fun onBindItem(
        binding: QdMainRoomSearchItemBinding?,
        item: SearchRecord,
        holder: BaseViewHolder
    ) {
        // Without a binding there is nothing to fill, so the row is skipped.
        if (binding == null){
            return
        }
        if (item.searchType == 1){
            // Example: building A, unit 2, house 301 gives A-2-301, and the second line is hidden.
            binding.tvFirstContent.setText(item.buildingName + "-" + item.unitName + "-" + item.houseName)
            binding.tvFirstContent.visibility = View.VISIBLE
            binding.tvTwoContent.visibility = View.GONE
        }else if (item.searchType == 3){
            binding.tvFirstContent.visibility = View.VISIBLE
            binding.tvTwoContent.visibility = View.VISIBLE
            binding.tvFirstContent.text = item.buildingName + "-" + item.unitName + "-" + item.houseName
            // The phone is masked and wrapped in parentheses only when present; with no phone the
            // line is just the customer name.
            binding.tvTwoContent.text = item.customName + (item.phone?.let { "(" + StringValidator.maskPhoneNumber(it) + ")" } ?: "")
        }else if (item.searchType == 2 || item.searchType == 4){
            if (item.licensePlate.isNullOrEmpty()){
                binding.tvFirstContent.visibility = View.GONE
            }else{
                binding.tvFirstContent.visibility = View.VISIBLE
                // A localized label from resources is put in front of the plate number.
                binding.tvFirstContent.text = Utils.getApp().getString(R.string.qd_main_room_search_plate_n) + item.licensePlate
            }
            if (item.parkingSpaceName.isNullOrEmpty()){
                binding.tvTwoContent.visibility = View.GONE
            }else{
                binding.tvTwoContent.visibility = View.VISIBLE
                binding.tvTwoContent.text = Utils.getApp().getString(R.string.qd_main_room_search_space) + item.parkingSpaceName
            }
        }
    }
}
