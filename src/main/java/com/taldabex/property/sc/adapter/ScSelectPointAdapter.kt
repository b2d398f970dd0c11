/*
 * Shows Standard items as rows with a checkbox whose background comes from each item's editable
 * and checked flags. Tapping an editable row clears checked on every item in the adapter's list,
 * checks the tapped one and rebinds all rows, so afterwards exactly one item is checked.
 */
package com.taldabex.property.sc.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScItemSelectPointBinding

class ScSelectPointAdapter(list: List<Standard>) : BaseDataBindingAdapter<Standard, ScItemSelectPointBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.sc_item_select_point
    }

    override fun onBindItem(binding: ScItemSelectPointBinding?, item: Standard, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.standBean = item
            // The description line collapses entirely when spaceDesc is null or empty, so rows
            // without it take less height.
            if (item.spaceDesc.isNullOrEmpty()) {
                it.tvDesc.visibility = View.GONE
            } else {
                it.tvDesc.visibility = View.VISIBLE
            }
            // Non-editable items always get the disabled unchecked background, whatever their
            // checked flag says.
            if (!item.editable) {
                it.cbCheck.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked_unable)
            } else {
                if (item.checked) {
                    it.cbCheck.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    it.cbCheck.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
            }

            // Single selection: clear every other item before checking this one
            it.root.setOnClickListener {
                // Taps on non-editable rows are ignored, leaving the current selection unchanged.
                if (item.editable) {
                    mList.forEach { data ->
                        data.checked = false
                    }
                    item.checked = true
                    // The checkbox state set here is followed by a full rebind, which redraws
                    // every row's background from the updated checked flags.
                    binding.cbCheck.isChecked = item.checked
                    notifyDataSetChanged()
                }
            }
        }
    }

}
