/*
 * Writes a new form value into the create-form adapter row whose operateType matches, then
 * refreshes that row.
 */
package com.taldabex.property.crm.util

import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.property.crm.adapter.CrmReportCreateAdapter

object CrmOrderCreateAdapterUtil {

    /**
     * 更新值
     */
    fun updateFormData(
        adapter: CrmReportCreateAdapter,
        crmOperateType: Int,
        value: CrmFormValue
    ) {
        var index = 0
        var formBean: CrmFormBean? = null
        // Every matching row gets the value, but index and formBean keep only the last match; with
        // no match, nothing is refreshed.
        adapter.data.forEachIndexed { idx, it ->
            if (it.operateType == crmOperateType) {
                it.value = value
                index = idx
                formBean = it
            }
        }
        formBean?.let {
            adapter.setData(index, it)
        }
    }
}
