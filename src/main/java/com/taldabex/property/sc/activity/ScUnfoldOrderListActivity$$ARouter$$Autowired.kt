/*
 * Copies route extras from the launching intent into the fields of a ScUnfoldOrderListActivity
 * when ARouter injects it, and any key that is absent leaves the field's current value as the
 * default.
 */
package com.taldabex.property.sc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ScUnfoldOrderListActivity, because any other object makes this cast
        // throw ClassCastException.
        val substitute = target as ScUnfoldOrderListActivity
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        // If the intent carries no extras bundle, the elvis operator keeps the existing title
        // unchanged.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.planStartTime = substitute.intent.extras?.getString("planStartTime", substitute.planStartTime) ?: substitute.planStartTime
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
