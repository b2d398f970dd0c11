/*
 * Copies the "menuId" string from the intent's Bundle into an OpMainActivity. When the Bundle or
 * the key is absent, menuId keeps its current value.
 */
package com.taldabex.property.open.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OpMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an OpMainActivity makes this cast throw.
        val substitute = target as OpMainActivity
        substitute.menuId = (if (substitute.intent.extras == null) substitute.menuId else substitute.intent
                .extras!!.getString("menuId", substitute.menuId))
    }
}
