/*
 * Copies the routing extras from a SpecialOrderDetailActivity's intent into its id,
 * orderDetailData and forceInOffline fields when ARouter injects it. The target must be that
 * activity, or the cast throws.
 */
package com.taldabex.property.special.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

/**
 * 将路由参数注入 SpecialOrderDetailActivity 的字段
 */
class `SpecialOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpecialOrderDetailActivity
        // Keeps the current id both when the key is missing and when the intent has no extras.
        substitute.id = substitute.intent.extras?.getString("orderId", substitute.id) ?: substitute.id
        substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        // The field's current value is used as the default, so it must be non-null here.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline",substitute.forceInOffline!!)
    }
}
