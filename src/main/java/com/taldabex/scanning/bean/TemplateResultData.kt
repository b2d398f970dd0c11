/*
 * Names a result that, when applied to the view model, selects itself as the template.
 */
package com.taldabex.scanning.bean

import com.taldabex.scanning.viewmodel.ScanDataCollectViewModel

data class TemplateResultData(override var name: String,) : BaseResultData(name) {
    /**
     * Passes the whole object, not just its name, to onTemplateSelected.
     */
    override fun setValue(vm: ScanDataCollectViewModel) {
        vm.onTemplateSelected(this)
    }

}
