/*
 * Copies launch extras from the activity's intent into its fields when ARouter injects it. inject
 * casts the target and then reads one extra per field. A field keeps its current value when its
 * extra is absent.
 */
package com.taldabex.property.em.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than EmUnfoldOrderListActivity throws ClassCastException here.
        val substitute = target as EmUnfoldOrderListActivity
        // Each field falls back to its current value when its extra is missing, so the defaults
        // declared in the activity stand.
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!
            .getString("title", substitute.title)
        substitute.planStartTime =
            if (substitute.intent.extras == null) substitute.planStartTime else substitute.intent.extras!!.getString(
                "planStartTime", substitute.planStartTime
            )
        // The extra key is QRCode, not the field name, so senders must use that spelling.
        substitute.qrCode = if (substitute.intent.extras == null) substitute.qrCode else substitute.intent.extras!!
            .getString("QRCode", substitute.qrCode)
        // forceInOffline must hold a non-null value before inject runs, because !! asserts it in
        // order to supply the default.
        substitute.forceInOffline =
            substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
