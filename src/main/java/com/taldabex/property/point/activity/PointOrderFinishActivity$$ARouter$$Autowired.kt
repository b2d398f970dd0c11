/*
 * Copies the launch Intent's extras into the fields of the PointOrderFinishActivity passed to
 * inject. When a key is absent, each field keeps its current value, except orderDetailData: it is
 * read as a Parcelable with no fallback, so it becomes null.
 */
package com.taldabex.property.point.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

class `PointOrderFinishActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException if inject receives any other object.
        val target:PointOrderFinishActivity = `object`as PointOrderFinishActivity
        // Strings are read through the extras Bundle because it has a getString overload that
        // takes a default. A null Bundle leaves the field unchanged.
        target.id =
            if (target.getIntent().extras == null) target.id else target.getIntent().extras!!.getString("orderId", target.id)
        target.orderDetailData =
            target.getIntent().getParcelableExtra<CommonOrderDetailData>("orderDetailData")

        target.editable =
            target.getIntent().getBooleanExtra("editable", target.editable)
        target.needScan =
            target.getIntent().getBooleanExtra("needScan", target.needScan)
        target.autoJump =
            target.getIntent().getBooleanExtra("autoJump", target.autoJump)
        target.qrCode =
            if (target.getIntent().extras == null) target.qrCode else target.getIntent().extras!!.getString("QRCode", target.qrCode)
        // The `!!` throws if forceInOffline was null before injection. Its initializer sets it to
        // false.
        target.forceInOffline =
            target.getIntent().getBooleanExtra("forceInOffline", target.forceInOffline!!)
    }
}
