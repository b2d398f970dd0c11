/*
 * Shows CrmNodeBean rows, each with a check box and one line of text, and keeps at most one node
 * checked. A row tap updates the check flags across the whole list, then hands the node and its
 * adapter position to onItemClick. The adapter does not redraw itself, so new check states appear
 * only after the rows are rebound.
 */
package com.taldabex.property.crm.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.databinding.CrmItemSelectNodeBinding

class CrmSelectNodeAdapter(
    mList: List<CrmNodeBean>,
    var onItemClick: (CrmNodeBean, Int) -> (Unit)
) : BaseDataBindingAdapter<CrmNodeBean, CrmItemSelectNodeBinding>(mList) {
    override fun getLayoutResId(viewType: Int) = R.layout.crm_item_select_node

    override fun onBindItem(binding: CrmItemSelectNodeBinding?, item: CrmNodeBean, holder: RecyclerView.ViewHolder) {
        binding?.let {
            val builder = StringBuilder().append(item.nodeName).append(" ")
                .append(item.creatorName).append(" ")
            val createTime = item.createTime
            // createTime is read as epoch milliseconds; an empty or non-numeric value becomes 0,
            // which formats as the epoch start in the device time zone.
            val timeL = if (createTime.isNullOrEmpty())
                0L
            else
                try {
                    createTime.toLong()
                } catch (e: Exception) {
                    0L
                }
            builder.append(TimeUtils.millis2String(timeL, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))

            // A non-empty returnMemo replaces the built name, creator and time text entirely.
            if (!TextUtils.isEmpty(item.returnMemo)) {
                binding.tvNodeName.text = item.returnMemo
            } else {
                binding.tvNodeName.text = builder.toString()
            }

            binding.cbCheck.isChecked = item.check
            if (item.check) {
                binding.cbCheck.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                binding.cbCheck.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }

            it.root.setOnClickListener {
                // This toggles the tapped node and clears all others. For example, tapping an
                // unchecked node leaves only it checked, and tapping a checked node leaves none
                // checked.
                mList.forEach { node ->
                    if (node.nodeId == item.nodeId) {
                        node.check = !item.check
                    } else {
                        node.check = false
                    }
                }
                onItemClick.invoke(item, holder.adapterPosition)
            }
        }
    }
}
