/*
 * Copies intent extras into a PointOrderDetailActivity. The keys orderId, orderDetailData,
 * editable, QRCode and forceInOffline fill the fields id, orderDetailData, editable, qrCode and
 * forceInOffline.
 */
package com.taldabex.property.point.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

class `PointOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, throws here.
        val substitute = target as PointOrderDetailActivity
        // Absent extras keep the fields' current values.
        substitute.id =
            if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("orderId", substitute.id)
        // Has no fallback: a missing extra sets the field to null.
        substitute.orderDetailData =
            substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
        substitute.qrCode =
            if (substitute.intent.extras == null) substitute.qrCode else substitute.intent.extras!!.getString("QRCode", substitute.qrCode)
        // forceInOffline must be non-null before inject runs, or the !! throws.
        substitute.forceInOffline =
            substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
