/*
 * Fills the @Autowired fields of CrmCustomerSignatureActivity from its launching intent when
 * ARouter's inject is called on that activity. Each field is read by its route key, with the
 * field's current value as the default, so an absent extra leaves that field unchanged.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies intent extras into the @Autowired fields of CrmCustomerSignatureActivity
class `CrmCustomerSignatureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CrmCustomerSignatureActivity
        substitute.billAmount =
            substitute.intent.getDoubleExtra("billAmount", substitute.billAmount)
        substitute.payAmount = substitute.intent.getDoubleExtra("payAmount", substitute.payAmount)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // Strings are read from the extras bundle behind a null check, because the bundle itself
        // may be absent, while the numeric and Boolean intent getters take the default directly.
        substitute.signaturePath =
            if (null == substitute.intent.extras) substitute.signaturePath else substitute.intent
                .extras!!.getString("signaturePath", substitute.signaturePath)
        substitute.charge = substitute.intent.getBooleanExtra("charge", substitute.charge)
        substitute.watermark =
            if (null == substitute.intent.extras) substitute.watermark else substitute.intent
                .extras!!.getString("watermark", substitute.watermark)
    }
}
