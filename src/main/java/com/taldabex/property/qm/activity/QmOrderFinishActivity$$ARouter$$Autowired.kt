/*
 * Copies the launch intent's extras into a QmOrderFinishActivity's routed fields when ARouter
 * injects it. Each field keeps its current value when its extra is missing, except
 * orderDetailData, which is always overwritten with whatever the intent holds, possibly null.
 */
package com.taldabex.property.qm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QmOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QmOrderFinishActivity
        // A null extras bundle keeps the old id, and a bundle without "orderId" returns the same
        // value through the getString default.
        substitute.id = if (null == substitute.intent.extras) substitute.id else substitute.intent.extras!!.getString("orderId", substitute.id)
        substitute.orderDetailData = substitute.intent.getParcelableExtra("orderDetailData")
        substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
        substitute.forceInOffline =substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)

    }
}
