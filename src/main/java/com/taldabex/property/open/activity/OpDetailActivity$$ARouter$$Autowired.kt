/*
 * Copies routing extras into an OpDetailActivity. When the intent carries a Bundle, the "orderId"
 * and "QRCode" strings replace id and qrCode. A missing key or missing Bundle leaves each field at
 * its current value.
 */
package com.taldabex.property.open.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OpDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an OpDetailActivity makes this cast throw.
        val substitute = target as OpDetailActivity
        substitute.id = (if (substitute.intent.extras == null) substitute.id else substitute.intent
                .extras!!.getString("orderId", substitute.id))
        substitute.qrCode = (if (substitute.intent.extras == null) substitute.qrCode else substitute.intent
                .extras!!.getString("QRCode", substitute.qrCode))
    }
}
