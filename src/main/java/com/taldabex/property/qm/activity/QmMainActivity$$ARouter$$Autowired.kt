/*
 * Injects routing arguments into a QmMainActivity: the serialization service is fetched from
 * ARouter, then menuId is read from the launch intent's extras.
 */
package com.taldabex.property.qm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QmMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QmMainActivity
        // Without extras or a "menuId" key, the field keeps its current value, empty by default.
        substitute.menuId =
            if (substitute.getIntent().extras == null) substitute.menuId else substitute.getIntent().extras!!
                .getString("menuId", substitute.menuId)
    }
}
