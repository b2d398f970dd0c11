/*
 * Fills the communityId field of CrmEquipmentSelectActivity from the launching intent when
 * ARouter's inject is called on that activity.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies intent extras into the @Autowired fields of CrmEquipmentSelectActivity
class `CrmEquipmentSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CrmEquipmentSelectActivity
        // With no extras bundle, or no "communityId" key, the field keeps its current value.
        substitute.communityId =
            if (null == substitute.intent.extras) substitute.communityId else substitute.intent
                .extras!!.getString("communityId", substitute.communityId)
    }
}
