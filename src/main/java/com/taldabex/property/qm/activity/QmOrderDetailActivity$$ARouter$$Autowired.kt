/*
 * Copies intent extras into a QmOrderDetailActivity. The keys orderId, orderDetailData and
 * forceInOffline fill the fields id, orderDetailData and forceInOffline.
 */
package com.taldabex.property.qm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

class `QmOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or one of another type throws here.
        val substitute = target as QmOrderDetailActivity
        // Absent extras keep the fields' current values.
        substitute.id =
            if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("orderId", substitute.id)
        // Has no fallback: a missing extra sets the field to null.
        substitute.orderDetailData =
            substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        // forceInOffline must already be non-null, or the !! throws.
        substitute.forceInOffline =
            substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
