/*
 * Fills a ScMainActivity's menuId from the launching intent's extras when ARouter calls inject on
 * it.
 */
package com.taldabex.property.sc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScMainActivity$$ARouter$$Autowired`: ISyringe {
private var serializationService: SerializationService? = null
override fun inject(target: Any?) {
serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
// The target must be a ScMainActivity; any other object makes this cast throw.
val substitute = target as ScMainActivity
// With no extras, or no "menuId" key, the field keeps the value it already had.
substitute.menuId = if (substitute.intent.extras == null)  substitute.menuId else substitute.intent.extras!!.getString("menuId", substitute.menuId)
}
}
