/*
 * Fills the routed fields of a CrmOrderTypeSelectActivity from the Intent that started it;
 * ARouter.inject in the activity's initView dispatches here. Each field takes its extra when
 * present and otherwise keeps its current value, so the field initialisers act as defaults.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the fields of [CrmOrderTypeSelectActivity].
 */
class `CrmOrderTypeSelectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CrmOrderTypeSelectActivity
    // With no extras bundle the field is left as is, and getString returns the current value when
    // the key is missing.
    substitute.orderId= if (substitute.intent.extras==null) substitute.orderId else  substitute.intent.extras!!.getString("orderId",substitute.orderId)
    substitute.orderTypeId= if (substitute.intent.extras==null) substitute.orderTypeId else  substitute.intent.extras!!.getString("orderTypeId",substitute.orderTypeId)
    substitute.communityId= if (substitute.intent.extras==null) substitute.communityId else  substitute.intent.extras!!.getString("communityId",substitute.communityId)
    substitute.sourceCode= if (substitute.intent.extras==null) substitute.sourceCode else  substitute.intent.extras!!.getString("sourceCode",substitute.sourceCode)
    // getBooleanExtra already returns the default when extras are absent, so the boolean fields
    // need no null check.
    substitute.filterFlag= substitute.intent.getBooleanExtra("filterFlag",substitute.filterFlag)
    substitute.changeDetailId= substitute.intent.getBooleanExtra("changeDetailId",substitute.changeDetailId)
    substitute.forceInOffline= substitute.intent.getBooleanExtra("forceInOffline",substitute.forceInOffline!!)
  }
}
