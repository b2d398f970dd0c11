/*
 * Fills a FireMiddleActivity's menuId from the "menuId" string extra of its launching Intent when
 * ARouter injects it; without extras or without that key, the field keeps its value.
 */
package com.taldabex.fire.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `FireMiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as FireMiddleActivity

        // The current menuId is getString's default, so a missing key leaves the field's initial
        // value in place.
        substitute.menuId = (if (substitute.intent.extras == null) substitute.menuId else substitute.intent.extras!!
                .getString("menuId", substitute.menuId))

    }

}
