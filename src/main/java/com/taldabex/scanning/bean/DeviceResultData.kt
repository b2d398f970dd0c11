/*
 * Device result whose name alone decides data-class equality and hashing.
 */
package com.taldabex.scanning.bean

import com.taldabex.scanning.viewmodel.ScanDataCollectViewModel

//设备
data class DeviceResultData(override var name:String):BaseResultData(name) {
    override fun setValue(vm: ScanDataCollectViewModel){
        // Hands this instance to the view model's device handler.
        vm.onDeviceSelected(this)
    }
}
