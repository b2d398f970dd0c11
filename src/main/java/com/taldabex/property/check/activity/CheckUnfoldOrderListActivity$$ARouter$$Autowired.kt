/*
 * Copies launch extras from the intent into the annotated fields of a CheckUnfoldOrderListActivity
 * when ARouter injection runs. For each key that is absent, the field's current value serves as
 * the default.
 */
package com.taldabex.property.check.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CheckUnfoldOrderListActivity
    substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
    // String extras are read only when an extras bundle exists, so a missing bundle leaves title
    // unchanged.
    substitute.title = (if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title))
    substitute.planStartTime = (if (substitute.intent.extras == null) substitute.planStartTime else substitute.intent.extras!!.getString("planStartTime", substitute.planStartTime))
    substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
  }
}
