/*
 * Fills a SelectEquipmentActivity's launch fields from its intent extras, keeping each field's
 * current value when the key is missing. inject first fetches a SerializationService through
 * ARouter. It then reads the three string keys only when the intent has an extras bundle, and
 * reads the int key through getIntExtra, which falls back to the current value by itself.
 */
package com.taldabex.scanning.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectEquipmentActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or one that is not a SelectEquipmentActivity, makes this cast throw
        // before any field is set.
        val substitute = target as SelectEquipmentActivity
        substitute.communityId =
            if (substitute.intent.extras == null) substitute.communityId
            else substitute.intent.extras!!.getString("communityId", substitute.communityId)
        substitute.tenantId =
            if (substitute.intent.extras == null) substitute.tenantId
            else substitute.intent.extras!!.getString("tenantId", substitute.tenantId)
        substitute.templateCode =
            if (substitute.intent.extras == null) substitute.templateCode
            else substitute.intent.extras!!.getString("templateCode", substitute.templateCode)
        substitute.templateType =
            substitute.intent.getIntExtra("templateType", substitute.templateType)
    }
}
