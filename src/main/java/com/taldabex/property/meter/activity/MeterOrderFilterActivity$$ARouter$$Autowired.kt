/*
 * Fills a MeterOrderFilterActivity's fields from its intent during ARouter injection. moduleType
 * becomes null when absent. menuId keeps its current value when the intent has no extras or no
 * such key. The filter bean is read under the key meterFilterBean.
 */
package com.taldabex.property.meter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.order.model.OrderModule

class `MeterOrderFilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeterOrderFilterActivity
        // An extra of another Serializable type makes this cast throw ClassCastException.
        substitute.moduleType = substitute.getIntent()
            .getSerializableExtra("moduleType") as OrderModule?
        substitute.menuId = if (substitute.getIntent().extras == null) substitute.menuId
        else substitute.getIntent().extras!!.getString(
            "menuId", substitute.menuId
        )
        substitute.orderFilterBean = substitute.getIntent()
            .getParcelableExtra("meterFilterBean")
    }
}
