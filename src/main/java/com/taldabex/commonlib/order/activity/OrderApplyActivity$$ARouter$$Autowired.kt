/*
 * Copies the routed extras into an OrderApplyActivity when ARouter injects it. orderIds is read as
 * a serializable list. communityName and orderOperationType keep their current values when the
 * intent has no extras bundle or lacks the key.
 */
package com.taldabex.commonlib.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderApplyActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting fails with ClassCastException for any other target type.
        val substitute = target as OrderApplyActivity
        substitute.orderIds =
            substitute.intent.getSerializableExtra("orderIds") as ArrayList<String>?
        substitute.communityName =
            if (substitute.intent.extras == null) substitute.communityName else substitute.intent.extras!!.getString(
                "communityName",
                substitute.communityName
            )
        substitute.orderOperationType =
            if (substitute.intent.extras == null) substitute.orderOperationType else substitute.intent.extras!!.getString(
                "orderOperationType", substitute.orderOperationType
            )
    }
}
