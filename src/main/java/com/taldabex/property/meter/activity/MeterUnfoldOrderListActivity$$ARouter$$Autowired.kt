/*
 * Plugs ARouter autowiring into MeterUnfoldOrderListActivity. inject casts the target to that
 * activity and fills orderFilterBean from the launching intent's "meterFilterBean" parcelable
 * extra.
 */
package com.taldabex.property.meter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.order.bean.MeterFilterBean

/**
 * Injects the @Autowired fields of [MeterUnfoldOrderListActivity]. */
class `MeterUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MeterUnfoldOrderListActivity
    // The key must match the activity's @Autowired name, and a missing extra leaves the field
    // null.
    substitute.orderFilterBean = substitute.getIntent().getParcelableExtra<MeterFilterBean>("meterFilterBean")
  }
}
