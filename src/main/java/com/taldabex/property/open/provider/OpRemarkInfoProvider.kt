/*
 * Wires the location and remark inputs of the remark card so each change is pushed out through
 * OpenUtils.sendEdit, keyed "qd_open_location" or "qd_open_remark".
 */
package com.taldabex.property.open.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseBindingItemProviderAdapter
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailBaseBean
import com.taldabex.property.open.bean.OpDetailRemarkInfo
import com.taldabex.property.open.common.OpenUtils
import com.taldabex.property.open.databinding.OpItemProviderRemarkBinding
import app.common.helper.OrderViewHelper
import android.text.TextWatcher

class OpRemarkInfoProvider: BaseBindingItemProviderAdapter<OpDetailBaseBean, OpItemProviderRemarkBinding>(
    4,
    R.layout.op_item_provider_remark,
) {
    override fun onBindItem(binding: OpItemProviderRemarkBinding?,
                            item: OpDetailBaseBean,
                            holder: BaseViewHolder
    ) {
        if (item is OpDetailRemarkInfo) {
            binding?.run {
                (etInputLocation.tag as? TextWatcher)?.let { etInputLocation.removeTextChangedListener(it) }
                val locationWatcher: TextWatcher = OrderViewHelper.instance.createTextWatcher {
                    OpenUtils.sendEdit("qd_open_location",it.toString())
                }
                etInputLocation.addTextChangedListener(locationWatcher)
                etInputLocation.tag = locationWatcher
                // The remark field is enabled on every bind, and its listener forwards each input
                // word as MutTextLayout reports it.
                rvActiveEditLayout.setEnabledWithListener(true, object:MutTextLayout.InputListener{
                    override fun onInputListener(inputWord: String) {
                        OpenUtils.sendEdit("qd_open_remark",inputWord)
                    }
                })
            }
        }
    }

}
