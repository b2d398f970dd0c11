/*
 * Copies launch-intent extras into a CrmSelectReportLocationActivity when ARouter injects it: the
 * "LastLocation" parcelable, the "ReportType" int, the "SourceCode" string and the
 * "forceInOffline" boolean. Each int, string and boolean read takes the field's current value as
 * its default, so a missing key keeps the activity's initial value.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.order.bean.CrmReportLocationBean

class `CrmSelectReportLocationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmSelectReportLocationActivity
        substitute.mLastLocation =
            substitute.getIntent().getParcelableExtra<CrmReportLocationBean>("LastLocation")
        substitute.reportType =
            substitute.getIntent().getIntExtra("ReportType", substitute.reportType)
        // The bundle itself may be absent, so it is checked first; without it sourceCode is left
        // as it is.
        substitute.sourceCode = if (substitute.getIntent().getExtras() == null) substitute.sourceCode else substitute.getIntent()
            .getExtras()!!
            .getString("SourceCode", substitute.sourceCode)
        substitute.forceInOffline = substitute.getIntent().getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
