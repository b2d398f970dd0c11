/*
 * Fills CrmOrderFeeSelectActivity.communityId from the launching intent's communityId extra when
 * ARouter injects it.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the autowired fields of [CrmOrderFeeSelectActivity].
 */
class `CrmOrderFeeSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as CrmOrderFeeSelectActivity

        // Without an extras bundle or that key, the field keeps its current value, which starts as
        // an empty string.
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId

    }
}
