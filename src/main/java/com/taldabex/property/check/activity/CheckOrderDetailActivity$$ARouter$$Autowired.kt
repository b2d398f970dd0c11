/*
 * Fills the routed fields of CheckOrderDetailActivity from its launching intent when ARouter
 * injects it. It sets orderId, orderDetailData and forceInOffline, each read under the key named
 * in its Autowired annotation.
 */
package com.taldabex.property.check.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

/**
 * Injects the routed extras into [CheckOrderDetailActivity]; looked up by ARouter through its class name.
 */
class `CheckOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.taldabex.property.check.activity.CheckOrderDetailActivity

        val bundleExtras: Bundle? = substitute.intent.extras
        // The id keeps its current value when there are no extras or no "orderId" key.
        substitute.id = (if (bundleExtras == null) substitute.id else bundleExtras.getString("orderId", substitute.id))
        // Unlike the other two fields, this one becomes null when the extra is absent.
        substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)

    }
}
