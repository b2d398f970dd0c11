/*
 * Copies the launch intent's extras into QmUnfoldOrderListActivity's routed fields when ARouter
 * injects the activity. Each read passes the field's current value as the default, so an extra
 * that is missing leaves that field unchanged.
 */
package com.taldabex.property.qm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QmUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: QmUnfoldOrderListActivity = target as QmUnfoldOrderListActivity
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        // title and planStartTime are read only when the extras Bundle exists. A null Bundle keeps
        // the field's existing value.
        substitute.title =if(substitute.intent.extras==null)substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.planStartTime =if(substitute.intent.extras==null)substitute.planStartTime else substitute.intent.extras!!.getString("planStartTime", substitute.planStartTime)
        substitute.forceInOffline =substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }

}
