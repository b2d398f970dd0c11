/*
 * Holds two MeterApiService instances that are built on first access, one bound to the CRM host
 * and one to the gemini host from AppConfig2.
 */
package com.taldabex.property.meter.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object MeterServiceCreator {
    val crmApiService: MeterApiService by lazy {
        ServiceFactory<MeterApiService>().createService(MeterApiService::class.java, AppConfig2.getInstance().host.crmHost)
    }

    val meterApiService: MeterApiService by lazy {
        ServiceFactory<MeterApiService>().createService(MeterApiService::class.java, AppConfig2.getInstance().host.geminiHost)
    }
}
