/*
 * Fills the activity's menuId from the launching intent's extras when ARouter calls inject; the
 * cast assumes the target is a CrmMainActivity, and with no extras or no "menuId" key the field
 * keeps its current value.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CrmMainActivity
        val bundle = substitute.intent.extras
        substitute.menuId = if (null == bundle) substitute.menuId else
            (bundle.getString("menuId", substitute.menuId))
    }
}
