/*
 * Copies the equipmentId, equipmentName and QRCode extras from the launching intent into a
 * FmStandingBookActivity, keeping each field's current value when the bundle, the key or the
 * stored value is absent.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FmStandingBookActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FmStandingBookActivity

        substitute.equipmentId = substitute.intent.extras?.getString("equipmentId",substitute.equipmentId) ?: substitute.equipmentId
        substitute.equipmentName = substitute.intent.extras?.getString("equipmentName",substitute.equipmentName) ?: substitute.equipmentName
        // The QRCode key fills the field named code, which initData uses to look up the equipment
        // when equipmentId stays empty.
        substitute.code = substitute.intent.extras?.getString("QRCode",substitute.code) ?: substitute.code
    }
}
