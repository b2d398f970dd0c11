/*
 * Copies the "menuId" intent extra into EnterpriseMainActivity.menuId when ARouter calls inject on
 * the activity.
 */
package com.taldabex.enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired fields of EnterpriseMainActivity from its intent extras.
class `EnterpriseMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as EnterpriseMainActivity
        val intent = target.intent
        // If there are no extras, or the key is missing or null, the field keeps its current
        // value, which is "" by default.
        target.menuId = intent.extras?.getString("menuId", target.menuId) ?: target.menuId
    }
}
