/*
 * Shows a category list in which clicking marks one item as selected and gives the items directly
 * before and after it their own backgrounds. Each bean's selectType holds its role: currentSelect,
 * selectPrePos, selectNextPos, or 0 for any other item. onBindItem turns these roles into
 * backgrounds. The first bind creates the drawables and runs dealClick(null), which selects index
 * 0, and every dealClick, this first one included, invokes onEquipmentClick.
 */
package com.taldabex.property.fm.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmEquipmentClsBean
import com.taldabex.property.fm.databinding.FmItemEquipmentClsBinding
import lib.core.ui.drawable.ColorCornerDrawable
import app.core.ui.util.DensityUtils

/**
 * 设备列表分类
 */
class FmEquipmentClsAdapter(
    mList: ArrayList<FmEquipmentClsBean>,
    var onEquipmentClick: (data: FmEquipmentClsBean?, position: Int) -> Unit
) : BaseAdapter<FmEquipmentClsBean, FmItemEquipmentClsBinding>(mList, R.layout.fm_item_equipment_cls) {

    /**
     * The role markers only need to differ from 0 and from each other.
     */
    private val currentSelect = 100
    private val selectPrePos = currentSelect - 1
    private val selectNextPos = currentSelect + 1
    private val radius = DensityUtils.dpToPx(8).toFloat()
    private var preBg: ColorCornerDrawable? = null
    private var nextBg: ColorCornerDrawable? = null
    private var selectBg: ColorCornerDrawable? = null

    /**
     * Clears every role, then finds the index whose id matches. If several match, the last one
     * wins, and it falls back to 0 for null or no match. For example, clicking index 3 of 6 gives
     * index 2 role 99, index 3 role 100 and index 4 role 101.
     */
    private fun dealClick(it: FmEquipmentClsBean?) {

        var index = 0
        mList.forEachIndexed { i,bean ->
            bean.selectType = 0
            if (it?.id == bean.id) {
                index = i
            }
        }
        mList[index].selectType = currentSelect
        if ((index-1)>=0){
            mList[index-1].selectType = selectPrePos
        }
        if ((index+1)<mList.size){
            mList[index+1].selectType = selectNextPos
        }
        // Only real clicks refresh the list. The null call runs during binding, so its roles take
        // effect for this row and later rows.
        if (it != null) {
            notifyDataSetChanged()
        }

        onEquipmentClick.invoke(it, index)
    }

    override fun onBindItem(binding: FmItemEquipmentClsBinding?, item: FmEquipmentClsBean, holder: BaseViewHolder) {

        // A null selectBg marks the very first bind.
        if (selectBg == null) {
            initDrawable()
            dealClick(null)
        }

        binding?.run {
            clsName.text = item.name
            if (item.selectType == currentSelect) {
                clsName.background = selectBg
            }else if (item.selectType == selectPrePos) {
                clsName.background = preBg
            }else if (item.selectType == selectNextPos) {
                clsName.background = nextBg
            }else {
                // Other items get the same color that fills the neighbour drawables, so neighbours
                // differ from them only by their rounded corners.
                clsName.setBackgroundColor(ContextCompat.getColor(context, R.color.qd_base_c7))
            }
            clsName.paint.isFakeBoldText= item.selectType == currentSelect

            root.setOnClickListener {
                dealClick(item)
            }
        }

    }

    private fun initDrawable() {
        preBg = ColorCornerDrawable()
        nextBg = ColorCornerDrawable()
        selectBg = ColorCornerDrawable()

        preBg?.setColorStateList(ContextCompat.getColorStateList(context, R.color.qd_base_c7))
        nextBg?.setColorStateList(ContextCompat.getColorStateList(context, R.color.qd_base_c7))
        selectBg?.setColorStateList(
            ContextCompat.getColorStateList(
                context,
                R.color.qd_base_white
            )
        )

        // 左上，右上，右下，左下
        preBg?.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f))
        // Each pair is an x,y radius: preBg rounds only its bottom-right corner and nextBg only
        // its top-right. selectBg has no radii set.
        nextBg?.setCornerRadii(floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f))
    }
}
