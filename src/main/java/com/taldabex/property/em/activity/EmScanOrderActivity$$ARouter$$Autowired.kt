/*
 * Copies the launching intent's "menuId" and "QRCode" extras into an EmScanOrderActivity when
 * ARouter injects it. Each field keeps its current value when the intent has no extras bundle or
 * the key holds no string.
 */
package com.taldabex.property.em.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmScanOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val emScanOrderActivity: EmScanOrderActivity =
            target as EmScanOrderActivity
        // Bundle.getString with a default returns the current menuId when the key is absent or
        // maps to null.
        emScanOrderActivity.menuId =
            if (emScanOrderActivity.getIntent().getExtras() == null) emScanOrderActivity.menuId
            else emScanOrderActivity.getIntent().getExtras()!!
                .getString("menuId", emScanOrderActivity.menuId)
        emScanOrderActivity.qrCode =
            if ((if (emScanOrderActivity.getIntent().getExtras() == null) null else emScanOrderActivity.getIntent()
                    .getExtras()!!.getString("QRCode")) == null
            ) emScanOrderActivity.qrCode else emScanOrderActivity.getIntent().getExtras()!!
                .getString("QRCode")
    }
}
