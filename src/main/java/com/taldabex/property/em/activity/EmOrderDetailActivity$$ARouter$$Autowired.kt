/*
 * Each field keeps its current value when its extra is absent, except orderDetailData, which is
 * read straight from the intent.
 */
package com.taldabex.property.em.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

/**
 * Injects the @Autowired fields of EmOrderDetailActivity from its intent extras. */
class `EmOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // target must be an EmOrderDetailActivity; any other type fails this cast.
    val substitute = target as EmOrderDetailActivity
    // With no extras bundle, or no "orderId" key, the field keeps its prior value.
    substitute.id = substitute.intent.extras?.getString("orderId", substitute.id) ?: substitute.id
    substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
    substitute.qrCode = substitute.intent.extras?.getString("QRCode", substitute.qrCode) ?: substitute.qrCode
    // The default is the field's current value, which !! requires to be non-null.
    substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
  }
}
