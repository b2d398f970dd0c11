/*
 * Copies routing extras into a CrmOrderTransmitActivity: six strings, each under a key equal to
 * its field name, and the int isReturnPool. Each string read first checks that a bundle exists,
 * then reads its key with the current value as the fallback. The int goes through getIntExtra
 * instead.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmOrderTransmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is the only type check here. Passing anything other than this activity throws
        // before any field changes.
        val substitute = target as CrmOrderTransmitActivity
        // A missing extra, or no extras at all, keeps the field's current value, so the declared
        // defaults survive.
        substitute.orderId = if (substitute.getIntent().getExtras() == null) substitute.orderId else substitute.getIntent().getExtras()!!.getString(
                "orderId", substitute.orderId
            )
        // Each string field calls getExtras() twice, once to test for null and once to read the
        // value.
        substitute.communityId = if (substitute.getIntent().getExtras() == null) substitute.communityId else substitute.getIntent().getExtras()!!.getString(
                "communityId", substitute.communityId
            )
        substitute.communityName = if (substitute.getIntent().getExtras() == null) substitute.communityName else substitute.getIntent().getExtras()!!.getString(
                "communityName", substitute.communityName
            )
        substitute.orderTypeId = if (substitute.getIntent().getExtras() == null) substitute.orderTypeId else substitute.getIntent().getExtras()!!.getString(
                "orderTypeId", substitute.orderTypeId
            )
        substitute.orderDetailTypeId = if (substitute.getIntent().getExtras() == null) substitute.orderDetailTypeId else substitute.getIntent().getExtras()!!.getString(
                "orderDetailTypeId", substitute.orderDetailTypeId
            )
        // Example: if the extras hold only "orderId", that field is set, while sourceCode and the
        // other four strings keep their prior values and isReturnPool stays unchanged.
        substitute.sourceCode = if (substitute.getIntent().getExtras() == null) substitute.sourceCode else substitute.getIntent().getExtras()!!.getString(
                "sourceCode", substitute.sourceCode
            )
        // Read without the null-extras check; getIntExtra returns the current value (1 by default)
        // when the key is absent.
        substitute.isReturnPool = substitute.getIntent().getIntExtra(
            "isReturnPool",
            substitute.isReturnPool
        )
    }
}
