/*
 * Shows OrderPersonBean rows for picking people in one of two modes set by showCheck. In checkbox
 * mode a tap toggles the bean's select flag, and in plain mode each row shows the person's pending
 * count. updateList replaces the data together with a search keyword, which binding then
 * highlights in each name. getPositionForSection finds the first row whose firstLetter equals a
 * section label, so the list can jump to that group.
 */
package com.taldabex.commonlib.order.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.order.action.StringFormatUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.databinding.OrderItemSelectPersonBinding
import com.taldabex.commonlib.order.bean.OrderPersonBean
import com.blankj.utilcode.util.StringUtils

class OrderSelectPersonAdapter(mList: List<OrderPersonBean>) :
    BaseDataBindingAdapter<OrderPersonBean, OrderItemSelectPersonBinding>(mList) {
    private var showCheck: Boolean = false
    /**
     * An empty keyword turns highlighting off; only updateList changes it.
     */
    private var searchKeyword: String = ""

    override fun onBindItem(
        binding: OrderItemSelectPersonBinding?, item: OrderPersonBean, holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            // While a keyword is set, every bound name goes through highlightKeyword, including
            // names that do not contain it.
            if (!TextUtils.isEmpty(searchKeyword)) {
                val name = StringFormatUtils.highlightKeyword(
                    item.identityName, searchKeyword, 0, ContextCompat.getColor(
                        binding.root.context, R.color.qd_base_color_A80606
                    ), true
                )
                it.personName.text = name
            } else {
                it.personName.text = item.identityName
            }
            if (showCheck) {
                it.personCb.visibility = View.VISIBLE;
                it.personCb.isChecked = item.select;
                if (item.select) {
                    it.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    it.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
                // The tap changes the bean's select flag directly and updates only this row's
                // checkbox, not the rest of the list.
                it.root.setOnClickListener {
                    item.select = !item.select
                    binding.personCb.isChecked = item.select
                    if (item.select) {
                        binding.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                    } else {
                        binding.personCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                    }
                }
            } else {
                it.personCb.visibility = View.GONE
                // Rows whose firstLetter is "最近" hide both the pending text and the empty view,
                // whatever their pendingCount.
                if (item.firstLetter == "最近") {
                    it.todoView.visibility = View.GONE
                    it.emptyView.visibility = View.GONE
                } else {
                    // A null or empty pendingCount is shown the same way as a count of zero.
                    if (item.pendingCount.isNullOrEmpty()) {
                        it.todoView.visibility = View.GONE
                        it.emptyView.visibility = View.VISIBLE
                    } else {
                        // For example, "3" shows "(待办3单)" and "0" shows the empty view; a
                        // non-numeric string makes toInt throw NumberFormatException.
                        if (item.pendingCount!!.toInt() > 0) {
                            it.todoView.visibility = View.VISIBLE
                            it.emptyView.visibility = View.GONE
                            it.todoView.text = StringUtils.format("(待办%s单)", item.pendingCount)
                        } else {
                            it.todoView.visibility = View.GONE
                            it.emptyView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.order_item_select_person
    }

    /**
     * This scans from the top and returns the index of the first match, so a group's position is
     * its first row; -1 means no row has that label.
     */
    fun getPositionForSection(section: String): Int {
        mList.forEachIndexed { index, OrderPersonBean ->
            if (section == OrderPersonBean.firstLetter) {
                return index
            }
        }
        return -1
    }

    /**
     * An empty list returns early and leaves both the old rows and the old keyword in place, so a
     * search with no results still shows the previous list.
     */
    fun updateList(list: List<OrderPersonBean>, searchStr: String) {
        if (list.isEmpty()) {
            return
        }
        searchKeyword = searchStr
        setMList(list)
        notifyDataSetChanged()
    }
}
