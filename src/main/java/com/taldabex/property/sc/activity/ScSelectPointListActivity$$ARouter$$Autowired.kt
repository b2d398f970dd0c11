/*
 * Fills a ScSelectPointListActivity from its launch Intent when ARouter injects it, reading
 * editable, orderDetailData, isSort and forceInOffline.
 */
package com.taldabex.property.sc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

class `ScSelectPointListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScSelectPointListActivity
        // Absent extras keep the fields' current values.
        substitute.editable = substitute.intent.getBooleanExtra("editable", substitute.editable)
        // There is no default here: without an "orderDetailData" extra, the field becomes null.
        substitute.orderDetailData = substitute.intent.getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        // Read as an int; an extra of another type under "isSort" yields the current value.
        substitute.isSort = substitute.intent.getIntExtra("isSort", substitute.isSort)
        // The !! throws if forceInOffline is null before injection.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
