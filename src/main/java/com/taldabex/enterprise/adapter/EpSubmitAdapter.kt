/*
 * Shows a submit form of PrefabField rows through two providers chosen by itemType, and writes a
 * picked value back with changeDate.
 */
package com.taldabex.enterprise.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import app.prefab.field.HolderText as PrefabTextAdapter
import prefab.field.adapter.PrefabFieldAdapter
import com.taldabex.commonlib.bean.PrefabField

class EpSubmitAdapter : BaseProviderMultiAdapter<PrefabField>() {

    private var pickerProvider = PrefabTextAdapter()
    private var inputProvider = PrefabFieldAdapter()

    init {
        addItemProvider(pickerProvider)
        addItemProvider(inputProvider)
    }

    override fun getItemType(data: List<PrefabField>, position: Int): Int {
        return data[position].itemType
    }

    fun changeDate(dateItem: PrefabField?) {
        // Works like the ledger update: the first row with the same fieldId gets the value, loses
        // its error flag and is refreshed on its own.
        data.forEachIndexed { index, it ->
            if (it.fieldId == dateItem?.fieldId) {
                it.fieldValue = dateItem?.fieldValue
                it.showError = false
                notifyItemChanged(index)
                return
            }
        }
    }
}
