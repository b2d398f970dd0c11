/*
 * Fills FireOrderDetailActivity's orderId, orderDetailData, qrCode and forceInOffline from the
 * launching Intent during ARouter injection. For the string and boolean fields, the current value
 * is the default when a key is missing.
 */
package com.taldabex.fire.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

public class `FireOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as FireOrderDetailActivity

        substitute.orderId = (if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!
                .getString("orderId", substitute.orderId))

        // Unlike the other fields, this one has no default: a missing extra sets it to null.
        substitute.orderDetailData = substitute.intent.getParcelableExtra("orderDetailData") as CommonOrderDetailData?

        substitute.qrCode = (if (substitute.intent.extras == null) substitute.qrCode else substitute.intent.extras!!
                .getString("QRCode", substitute.qrCode))

        // The field's current value, false as declared, is the default when the extra is absent.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)

    }

}
