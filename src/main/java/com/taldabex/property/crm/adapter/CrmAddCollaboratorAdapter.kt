/*
 * Adapter for a CRM work order's collaborator list, where each row shows a collaborator, an
 * editable share percentage and a delete icon. On bind, the row's item goes into the layout. A
 * fresh text watcher is then attached that clamps the percentage and writes it back into that
 * item, so the list passed in holds the entered values. Tapping a row publishes its position on
 * the LiveBus and opens the person picker with the adapter's order and type ids. Deletion is
 * handed to onDeleteClick.
 */
package com.taldabex.property.crm.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.ToastHelper
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.bean.WorkOrderCollaborator
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemCollboratorAddBinding

/**
 * desc   : crm添加协作人适配器
 */
class CrmAddCollaboratorAdapter(
        /**
         * 工单id
         */
        var orderId: String,
        /** 一级工单类型 */
        var orderTypeId: String,
        /** 二级工单类型 */
        var orderDetailTypeId: String,
        /** 通知项目 */
        var informCommunityId: String,
        var list: MutableList<WorkOrderCollaborator>,
        var onDeleteClick: (WorkOrderCollaborator) -> Unit

) : BaseDataBindingAdapter<WorkOrderCollaborator, CrmItemCollboratorAddBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.crm_item_collborator_add

    override fun onBindItem(binding: CrmItemCollboratorAddBinding?, item: WorkOrderCollaborator, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.collaborator = item
            //比例
            bindItemProportion(item, binding)
            binding.rlCollaborator.setOnClickListener {
                // The position is read when the row is clicked, not when it is bound, so it stays
                // right after rows move. It is published under key_crm_select_person_position
                // before navigating, so a listener for the picker can tell which row started it.
                LiveBus.getInstance().getOrCreate("key_crm_select_person_position", Int::class.java).value = holder.adapterPosition
                OrderRouter.openCrmSelectPersonWithDetail(orderId, 2, informCommunityId, orderTypeId, orderDetailTypeId)
            }
            binding.ivDelete.setOnClickListener {
                onDeleteClick(item)
            }
        }
    }

    private fun bindItemProportion(item: WorkOrderCollaborator, binding: CrmItemCollboratorAddBinding) {
        val proportionWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val str = s.toString().trim()
                //处理0开头的数字
                if (str.length > 1 &&str.startsWith("0")) {
                    // Removing the first character edits the Editable, which fires
                    // afterTextChanged again with the shorter text, so returning here skips the
                    // stale value. For example, "007" becomes "07", then "7", and "7" is stored.
                    s.replace(0, 1, "")
                    return
                }
                // Empty text, or a value below 1 such as "0", stores "1" in the item and shows a
                // toast, while the field keeps what was typed. A value above 100, such as "150",
                // stores "100".
                if (TextUtils.isEmpty(str) || str.toInt() < 1) {
                    item.proportion = "1"
                    ToastHelper.showText(StringUtils.getString(R.string.crm_item_ratio_at_least_tips))

                } else if (str.toInt() > 100) {
                    item.proportion = "100"
                    ToastHelper.showText(StringUtils.getString(R.string.crm_item_ratio_at_most_tips))
                } else {
                    item.proportion = str
                }
            }
        }
        //复用的视图上先移除旧的监听
        if (binding.etPercent.tag is TextWatcher) {
            // The watcher is kept in the EditText's tag so a recycled view can drop the previous
            // row's watcher. If it stayed, setText below would run it and write this row's text
            // into the old item.
            binding.etPercent.removeTextChangedListener(binding.etPercent.tag as TextWatcher)
        }
        binding.etPercent.tag = proportionWatcher
        // An empty proportion is shown as "1", but the item only receives a value once the text
        // changes after the watcher is attached.
        if (TextUtils.isEmpty(item.proportion)) {
            binding.etPercent.setText("1")
        } else {
            binding.etPercent.setText(item.proportion)
        }
        binding.etPercent.setSelection(binding.etPercent.text.length)
        // The watcher is attached after setText, so filling the field during binding neither
        // touches the item nor raises a toast.
        binding.etPercent.addTextChangedListener(proportionWatcher)
    }


}
