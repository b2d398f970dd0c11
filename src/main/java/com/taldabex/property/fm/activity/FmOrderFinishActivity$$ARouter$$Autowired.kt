/*
 * Copies launch-intent extras into FmOrderFinishActivity's autowired fields during ARouter
 * injection. orderId, editable and forceInOffline keep their current values when the extra is
 * missing.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FmOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FmOrderFinishActivity
    substitute.id = substitute.getIntent().getExtras()?.getString("orderId", substitute.id) ?: substitute.id
    substitute.orderDetailData = substitute.getIntent().getParcelableExtra("orderDetailData") 
    substitute.editable = substitute.getIntent().getBooleanExtra("editable", substitute.editable)
    // The !! needs forceInOffline to be non-null at injection time; it starts as false, so an
    // absent extra yields false.
    substitute.forceInOffline = substitute.getIntent().getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
  }
}
