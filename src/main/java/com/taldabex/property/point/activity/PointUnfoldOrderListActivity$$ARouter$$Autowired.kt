/*
 * Copies the launching intent's extras into the activity's autowired fields by key, and each
 * field's current value is the fallback when a key or the whole extras bundle is missing.
 */
package com.taldabex.property.point.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PointUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PointUnfoldOrderListActivity
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        // The getString default and the trailing elvis both fall back to the field, so a missing
        // key or a null extras bundle leaves the title unchanged.
        substitute.title = substitute.intent.extras?.getString(
            "title",
            substitute.title,
        ) ?: substitute.title
        substitute.planStartTime = substitute.intent.extras?.getString(
            "planStartTime",
            substitute.planStartTime,
        ) ?: substitute.planStartTime
        substitute.qrCode = substitute.intent.extras?.getString(
            "QRCode",
            substitute.qrCode,
        ) ?: substitute.qrCode
        // The boolean read uses the field's current value as its default, so an absent key keeps
        // whatever the field held before injection.
        substitute.forceInOffline = substitute.intent.getBooleanExtra(
            "forceInOffline",
            substitute.forceInOffline!!,
        )
    }
}
