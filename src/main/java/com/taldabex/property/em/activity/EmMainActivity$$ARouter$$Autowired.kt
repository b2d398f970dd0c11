/*
 * Copies the "menuId" extra from the launching intent into an EmMainActivity when ARouter injects
 * it.
 */
package com.taldabex.property.em.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as EmMainActivity
    // Keeps the existing menuId when the intent has no extras or no such key.
    target.menuId = target.intent.extras?.getString("menuId", target.menuId)?:target.menuId 
  }
}
