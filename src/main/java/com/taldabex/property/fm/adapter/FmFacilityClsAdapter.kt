/*
 * Shows a list of facility classes in which the tapped entry and its two neighbours get their own
 * backgrounds. dealClick is the one place where the selection changes: it resets every selectType
 * to 0, marks the chosen index and the entries just before and after it with marker values, then
 * reports the item and index through onEquipmentClick. The backgrounds are built lazily on the
 * first bind, which also runs dealClick(null) so that the first entry starts as selected.
 * onBindItem then picks each row's background from its selectType.
 */
package com.taldabex.property.fm.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.databinding.FmItemFacilityClsBinding
import base.ui.drawable.RoundBackground
import app.core.ui.util.DensityUtils

class FmFacilityClsAdapter(mList: ArrayList<FmFacilityClsBean>, onEquipmentClick: (FmFacilityClsBean?, Int) -> Unit) :
    BaseAdapter<FmFacilityClsBean, FmItemFacilityClsBinding>(
        mList, R.layout.fm_item_facility_cls) {

    var onEquipmentClick: (FmFacilityClsBean?, Int) -> Unit = onEquipmentClick
    private var preBg: RoundBackground? = null
    private var nextBg: RoundBackground? = null
    private var selectBg: RoundBackground? = null
    /**
     * Marker values stored in selectType. 0 means unmarked, so these must stay distinct from 0 and
     * from each other.
     */
    private val currentSelect = 100
    private val selectPrePos = 99
    private val selectNextPos = 101
    private val radius = DensityUtils.dpToPxF(8)

    private fun initDrawable() {
        preBg = RoundBackground()
        nextBg = RoundBackground()
        selectBg = RoundBackground()
        preBg?.setSolidColor(ContextCompat.getColorStateList(context, R.color.qd_base_c7))
        nextBg?.setSolidColor(ContextCompat.getColorStateList(context, R.color.qd_base_c7))
        selectBg?.setSolidColor(ContextCompat.getColorStateList(context, R.color.qd_base_white))
        // preBg sets only the fifth and sixth radii and nextBg only the third and fourth, so each
        // neighbour gets one rounded corner and its other corners stay square.
        preBg?.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f))
        nextBg?.setCornerRadii(floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f))
    }

    fun dealClick(item: FmFacilityClsBean?) {
        // Stays 0 when no id matches, so the first entry becomes current, and with duplicate ids
        // the last match wins. For example, with five entries and a match at index 2, entries 1, 2
        // and 3 get 99, 100 and 101.
        var select = 0
        mList.withIndex().forEach { (index, bean) ->
            bean.selectType = 0
            if (item?.id == bean.id) {
                select = index
            }
        }
        mList[select].selectType = currentSelect
        if (select - 1 >= 0) {
            mList[select - 1].selectType = selectPrePos
        }
        if (select + 1 < mList.size) {
            mList[select + 1].selectType = selectNextPos
        }
        // A null item skips the refresh here: the first-bind call runs inside a bind, and
        // initDealClick notifies on its own.
        if (item != null) {
            notifyDataSetChanged()
        }
        onEquipmentClick.invoke(item, select)
    }

    fun initDealClick() {
        // Does nothing until the first bind has built the drawables.
        if (selectBg != null) {
            dealClick(null)
            notifyDataSetChanged()
        }
    }

    override fun onBindItem(binding: FmItemFacilityClsBinding?, item: FmFacilityClsBean, holder: BaseViewHolder) {
        if (selectBg == null) {
            initDrawable()
            dealClick(null)
        }

        binding?.let {

            binding.clsName.text = item.name
            // Only the current entry is drawn bold; its neighbours get shaped backgrounds but
            // normal text.
            binding.clsName.paint.isFakeBoldText = item.selectType != null
                    && item.selectType == currentSelect
            when (item.selectType) {
                currentSelect -> {
                    binding.clsName.background = selectBg
                }
                selectPrePos -> {
                    binding.clsName.background = preBg
                }
                selectNextPos -> {
                    binding.clsName.background = nextBg
                }
                else -> {
                    // Unmarked entries get a flat colour instead of a shaped drawable.
                    binding.clsName.setBackgroundColor(ContextCompat.getColor(context, R.color.qd_base_c7))
                }
            }
            binding.root.setOnClickListener {
                dealClick(item)
            }
        }
    }

}
