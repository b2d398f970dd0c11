/*
 * Binds each facility second-level class to a row that shows its name and a wrap of chips, one per
 * entry in publicArea2LevelList. onBindItem hides the chip container when that list is null or
 * empty, and otherwise clears the container and adds one chip per entry from getThdClsView. Each
 * chip shows the entry's name with 8dp right and top margins. A tap on a chip is passed to
 * onEquipmentClick, which is read at tap time, so a reassigned callback also reaches existing
 * chips.
 */
package com.taldabex.property.fm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.bean.FmFacilityClsChildBean
import com.taldabex.property.fm.databinding.FmItemFacilitySecondClsBinding
import app.core.ui.util.DensityUtils

class FmFacilitySecondClsAdapter(mList: ArrayList<FmFacilityClsBean>, onEquipmentClick: (FmFacilityClsChildBean) -> Unit) :
    BaseAdapter<FmFacilityClsBean, FmItemFacilitySecondClsBinding>(
        mList, R.layout.fm_item_facility_second_cls) {

    var onEquipmentClick: (FmFacilityClsChildBean) -> Unit = onEquipmentClick
    private fun getThdClsView(context: Context, thdEquipmentCls: FmFacilityClsChildBean): View {
        // No parent is passed, so the layout params on the XML root are dropped and Flexbox params
        // are set explicitly below.
        val thdClsItemView = LayoutInflater.from(context).inflate(R.layout.fm_layout_facility_thd_cls, null)
        val thdClsNameTv = thdClsItemView.findViewById<TextView>(R.id.thd_cls_name)
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = DensityUtils.dpToPx(context, 8)
        lp.topMargin = DensityUtils.dpToPx(context, 8)
        thdClsItemView.layoutParams = lp
        thdClsNameTv.text = thdEquipmentCls.name
        thdClsItemView.setOnClickListener {
            this@FmFacilitySecondClsAdapter.onEquipmentClick.invoke(thdEquipmentCls)
        }
        return thdClsItemView
    }

    override fun onBindItem(binding: FmItemFacilitySecondClsBinding?, item: FmFacilityClsBean, holder: BaseViewHolder) {
        binding?.let {
            binding.secondClsName.text = item.name
            if (item.publicArea2LevelList.isNullOrEmpty()) {
                binding.thdClsContainer.visibility = View.GONE
            } else {
                binding.thdClsContainer.visibility = View.VISIBLE
                // Recycled rows still hold the previous item's chips, so these are removed before
                // new ones are added.
                binding.thdClsContainer.removeAllViews()
                item.publicArea2LevelList?.let {
                    it.forEach { thdEquipmentCls ->
                        binding.thdClsContainer.addView(getThdClsView(binding.root.context, thdEquipmentCls))
                    }
                }
            }
        }
    }
}
