/*
 * Copies intent extras into a MeterOrderDetailActivity's fields during ARouter injection. The int
 * and boolean extras fall back to each field's current value, so a missing key keeps the field's
 * default.
 */
package com.taldabex.property.meter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeterOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeterOrderDetailActivity
        substitute.hasRead = substitute.getIntent().getIntExtra(
            "hasRead",
            substitute.hasRead
        )
        substitute.spaceType = substitute.getIntent().getIntExtra(
            "spaceType",
            substitute.spaceType
        )
        // No fallback here: a missing recordBean extra sets the field to null, which makes the
        // activity skip setData.
        substitute.recordBean = substitute.getIntent()
            .getParcelableExtra("recordBean")
        substitute.editable = substitute.getIntent().getBooleanExtra(
            "editable",
            substitute.editable
        )
    }
}
