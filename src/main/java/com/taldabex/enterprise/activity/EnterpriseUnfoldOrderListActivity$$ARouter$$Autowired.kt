/*
 * Copies the launch intent's extras into an EnterpriseUnfoldOrderListActivity when its fields are
 * injected. Each field keeps its current value when its extra is absent, and the three string
 * fields also keep theirs when the intent has no extras bundle at all.
 */
package com.taldabex.enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Class name is looked up by ARouter when injecting @Autowired fields.
class `EnterpriseUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EnterpriseUnfoldOrderListActivity
    substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
    // The extra key is "title", which differs from the field name.
    substitute.pageTitle = if (substitute.intent.extras == null) substitute.pageTitle else substitute.intent.extras!!.getString("title", substitute.pageTitle)
    substitute.planStartTime = if (substitute.intent.extras == null) substitute.planStartTime else substitute.intent.extras!!.getString("planStartTime", substitute.planStartTime)
    // The extra key is "QRCode", in a different case from the field name.
    substitute.qrCode = if (substitute.intent.extras == null) substitute.qrCode else substitute.intent.extras!!.getString("QRCode", substitute.qrCode)
    // The current value is unwrapped with !!, so forceInOffline must be non-null before inject
    // runs.
    substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
  }
}
