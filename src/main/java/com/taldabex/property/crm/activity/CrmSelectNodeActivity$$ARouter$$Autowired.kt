/*
 * Copies the "orderId" and "selectNodeId" string extras from a CrmSelectNodeActivity's launch
 * intent into its fields. A field keeps its current value when the intent carries no extras bundle
 * or lacks that key.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmSelectNodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmSelectNodeActivity
        // Bundle.getString with a default returns the field's existing value when the key is
        // absent, so a missing extra never nulls out a preset value.
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
            "orderId", substitute.orderId)
        substitute.selectNodeId = if (substitute.intent.extras == null) substitute.selectNodeId else substitute.intent.extras!!.getString(
            "selectNodeId", substitute.selectNodeId)
    }
}
