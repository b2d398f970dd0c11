/*
 * Copies launch extras from the activity's intent into the fields of FireUnfoldOrderListActivity
 * when ARouter injection runs. Each field keeps its current value as the default when its extra is
 * absent.
 */
package com.taldabex.fire.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FireUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FireUnfoldOrderListActivity
        // Fields
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        // String extras are read only when an extras bundle exists; with no bundle the field is
        // left as it was.
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.planStartTime = if (substitute.intent.extras == null) substitute.planStartTime else substitute.intent.extras!!.getString("planStartTime", substitute.planStartTime)
        substitute.qrCode = if (substitute.intent.extras == null) substitute.qrCode else substitute.intent.extras!!.getString("QRCode", substitute.qrCode)
        // The current forceInOffline value is unwrapped with !!, so it must be non-null before
        // inject runs.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
