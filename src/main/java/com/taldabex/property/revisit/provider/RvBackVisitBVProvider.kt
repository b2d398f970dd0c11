/*
 * Binds the visit card of a revisit order detail list: owner, masked contact phone, visit count,
 * state and number, plus a nested vertical list of the visit history. Tapping the phone dials the
 * unmasked number. Each history row draws connector lines that are hidden at the ends of the list.
 * A new adapter and layout manager are attached to the inner RecyclerView on every bind, so the
 * nested list follows the current item rather than a recycled one.
 */
package com.taldabex.property.revisit.provider

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvOderDetailBaseBean
import com.taldabex.property.revisit.bean.RvVisitInfoBean
import com.taldabex.property.revisit.bean.VisitHistory
import com.taldabex.property.revisit.databinding.RvItemDetailChildBinding

import app.common.helper.OrderViewHelper
import app.common.helper.StringValidator
import app.router.OrderRouter
import com.taldabex.property.revisit.constant.RvOderDetailType
import com.taldabex.property.revisit.constant.RvQuestionType

class RvBackVisitBVProvider : BaseItemProvider<RvOderDetailBaseBean>() {
    override val itemViewType: Int = RvOderDetailType.RV_VISIT_TYPE
    override val layoutId: Int = R.layout.rv_item_visit_bv

    override fun convert(helper: BaseViewHolder, item: RvOderDetailBaseBean) {
        if (item is RvVisitInfoBean) {
            val tvPerson = helper.getView<TextView>(R.id.tv_person)
            val tvPhone = helper.getView<TextView>(R.id.tv_phone)
            val tvCount = helper.getView<TextView>(R.id.tv_count)
            val tvState = helper.getView<TextView>(R.id.tv_state)
            val tvCode = helper.getView<TextView>(R.id.tv_code)

            tvPerson.text = item.ownerName
            // A null phone is passed as an empty string, so masking always receives a non-null
            // value.
            tvPhone.text = StringValidator.maskPhoneNumber(item.informPhone ?: "")
            tvCount.text = item.visitFrequency.toString()
            tvState.text = item.visitStateName
            tvCode.text = item.visitNum

            tvPhone.setOnClickListener {
                // Dialing uses the raw number, not the masked text shown on screen.
                OrderViewHelper.dialPhone(context, item.informPhone ?: "")
            }

            // The adapter wraps the item's history, or an empty list when the history is null, in
            // which case no rows are bound.
            val adapter = object : BaseAdapter<VisitHistory, RvItemDetailChildBinding>(item.visitHistory ?: ArrayList(), R.layout.rv_item_detail_child) {
                override fun onBindItem(binding: RvItemDetailChildBinding?, childItem: VisitHistory, holder: BaseViewHolder) {
                    binding?.apply {
                        // The top connector is hidden only on the first row. With three entries,
                        // row 0 hides its top line, and the check below makes row 2 hide its
                        // bottom line.
                        if (holder.layoutPosition == 0) {
                            tvTopLine.visibility = View.INVISIBLE
                        } else {
                            tvTopLine.visibility = View.VISIBLE
                        }

                        // The last index is the history size minus one, or 0 when the history is
                        // null.
                        if (holder.layoutPosition == (item.visitHistory?.size?.minus(1) ?: 0)) {
                            tvBottomLine.visibility = View.INVISIBLE
                        } else {
                            tvBottomLine.visibility = View.VISIBLE
                        }

                        this.tvPerson.text = childItem.creatorName
                        tvResult.text = childItem.visitResult
                        // Visit state 0 shows the failure block and state 1 shows the detail link,
                        // while any other state hides both.
                        llFailed.visibility = if (childItem.visitState == 0) View.VISIBLE else View.GONE
                        tvFailed.text = childItem.failTypeInfo
                        tvDetail.visibility = if (childItem.visitState == 1) View.VISIBLE else View.GONE
                        tvTime.text = childItem.createTime

                        tvDetail.setOnClickListener {
                            // Opens the visit question detail for the parent item's id, not for
                            // the history entry.
                            OrderRouter.openRvQuestionDetail(item.id,RvQuestionType.QUESTION_TYPE_VISIT)
                        }
                    }
                }
            }

            val rlList = helper.getView<RecyclerView>(R.id.rl_list)
            rlList.layoutManager = LinearLayoutManager(rlList.context, LinearLayoutManager.VERTICAL, false)
            rlList.adapter = adapter
        }
    }
}
