/*
 * Copies the "menuId" and "QRCode" string extras from the intent into FireScanOrderActivity's
 * menuId and qrCode fields. Each field keeps its current value when the intent has no extras
 * bundle or the key is absent.
 */
package com.taldabex.fire.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FireScanOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val targetActivity = target as FireScanOrderActivity
        // With no extras bundle, menuId stays at its initializer, the empty string.
        targetActivity.menuId =
            if (targetActivity.intent.extras == null) targetActivity.menuId else targetActivity.intent.extras!!.getString(
                "menuId",
                targetActivity.menuId
            )

        // The extra key is "QRCode" while the field is qrCode, matching the @Autowired name on the
        // activity.
        targetActivity.qrCode =
            if (targetActivity.intent.extras == null) targetActivity.qrCode else targetActivity.intent.extras!!.getString(
                "QRCode",
                targetActivity.qrCode
            )
    }
}
