/*
 * Copies the orderTypeId launch extra into a CrmSelectFinishTagActivity when inject is called with
 * that activity.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmSelectFinishTagActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CrmSelectFinishTagActivity
    // With no extras, no orderTypeId key or a null value, the field keeps its current value.
    substitute.orderTypeId = if (null == substitute.intent.extras) substitute.orderTypeId else substitute.intent.extras!!.getString("orderTypeId", substitute.orderTypeId)
  }
}
