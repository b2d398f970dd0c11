/*
 * ARouter calls inject with the activity to copy intent extras into its @Autowired fields by key.
 * Most fields fall back to their current value when the extra is missing.
 */
package com.taldabex.property.point.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired"
class `PointStandardUndoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PointStandardUndoneActivity
        substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
        substitute.module = substitute.intent.extras?.run { getString("module",substitute.module) }?:substitute.module
        // getParcelableExtra gives null for a missing key, so these two fields are overwritten
        // with null rather than kept.
        substitute.spaceOrderItem = substitute.intent.getParcelableExtra("SpaceOrderItem")
        substitute.offlineOrderBean = substitute.intent.getParcelableExtra("offlineOrderBean")
        // The `!!` throws if forceInOffline was set to null before injection.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
