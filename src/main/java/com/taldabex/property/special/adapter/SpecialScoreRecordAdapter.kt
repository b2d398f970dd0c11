/*
 * Binds score records into list rows, and a tap on a row opens the related report detail.
 */
package com.taldabex.property.special.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.SpecialScoreRecord
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialItemScoreRecordBinding
import app.router.OrderRouter
import java.util.ArrayList

class SpecialScoreRecordAdapter(mList: ArrayList<SpecialScoreRecord>) :
    BaseDataBindingAdapter<SpecialScoreRecord, SpecialItemScoreRecordBinding>(mList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.special_item_score_record
    }

    override fun onBindItem(
        binding: SpecialItemScoreRecordBinding?,
        item: SpecialScoreRecord,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.record = item
        binding?.root?.setOnClickListener {
            // Rows without a refOrderId still take the tap but do nothing; otherwise the report
            // opens with the second argument set to true.
            if (!item.refOrderId.isNullOrEmpty()) {
                OrderRouter.openCmReportDetail(item.refOrderId,true)
            }

        }

    }
}
