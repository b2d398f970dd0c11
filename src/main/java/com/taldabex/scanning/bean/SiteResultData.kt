/*
 * A result entry whose setValue passes itself to the given ScanDataCollectViewModel's
 * onSiteSelected.
 */
package com.taldabex.scanning.bean

import com.taldabex.scanning.viewmodel.ScanDataCollectViewModel

data class SiteResultData(
    override var name: String,//展示结果字段
) : BaseResultData(name) {
    override fun setValue(vm: ScanDataCollectViewModel) {
        vm.onSiteSelected(this)
    }
}
