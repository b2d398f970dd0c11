/*
 * Fills the nine String? fields of CrmOrderCheckActivity from intent extras with the same names.
 * If the extras are absent, or a key is missing or maps to null, the field keeps its current
 * value, which is null unless something set it earlier.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmOrderCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = target as CrmOrderCheckActivity
        // getString's second argument covers a missing or null key, and ?: covers a null extras
        // Bundle; every line below repeats this pattern.
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId)?: substitute.orderId
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId)?: substitute.communityId
        substitute.communityName = substitute.intent.extras?.getString("communityName", substitute.communityName)?: substitute.communityName
        substitute.orderTypeId = substitute.intent.extras?.getString("orderTypeId", substitute.orderTypeId)?: substitute.orderTypeId
        substitute.orderDetailTypeId = substitute.intent.extras?.getString("orderDetailTypeId", substitute.orderDetailTypeId)?: substitute.orderDetailTypeId
        substitute.finishLabelId = substitute.intent.extras?.getString("finishLabelId", substitute.finishLabelId)?: substitute.finishLabelId
        substitute.finishLabelName = substitute.intent.extras?.getString("finishLabelName", substitute.finishLabelName)?: substitute.finishLabelName
        substitute.watermark = substitute.intent.extras?.getString("watermark", substitute.watermark)?: substitute.watermark
        substitute.source = substitute.intent.extras?.getString("source", substitute.source)?: substitute.source
    }
}
