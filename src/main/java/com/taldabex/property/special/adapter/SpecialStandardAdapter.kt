/*
 * Binds each SpecialStandard to a row that shows the standard and, under it, a nested list of its
 * focus items driven by SpecialStandardItemAdapter. On each bind the row passes its own values to
 * the nested adapter before handing it the item list: the order data, the editable and
 * forceInOffline flags, and the standard's name, memo, photo URLs and parsed actual score.
 * setAdapterOrderData must be called before any row whose focus list is non-null is bound, because
 * that is where the lateinit order data is read. Each row also shows how many points were
 * deducted, which is score minus actual score.
 */
package com.taldabex.property.special.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpecialStandard
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialAdapterStandardInfoBinding
import java.util.ArrayList

class SpecialStandardAdapter(mList: ArrayList<SpecialStandard>) : BaseDataBindingAdapter<SpecialStandard, SpecialAdapterStandardInfoBinding>(mList) {

    // 是否强制离线
    var forceInOffline: Boolean = false

    private lateinit var orderDetailData: CommonOrderDetailData

    /**
     * Copied into the nested adapter on every bind, so a change only reaches rows bound
     * afterwards.
     */
    var editable: Boolean = true

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.special_adapter_standard_info
    }

    fun setAdapterOrderData(orderDetailData: CommonOrderDetailData) {
        this.orderDetailData = orderDetailData
    }

    override fun onBindItem(binding: SpecialAdapterStandardInfoBinding?, item: SpecialStandard, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.standard = item
            if (item.specialOrderItemFocusDTOList != null) {
                var adapter: SpecialStandardItemAdapter? = null
                // A recycled row keeps its nested adapter, which is reused and refilled through
                // updateList. If the inner adapter is of another type, adapter stays null and the
                // nested list is left untouched.
                if (binding.standardItemList.adapter == null) {
                    adapter = SpecialStandardItemAdapter(item.specialOrderItemFocusDTOList!!)
                    binding.standardItemList.adapter = adapter
                } else if (binding.standardItemList.adapter is SpecialStandardItemAdapter) {
                    adapter = binding.standardItemList.adapter as SpecialStandardItemAdapter
                }
                // A null, empty or unparsable actual score becomes 0f: "abc" gives 0f and "7.5"
                // gives 7.5f.
                adapter?.setData(orderDetailData, editable, item.standardName, item.memo, item.standardUrlList,
                item.actualScore?.let {
                    if (TextUtils.isEmpty(item.actualScore)) 0f else try {
                        item.actualScore!!.toFloat()
                    }catch (e: Exception) {
                        0f
                    }
                } ?: kotlin.run { 0f })
                adapter?.forceInOffline = forceInOffline
                adapter?.updateList(item.specialOrderItemFocusDTOList!!)
            }
            val baseTotalScore = item.score?.let { score ->
                if (!TextUtils.isEmpty(score)) {
                    try {
                        score.toFloat()
                    }catch (e: Exception) {
                        0f
                    }
                }else {
                    0f
                }
            } ?: kotlin.run { 0f }

            val actualScore = item.actualScore?.let { actualScore ->
                if (!TextUtils.isEmpty(actualScore)) {
                    try {
                        actualScore.toFloat()
                    }catch (e: Exception) {
                        0f
                    }
                }else {
                    0f
                }
            } ?: kotlin.run { 0f }
            // Example: score "10" and actualScore "7.5" give 2.5, shown as "2.5分". A missing score
            // counts as 0, so the result is minus the actual score.
            val deductionScore = baseTotalScore - actualScore
            it.standardItemDeductionScore.text = String.format("%s分", String.format("%.1f", deductionScore))
        }
    }
}
