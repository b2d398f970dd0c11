/*
 * Copies the "menuId" string extra from a CheckMainActivity's launch intent into its menuId field,
 * keeping the field's current value when there are no extras or no such key.
 */
package com.taldabex.property.check.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // Throws ClassCastException if target is not a CheckMainActivity.
        val substitute = target as CheckMainActivity
        substitute.menuId = substitute.intent.extras?.getString("menuId", substitute.menuId) ?: substitute.menuId
    }
}
