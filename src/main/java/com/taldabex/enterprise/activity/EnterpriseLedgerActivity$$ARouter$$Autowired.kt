/*
 * Copies the thirdPartId intent extra into EnterpriseLedgerActivity when ARouter injection runs.
 * If there are no extras, or no such key, the field keeps its current value.
 */
package com.taldabex.enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EnterpriseLedgerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EnterpriseLedgerActivity
    // Both the getString default and the elvis fallback keep the existing value when the extra is
    // absent.
    substitute.thirdPartId = substitute.intent.extras?.getString("thirdPartId", substitute.thirdPartId) ?: substitute.thirdPartId
  }
}
