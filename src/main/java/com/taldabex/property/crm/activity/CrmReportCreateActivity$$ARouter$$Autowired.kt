/*
 * Copies launch extras from the intent into a CrmReportCreateActivity's crmReportBean and menuId
 * when inject is called with that activity.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmReportCreateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CrmReportCreateActivity
    substitute.crmReportBean = substitute.intent.getParcelableExtra("CrmReportBean")
    // menuId keeps its current value when the intent has no extras bundle or no menuId entry.
    substitute.menuId = if (null == substitute.intent.extras) substitute.menuId else substitute.intent.extras!!.getString("menuId", substitute.menuId)
  }
}
