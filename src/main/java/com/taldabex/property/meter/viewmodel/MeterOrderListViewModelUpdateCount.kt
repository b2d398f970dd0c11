/*
 * Shows updated and total counts in the title, e.g. （3/10）, and enables the button if any are
 * updated; it never disables it.
 */
package com.taldabex.property.meter.viewmodel

import com.taldabex.property.meter.db.DbResult

private suspend fun DbResult.updateTitleCount(model: MeterOrderListViewModel) {
    val totalSize = total
    val updateSize = updateCount
    model.titleCountShow.value = "（$updateSize/$totalSize）"
    if (updateSize > 0) {
        model.btnEnable.set(true)
    }
}
