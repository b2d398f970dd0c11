/*
 * Fills an OrderTransmitActivity's orderIds, orderId, communityName and moduleType fields from the
 * launching intent's extras. The string fields and moduleType keep their current values when the
 * extra or the whole bundle is missing.
 */
package com.taldabex.commonlib.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.order.model.OrderModule

class `OrderTransmitActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: OrderTransmitActivity= target as OrderTransmitActivity
        substitute.orderIds = target.intent.getSerializableExtra("orderIds") as ArrayList<String>?
        substitute.orderId = if (target.intent
            .extras == null
        ) substitute.orderId else target.intent
            .extras!!.getString("orderId",  substitute.orderId)
        // As with orderId, the extras null check comes first because extras!! would throw on an
        // intent with no bundle.
        substitute.communityName = if (target.intent
            .extras == null
        ) substitute.communityName else target.intent
            .extras!!.getString("communityName",  substitute.communityName)
        substitute.moduleType = target.intent.getSerializableExtra("moduleType") as OrderModule?
            ?: substitute.moduleType
    }

}
