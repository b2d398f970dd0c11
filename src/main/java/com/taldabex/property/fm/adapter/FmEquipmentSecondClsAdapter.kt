/*
 * Binds each second-level equipment class to a row that shows its name and a wrap of chips, one
 * chip per child class, built by hand rather than through a nested adapter. onBindItem does the
 * work: it hides the chip container when childList is null or empty, and otherwise clears the
 * container and adds one view from getThdClsView per child. Each chip shows the child's name and a
 * status colour that getColorStatus derives from its viewState. A tap on a chip is passed to
 * onEquipmentClick.
 */
package com.taldabex.property.fm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmEquipmentClsBean
import com.taldabex.property.fm.bean.FmEquipmentClsChildBean
import com.taldabex.property.fm.databinding.FmItemEquipmentSecondClsBinding
import app.core.ui.util.DensityUtils

class FmEquipmentSecondClsAdapter(mList: ArrayList<FmEquipmentClsBean>, onEquipmentClick: (FmEquipmentClsChildBean) -> Unit) :
    BaseAdapter<FmEquipmentClsBean, FmItemEquipmentSecondClsBinding>(
        mList,
        R.layout.fm_item_equipment_second_cls
    ) {

    /**
     * Replaceable callback; chips read it when they are tapped, so a new value also applies to
     * chips already on screen.
     */
    var onEquipmentClick: (FmEquipmentClsChildBean) -> Unit = onEquipmentClick

    /**
     * Maps viewState codes "1" to "5" to colour resources, and null or any other code falls back
     * to qd_base_c7. For example, "3" gives qd_fm_maintenance and "7" gives qd_base_c7.
     */
    @ColorRes
    private fun getColorStatus(thdEquipmentCls: FmEquipmentClsChildBean): Int {
        thdEquipmentCls.viewState?.let {
            return when (thdEquipmentCls.viewState) {
                "1" -> R.color.qd_fm_working
                "2" -> R.color.qd_fm_breakdown
                "3" -> R.color.qd_fm_maintenance
                "4" -> R.color.qd_fm_disable
                "5" -> R.color.qd_fm_scrap
                else -> R.color.qd_base_c7
            }
        }
        return R.color.qd_base_c7
    }

    private fun getThdClsView(context: Context, thdEquipmentCls: FmEquipmentClsChildBean): View {
        // Inflated with no parent, so the layout params on the XML root are not applied and
        // explicit Flexbox params are set below.
        val thdClsItemView = LayoutInflater.from(context).inflate(R.layout.fm_layout_equipment_thd_cls, null)
        val thdClsNameTv = thdClsItemView.findViewById<TextView>(R.id.thd_cls_name)
        val ivStatus = thdClsItemView.findViewById<ImageFilterView>(R.id.ifv_status)
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = DensityUtils.dpToPx(context, 8)
        lp.topMargin = DensityUtils.dpToPx(context, 8)
        thdClsItemView.layoutParams = lp
        thdClsNameTv.text = thdEquipmentCls.name
        ivStatus.setBackgroundResource(getColorStatus(thdEquipmentCls))
        thdClsItemView.setOnClickListener {
            this@FmEquipmentSecondClsAdapter.onEquipmentClick.invoke(thdEquipmentCls)
        }
        return thdClsItemView
    }

    override fun onBindItem(binding: FmItemEquipmentSecondClsBinding?, item: FmEquipmentClsBean,
                            holder: BaseViewHolder) {
        binding?.let {
            binding.secondClsName.text = item.name
            if (item.childList.isNullOrEmpty()) {
                binding.thdClsContainer.visibility = View.GONE
            } else {
                binding.thdClsContainer.visibility = View.VISIBLE
                // Bound rows are recycled, so earlier chips must be removed first or the previous
                // item's children would stay in the container.
                binding.thdClsContainer.removeAllViews()
                item.childList?.let {
                    it.forEach { thdEquipmentCls ->
                        binding.thdClsContainer.addView(getThdClsView(binding.root.context, thdEquipmentCls))
                    }
                }
            }
        }
    }
}
