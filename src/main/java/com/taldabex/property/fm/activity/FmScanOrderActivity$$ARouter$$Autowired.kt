/*
 * Copies the menuId and QRCode extras from the launching intent into a FmScanOrderActivity.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FmScanOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FmScanOrderActivity

        // Passing the field as the default keeps it when the key is missing, and the elvis keeps
        // it when extras is null or the stored value is null.
        substitute.menuId = substitute.intent.extras?.getString("menuId",substitute.menuId) ?: substitute.menuId
        substitute.qrCode = substitute.intent.extras?.getString("QRCode",substitute.qrCode) ?: substitute.qrCode
    }
}
