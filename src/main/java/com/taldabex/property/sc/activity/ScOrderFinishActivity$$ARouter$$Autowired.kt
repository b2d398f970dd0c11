/*
 * Copies the order-finish screen's routed fields from its launching intent into the activity.
 * Inject first looks up the serialization service, then casts the target and reads orderId,
 * orderDetailData, editable and forceInOffline.
 */
package com.taldabex.property.sc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScOrderFinishActivity
        substitute.id = substitute.intent.extras?.getString("orderId", substitute.id)?: substitute.id
        // Unlike the other three extras, an absent orderDetailData sets the field to null instead
        // of keeping its current value.
        substitute.orderDetailData = substitute.intent.getParcelableExtra("orderDetailData")
        substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
