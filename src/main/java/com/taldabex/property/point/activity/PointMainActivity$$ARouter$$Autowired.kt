/*
 * Copies the "menuId" extra from the launching intent into PointMainActivity.menuId when ARouter
 * injects the activity; it also looks up a SerializationService and keeps it in a field.
 */
package com.taldabex.property.point.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `PointMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PointMainActivity
        // When there are no extras, or the extras have no "menuId", the field keeps its current
        // value because that value is the getString default.
        substitute.menuId =
            if (substitute.intent.extras == null) substitute.menuId else substitute.intent
                .extras!!.getString("menuId", substitute.menuId)
    }
}
