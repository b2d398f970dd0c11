/*
 * Copies the "menuId" extra into a SpecialMainActivity when ARouter injects it.
 */
package com.taldabex.property.special.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpecialMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpecialMainActivity
        // menuId is kept as it is when the Intent has no extras or no "menuId"; a null from
        // getString also falls back to it.
        substitute.menuId = substitute.intent.extras?.getString("menuId", substitute.menuId) ?: substitute.menuId
    }
}
