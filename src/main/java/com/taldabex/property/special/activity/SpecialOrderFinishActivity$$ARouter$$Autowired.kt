/*
 * Fills a SpecialOrderFinishActivity from its launch Intent when ARouter injects it; the "orderId"
 * extra goes into id.
 */
package com.taldabex.property.special.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

class `SpecialOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpecialOrderFinishActivity
        substitute.id = substitute.intent.extras?.getString("orderId", substitute.id) ?: substitute.id
        // There is no default here: a missing "orderDetailData" extra sets the field to null.
        substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        // A missing "editable" extra keeps the current value.
        substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
        // forceInOffline must be non-null beforehand, because the !! default is evaluated even
        // when the extra is present.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
