/*
 * Copies the launching intent's extras into the @Autowired fields of EnterpriseSubmitActivity when
 * ARouter injects it. orderId keeps its current value when the extra is absent. orderDetailData is
 * read as a Parcelable and standardList as a Serializable, and both become null when missing.
 */
package com.taldabex.enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard

// Class name is looked up by ARouter when injecting @Autowired fields.
class `EnterpriseSubmitActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EnterpriseSubmitActivity
    substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
    substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
    // The cast checks only that the value is an ArrayList; the element type is not checked at
    // runtime.
    @Suppress("UNCHECKED_CAST")
    substitute.standardList = substitute.intent.getSerializableExtra("standardList") as ArrayList<Standard>?
  }
}
