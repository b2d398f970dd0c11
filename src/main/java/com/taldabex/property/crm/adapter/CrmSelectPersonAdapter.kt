/*
 * Shows a list of people, highlighting a search keyword in names and running in one of two modes:
 * a multi-select mode with a checkbox per row, or a mode showing each person's pending count.
 * updateList swaps in new data and a search string, then redraws every row. setOpenMulti only
 * stores the mode and does not notify, so the new mode shows only after rows are rebound.
 * getPositionForSection maps a section letter to a row index.
 */
package com.taldabex.property.crm.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.order.action.StringFormatUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.databinding.OrderItemSelectPersonBinding
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.blankj.utilcode.util.StringUtils

class CrmSelectPersonAdapter(mList: List<CrmPersonBean>) : BaseDataBindingAdapter<CrmPersonBean, OrderItemSelectPersonBinding>(mList) {

    private var openMulti = false
    private var searchStr = ""

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.order_item_select_person
    }

    /**
     * Scans from the top and returns the index of the first item whose firstLetter equals section,
     * or -1 if none match. For example, with letters A, A, B and section "B" it returns 2.
     */
    fun getPositionForSection(section: String): Int {
        for (i in 0 until mList.size) {
            val sortModel = mList[i]
            if (section == sortModel.firstLetter) {
                return i
            }
        }

        return -1
    }

    fun setOpenMulti(openMulti: Boolean) {
        this.openMulti = openMulti
    }


    fun updateList(list: List<CrmPersonBean>, searchStr: String) {
        // An empty list is ignored, so the previous rows and search string stay in place; this
        // method cannot clear the list.
        if (list.isEmpty()) return
        this.searchStr = searchStr
        mList = list
        notifyDataSetChanged()
    }

    override fun onBindItem(
        binding: OrderItemSelectPersonBinding?,
        item: CrmPersonBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {

            // With an empty search string the name is set as plain text, so no highlight from an
            // earlier search carries over.
            if (searchStr.isNotEmpty()) {
                binding.personName.text = StringFormatUtils.highlightKeyword(
                    item.personName,
                    searchStr,
                    0,
                    ContextCompat.getColor(binding.root.context, R.color.qd_base_color_A80606),
                    true
                )
            } else {
                binding.personName.text = item.personName
            }
            if (openMulti) {
                binding.personCb.visibility = View.VISIBLE
                binding.personCb.isChecked = item.select
                if (item.select) {
                    binding.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    binding.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
                // The click flips select on the item object itself, so the choice stays in the
                // list through rebinding. The checkbox and its background are updated in place
                // without notifying the adapter.
                binding.root.setOnClickListener {
                    item.select = !item.select
                    binding.personCb.isChecked = item.select
                    if (item.select) {
                        binding.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                    } else {
                        binding.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                    }
                }
            } else {
                binding.personCb.visibility = View.GONE
                // Items whose firstLetter is this special label hide both the pending label and
                // the empty view, and the return skips the count handling.
                if (item.firstLetter == "最近") {
                    binding.todoView.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    return
                }
                if (item.pendingCount.isNullOrEmpty()) {
                    binding.todoView.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    if(item.pendingCount!!.toInt() > 0){
                        binding.todoView.visibility = View.VISIBLE
                        binding.emptyView.visibility = View.GONE
                        binding.todoView.text = StringUtils.format("(待办%s单)", item.pendingCount)
                    } else {
                        binding.todoView.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
