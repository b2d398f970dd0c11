/*
 * Copies the launching intent's extras into the routed fields of OrderMaterielManageActivity when
 * inject is called with that activity. A field keeps its current value when its extra is absent,
 * so the defaults declared on the activity survive.
 */
package com.taldabex.commonlib.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.order.model.OrderModule

/**
 * 文件生成插件自动生成的类,请不要手动修改
 */
class `OrderMaterielManageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderMaterielManageActivity
    substitute.orderId = if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)

    substitute.orderCode = if (null == substitute.intent.extras) substitute.orderCode else substitute.intent.extras!!.getString("orderCode", substitute.orderCode)

    substitute.communityId = if (null == substitute.intent.extras) substitute.communityId else substitute.intent.extras!!.getString("communityId", substitute.communityId)

    // getIntExtra needs no extras null check because it returns the default when the intent has no
    // extras.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)

    // A missing moduleType extra gives null, and the elvis operator then keeps the current module.
    substitute.moduleType = substitute.intent.getSerializableExtra("moduleType") as OrderModule? ?: substitute.moduleType
  }
}
