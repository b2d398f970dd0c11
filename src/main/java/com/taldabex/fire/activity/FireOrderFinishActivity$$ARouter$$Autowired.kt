/*
 * Copies the launch extras "orderId", "orderDetailData", "editable" and "forceInOffline" from the
 * activity's intent into the matching fields of the FireOrderFinishActivity passed to inject.
 * Where a read takes a default, the field's current value is that default, so an absent extra
 * leaves the field as it was.
 */
package com.taldabex.fire.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FireOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val targetActivity = target as FireOrderFinishActivity
        // Falls back to the current orderId in two cases: when the intent has no extras bundle at
        // all, and when the bundle lacks the key.
        targetActivity.orderId =
            if (targetActivity.intent.extras == null) targetActivity.orderId else targetActivity.intent.extras!!.getString(
                "orderId",
                targetActivity.orderId
            )

        // Takes no default, so a missing extra sets orderDetailData to null instead of keeping the
        // old value.
        targetActivity.orderDetailData =
            targetActivity.intent.getParcelableExtra("orderDetailData")

        targetActivity.editable =
            targetActivity.intent.getBooleanExtra(
                "editable",
                targetActivity.editable
            )

        targetActivity.forceInOffline =
            targetActivity.intent.getBooleanExtra(
                "forceInOffline", targetActivity.forceInOffline!!
            )
    }
}
