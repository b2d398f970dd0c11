/*
 * Copies the launching intent's extras into an OrderSelectPersonActivity's fields under the keys
 * orderIds, type, orderId and moduleType. For type, orderId and moduleType, a missing extra keeps
 * the field's current value.
 */
package com.taldabex.commonlib.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.order.model.OrderModule

class `OrderSelectPersonActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The target must be an OrderSelectPersonActivity, or this cast throws.
        val substitute: OrderSelectPersonActivity =target as OrderSelectPersonActivity
        // There is no fallback here, so an absent orderIds extra sets the field to null.
        substitute.orderIds = target.intent.getSerializableExtra("orderIds") as ArrayList<String>?
        substitute.type = target.intent.getIntExtra("type",  substitute.type)
        substitute.orderId = if (target.intent
            .extras == null
        ) substitute.orderId else target.intent
            .extras!!.getString("orderId",  substitute.orderId)
        substitute.moduleType = target.intent.getSerializableExtra("moduleType") as OrderModule?
            ?: substitute.moduleType
    }
}
