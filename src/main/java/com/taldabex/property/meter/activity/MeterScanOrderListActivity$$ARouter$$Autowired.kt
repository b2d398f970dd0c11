/*
 * Reads the "qrCode" string extra from the activity's launching intent into its qrCode field, and
 * keeps the field's current value when there are no extras or no such key.
 */
package com.taldabex.property.meter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeterScanOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if ARouter hands this injector any object other than
        // MeterScanOrderListActivity.
        val substitute = target as MeterScanOrderListActivity
        substitute.qrCode = substitute.intent.getExtras()?.getString(
            "qrCode",
            substitute.qrCode
        ) ?: substitute.qrCode
    }
}
