/*
 * Reads three string extras into a CrmOrderReplyActivity: "orderId" into id, plus "informType" and
 * "communityName" into the fields of the same names. A missing bundle or key leaves a field
 * unchanged, since both the elvis operator and getString's default fall back to the current value.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmOrderReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmOrderReplyActivity
        substitute.id = substitute.intent.extras?.getString("orderId", substitute.id)?: substitute.id
        substitute.informType = substitute.intent.extras?.getString("informType", substitute.informType)?: substitute.informType
        substitute.communityName = substitute.intent.extras?.getString("communityName", substitute.communityName)?: substitute.communityName
    }
}
