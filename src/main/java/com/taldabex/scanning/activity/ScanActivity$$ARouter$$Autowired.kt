/*
 * Copies the "showScanModule" intent extra into a ScanActivity's field, using the field's current
 * value as the default.
 */
package com.taldabex.scanning.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ScanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScanActivity
    // The current value must be non-null when this runs, because the !! throws on null.
    substitute.showScanModule = substitute.intent.getBooleanExtra("showScanModule", substitute.showScanModule!!)
  }
}
