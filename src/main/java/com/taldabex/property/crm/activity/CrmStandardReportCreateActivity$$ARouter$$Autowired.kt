/*
 * Reads the "CrmReportBean" parcelable extra from the launch intent into crmReportBean when
 * ARouter injects CrmStandardReportCreateActivity; without that extra the field is set to null.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.order.bean.CrmReportBean

class `CrmStandardReportCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmStandardReportCreateActivity
        substitute.crmReportBean =
            substitute.getIntent().getParcelableExtra<CrmReportBean>("CrmReportBean")
    }
}
