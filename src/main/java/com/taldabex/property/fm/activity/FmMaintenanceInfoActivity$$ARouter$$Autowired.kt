/*
 * Copies the "detail" extra from the launching intent into FmMaintenanceInfoActivity.detail. The
 * field keeps its current value when the intent has no extras or no such key. ARouter passes the
 * activity in as target.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name, which therefore must keep this exact form.
class `FmMaintenanceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FmMaintenanceInfoActivity
        substitute.detail = if (substitute.intent.extras == null) substitute.detail else substitute.intent.extras!!.getString(
            "detail", substitute.detail
        )
    }
}
