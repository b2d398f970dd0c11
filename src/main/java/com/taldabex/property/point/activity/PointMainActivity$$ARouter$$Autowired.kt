package com.taldabex.property.point.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import f.b.a.a.e.a

class `PointMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            a.i().o(SerializationService::class.java)
        val substitute = target as PointMainActivity
        // The current menuId, empty by default, stays when there are no extras or no "menuId" key.
        substitute.menuId =
            if (substitute.intent.extras == null) substitute.menuId else substitute.intent
                .extras!!.getString("menuId", substitute.menuId)
    }
}
