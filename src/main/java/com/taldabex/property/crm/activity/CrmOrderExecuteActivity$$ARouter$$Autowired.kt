/*
 * Fills the route fields of a CrmOrderExecuteActivity from its launching intent when ARouter
 * injects it. inject casts the target, then reads each extra with the field's current value as the
 * default. A key the intent lacks therefore leaves that field as it was. The activity must run
 * this before it reads those fields.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the autowired fields of [CrmOrderExecuteActivity].
 */
class `CrmOrderExecuteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is given any object other than a
        // CrmOrderExecuteActivity.
        val substitute = target as CrmOrderExecuteActivity

        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // When the intent carries no extras bundle at all, the elvis keeps the field's current
        // value. getString also returns that default for a missing key.
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
        substitute.isContinueUpgrade = substitute.intent.getBooleanExtra("isContinueUpgrade", substitute.isContinueUpgrade)
        substitute.isShowNextHandler = substitute.intent.getBooleanExtra("isShowNextHandler", substitute.isShowNextHandler)
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        substitute.communityName = substitute.intent.extras?.getString("communityName", substitute.communityName) ?: substitute.communityName
        substitute.orderTypeId = substitute.intent.extras?.getString("orderTypeId", substitute.orderTypeId) ?: substitute.orderTypeId
        substitute.orderDetailTypeId = substitute.intent.extras?.getString("orderDetailTypeId", substitute.orderDetailTypeId) ?: substitute.orderDetailTypeId

    }
}
