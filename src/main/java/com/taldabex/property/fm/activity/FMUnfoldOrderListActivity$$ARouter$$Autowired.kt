/*
 * Fills FMUnfoldOrderListActivity's routed fields from its launching intent when ARouter injects
 * it. Each field passes its current value as the default, so a missing extra leaves the field's
 * initial value in place. The string fields are only read when the intent carries an extras
 * bundle.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FMUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FMUnfoldOrderListActivity

        substitute.showType = substitute.intent.getIntExtra("showType",substitute.showType)

        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.planStartTime = if (substitute.intent.extras == null)  substitute.planStartTime else substitute.intent.extras!!.getString("planStartTime",substitute.planStartTime)
        // The extra key is "QRCode" while the field it fills is qrCode.
        substitute.qrCode = if (substitute.intent.extras == null) substitute.qrCode else substitute.intent.extras!!.getString("QRCode",substitute.qrCode)
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline",substitute.forceInOffline!!)
    }
}
