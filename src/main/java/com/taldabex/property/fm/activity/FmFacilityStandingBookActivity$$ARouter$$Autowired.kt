/*
 * Copies the publicAreaId, facilityName and QRCode extras of the launching intent into the
 * matching FmFacilityStandingBookActivity fields. If the intent has no extras, or a key is
 * missing, each field keeps the value it already holds.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FmFacilityStandingBookActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The argument must be an FmFacilityStandingBookActivity, or this cast throws.
        val substitute = `object` as FmFacilityStandingBookActivity
        substitute.publicAreaId = if (null == substitute.intent.extras) substitute.publicAreaId else substitute.intent.extras!!.getString("publicAreaId", substitute.publicAreaId)
        substitute.facilityName = if (null == substitute.intent.extras) substitute.facilityName else substitute.intent.extras!!.getString("facilityName", substitute.facilityName)
        substitute.code = if (null == substitute.intent.extras) substitute.code else substitute.intent.extras!!.getString("QRCode", substitute.code)
    }
}
