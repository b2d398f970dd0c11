/*
 * Copies the "menuId" string extra from the launching intent into RvMainActivity.menuId when
 * ARouter injects into that activity, so the field keeps its current value when the intent has no
 * extras or no such entry.
 */
package com.taldabex.property.revisit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RvMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RvMainActivity
        substitute.menuId = if (null == substitute.intent.extras) substitute.menuId else substitute.intent.extras!!.getString("menuId", substitute.menuId)
    }
}
