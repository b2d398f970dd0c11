/*
 * Copies the string extras menuId, title and jobType from the launching intent of a
 * FireMainActivity into its fields when ARouter injects it, leaving a field at its current value
 * when that extra or the whole extras bundle is missing.
 */
package com.taldabex.fire.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FireMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any target that is not a FireMainActivity.
        val substitute = target as FireMainActivity
        substitute.menuId = substitute.intent.extras?.getString("menuId", substitute.menuId)
            ?: substitute.menuId
        substitute.title = substitute.intent.extras?.getString("title", substitute.title)
            ?: substitute.title
        substitute.jobType = substitute.intent.extras?.getString("jobType", substitute.jobType)
            ?: substitute.jobType
    }
}
