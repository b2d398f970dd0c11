/*
 * Lists options as checkable rows labelled with optionNum. When the adapter is editable, a tap
 * flips the option's check flag in place and redraws that row's checkbox directly, so the list
 * keeps the chosen state without an adapter refresh.
 */
package com.taldabex.property.fm.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.OptionsDto
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmItemMultiChoiceBinding

class FmItemMultiChoiceAdapter(editable: Boolean, list: List<OptionsDto>) : BaseDataBindingAdapter<OptionsDto, FmItemMultiChoiceBinding>(list) {

    /**
     * Fixed at construction; when false, taps leave every option unchanged.
     */
    private var mEditable = editable

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fm_item_multi_choice
    }

    override fun onBindItem(binding: FmItemMultiChoiceBinding?, item: OptionsDto, holder: RecyclerView.ViewHolder) {
        binding?.let {
            binding.tvName.text = item.optionNum
            binding.cbChoice.isChecked = item.check
            // The background drawable is swapped along with isChecked, so the two must be kept in
            // step both here and in the click handler.
            if (item.check) {
                binding.cbChoice.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                binding.cbChoice.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
            binding.root.setOnClickListener {
                if (mEditable) {
                    // Changes the OptionsDto in the list itself, so the caller's list reflects the
                    // choice.
                    item.check = !item.check
                    binding.cbChoice.isChecked = item.check
                    if (item.check) {
                        binding.cbChoice.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                    } else {
                        binding.cbChoice.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                    }
                }
            }
        }
    }
}
