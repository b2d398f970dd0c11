/*
 * Copies the menuId string extra into FmEquipmentListActivity during ARouter injection. The
 * current value is kept when the intent has no extras bundle or no menuId key.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FmEquipmentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FmEquipmentListActivity

        substitute.menuId = if (substitute.intent.extras == null) substitute.menuId else substitute.intent.extras!!.getString("menuId", substitute.menuId)

    }
}
