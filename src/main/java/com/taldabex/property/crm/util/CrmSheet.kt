/*
 * Turns a RecyclerView into a single-choice tenant list. initDownSheet builds an adapter that
 * shows each tenant's name and checked state, wires a click handler, adds a divider and a
 * LinearLayoutManager, attaches the adapter and returns it. The click handler reads tenantList by
 * adapter position, so that list must match the rows shown.
 */
package com.taldabex.property.crm.util

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.qdui.roundwidget.QDRoundTextView

object CrmSheet {
    fun initDownSheet(
        context: Context,
        recyclerView: RecyclerView,
        tenantList: MutableList<Tenant>,
        onItemClick: (content: String, id: String) -> Unit
    ): BaseQuickAdapter<Tenant, BaseViewHolder> {
        val companyAdapter =
            object : BaseQuickAdapter<Tenant, BaseViewHolder>(
                R.layout.qd_common_item_room,
                tenantList
            ) {
                // Checked tenants are drawn selected in qd_base_c8 and show item_image. Unchecked
                // ones use qd_base_c3 and hide the image with GONE, so it takes no space.
                override fun convert(holder: BaseViewHolder, item: Tenant) {
                    val tv_tag = holder.getView<QDRoundTextView>(R.id.tv_tag)
                    tv_tag.text = item.tenantName
                    tv_tag.isSelected = item.checked
                    if (item.checked) {
                        tv_tag.setQdTextColor(R.color.qd_base_c8)
                    } else {
                        tv_tag.setQdTextColor(R.color.qd_base_c3)
                    }
                    holder.getView<ImageView>(R.id.item_image).visibility =
                        if (item.checked) View.VISIBLE else View.GONE

                }
            }
        // The callback runs before the flags change, so inside it tenantList still holds the
        // previous selection.
        companyAdapter.setOnItemClickListener { _, _, position ->
            onItemClick.invoke(tenantList[position].tenantName,tenantList[position].tenantId)
            run {
                // With three tenants, clicking position 1 leaves checked as false, true, false,
                // clearing any earlier pick.
                tenantList.forEachIndexed { index, tenant ->
                    tenant.checked = index == position
                }
                // A full refresh, since both the previously checked row and the clicked row need
                // redrawing.
                companyAdapter.notifyDataSetChanged()
            }
        }
        recyclerView.addItemDecoration(
            CustomDecoration(
                context, DividerItemDecoration.VERTICAL,
                R.drawable.qd_common_divider_love, 0
            )
        )
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = companyAdapter
        return companyAdapter
    }

}
