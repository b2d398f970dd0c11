/*
 * Renders a ledger form as a list of PrefabField rows, each routed by its itemType to one of the
 * registered providers, with a risk-control provider added on demand. Callers push edited values
 * back through updateField or updateFieldValue, refresh the check-item text through
 * updateCheckListDisplay, and query the risk-control state before submitting.
 */
package com.taldabex.enterprise.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import app.core.form.provider.AttachmentProvider
import app.prefab.field.DangerCheckProvider
import app.prefab.field.EnterpriseSaasForm
import app.prefab.field.MaintenanceTextProvider
import app.prefab.field.PhotoItemProvider
import prefab.field.adapter.PrefabFieldAdapter
import prefab.field.adapter.SpinnerFieldAdapter
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.enterprise.provider.EpLedgerDownloadProvider
import com.taldabex.property.repository.enterprise.bean.ControlDanger
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem

class EpLedgerAdapter : BaseProviderMultiAdapter<PrefabField>() {

    /**
     * Null until addDangerProvider first runs; while it is null, isDangerCheckPassed reports true
     * and getControlDanger returns null.
     */
    private var dangerProvider: DangerCheckProvider? = null
    private var textInputProvider = MaintenanceTextProvider()
    private var dropdownProvider = PrefabFieldAdapter()
    private var dateProvider = SpinnerFieldAdapter()
    private var switchProvider = PhotoItemProvider()
    private var downloadProvider =EpLedgerDownloadProvider() //下载
    private var attachmentProvider =AttachmentProvider()



    init {
        addItemProvider(textInputProvider)
        addItemProvider(dropdownProvider)
        addItemProvider(dateProvider)
        addItemProvider(switchProvider)
        addItemProvider(downloadProvider)
        addItemProvider(attachmentProvider)
    }

    /**
     * 添加风险管控模块
     */
    fun addDangerProvider(controlDanger: ControlDanger) {
        // Registers the provider only once; later calls just swap its danger data, so this method
        // never adds a second risk-control provider.
        if (dangerProvider == null) {
            dangerProvider = DangerCheckProvider()
            dangerProvider?.setDanger(controlDanger)
            addItemProvider(dangerProvider!!)
        } else {
            dangerProvider?.setDanger(controlDanger)
        }
    }

    /**
     * 更新item
     */
    fun updateField(field: PrefabField?) {
        updateFieldValue(field)
    }

    /**
     * 更新对应字段的值
     */

    fun updateFieldValue(field: PrefabField?) {
        // Matches rows by fieldId, writes the new value, clears the error flag and refreshes just
        // that row, then returns, so only the first match changes.
        data.forEachIndexed { index, it ->
            if (it.fieldId == field?.fieldId) {
                it.fieldValue = field?.fieldValue
                it.showError = false
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * 更新检查项目的显示文本
     */
    fun updateCheckListDisplay(checkList: List<EnterpriseClsItem>) {
        // Joins the item names with commas, e.g. names A and B give "A,B"; the text goes into the
        // display of the field value at index 13 when that value is non-null, and the row is
        // refreshed either way.
        val display = checkList.map { it.name }.joinToString(",")
        data[13].fieldValue?.also {
            it.display = display
        }
        notifyItemChanged(13)
    }


    /**
     * 是否通过风险管控模块
     * 不可管控项不为空
     */
    fun isDangerCheckPassed(): Boolean {
        dangerProvider?.apply {
            val danger = getDanger()
            val status = EnterpriseSaasForm.getRiskStatusName(danger?.canCheck)
            // Fails only when the status name equals uncontrollableValue and no reason has been
            // filled in; any other status passes.
            if (status == uncontrollableValue) {
                if (danger?.checkReason.isNullOrEmpty()) return false
            }
        } ?: return true
        return true
    }

    override fun getItemType(data: List<PrefabField>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * 获取风险管控模块是否可管控,不可管控原因
     */
    fun getControlDanger(): ControlDanger? {
        return dangerProvider?.getDanger()
    }
}
