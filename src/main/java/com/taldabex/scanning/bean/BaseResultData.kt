/*
 * Base selectable result whose setValue does nothing unless a subclass overrides it.
 */
package com.taldabex.scanning.bean

import com.taldabex.scanning.viewmodel.ScanDataCollectViewModel

open class BaseResultData(open val name:String) {
    open fun setValue(vm: ScanDataCollectViewModel){


    }
}
