/*
 * Copies the "menuId" extra from a MeterMainActivity's launch intent into its menuId field; with
 * no extras, or no such key, the field keeps its current value.
 */
package com.taldabex.property.meter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeterMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MeterMainActivity
        target.menuId = if(target.intent.extras==null)target.menuId else target.intent.extras!!.getString("menuId",target.menuId)
    }
}
