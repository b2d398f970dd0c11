/*
 * Fills the orderId, communityName and communityId fields of a CrmOrderHangUpActivity from its
 * launching intent when ARouter injects it. The target is cast, so any other type throws
 * ClassCastException.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the autowired fields of [CrmOrderHangUpActivity].
 */
class `CrmOrderHangUpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as CrmOrderHangUpActivity

        // A missing extras bundle or key leaves each field at its current value, which is null
        // unless it was set before.
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
        substitute.communityName = substitute.intent.extras?.getString("communityName", substitute.communityName) ?: substitute.communityName
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId

    }
}
