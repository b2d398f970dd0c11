/*
 * Binds each facility field to its row through data binding. The top spacer shows only on the
 * first row and the bottom spacer only on the last, so a single-row list shows both.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.repository.fire.bean.FmFacilityFieldBean
import com.taldabex.property.fm.databinding.FmItemFacilityInfoBinding

class FmFacilityInfoAdapter(mList: ArrayList<FmFacilityFieldBean>) :
    BaseAdapter<FmFacilityFieldBean, FmItemFacilityInfoBinding>(
        mList,
        R.layout.fm_item_facility_info
    ) {


    override fun onBindItem(binding: FmItemFacilityInfoBinding?, item: FmFacilityFieldBean, holder: BaseViewHolder) {
        binding?.let {
            binding.field = item
            binding.topSpace.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
            // Compared with mList.size - 1, so this spacer follows the list's size at bind time.
            binding.bottomSpace.visibility = if (holder.adapterPosition == mList.size - 1) View.VISIBLE else View.GONE
        }
    }
}
