/*
 * Copies the "orderId" string extra from the launching intent into RvOrderDetailActivity.id when
 * ARouter injects into that activity, so the field keeps its current value when the intent has no
 * extras or no such entry.
 */
package com.taldabex.property.revisit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RvOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RvOrderDetailActivity
        substitute.id = if (null == substitute.intent.extras) substitute.id else substitute.intent.extras!!.getString("orderId", substitute.id)
    }
}
