/*
 * Fills CrmProjectSelectActivity's routed fields from its launching Intent when ARouter.inject
 * runs, keeping each field's current value when its extra is missing.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the fields of [CrmProjectSelectActivity].
 */
class `CrmProjectSelectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CrmProjectSelectActivity
    // Reads the key "OrderSourceCode", capitalised to match the @Autowired name. With no extras
    // bundle the field keeps its value, which is initially null.
    substitute.orderSourceCode= if (substitute.intent.extras==null) substitute.orderSourceCode else  substitute.intent.extras!!.getString("OrderSourceCode",substitute.orderSourceCode)
    substitute.forceInOffline= substitute.intent.getBooleanExtra("forceInOffline",substitute.forceInOffline!!)
  }
}
