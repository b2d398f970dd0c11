/*
 * Copies the launching intent's extras into the @Autowired fields of EnterpriseOrderFinishActivity
 * when ARouter injects it. Each extra is read by its key. For orderId, editable and
 * forceInOffline, the field's current value is the default when the extra is missing.
 * orderDetailData is overwritten and becomes null if absent.
 */
package com.taldabex.enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

// Class name is looked up by ARouter when injecting @Autowired fields.
class `EnterpriseOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EnterpriseOrderFinishActivity
    // orderId keeps its current value when the intent has no extras bundle or no "orderId" key.
    substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
    substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
    substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
    substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
  }
}
