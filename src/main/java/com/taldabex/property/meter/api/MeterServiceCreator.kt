package com.taldabex.property.meter.api

import com.taldabex.property.main.utils.AppConfig
import app.network.client.ServiceFactory

/**
 * Both services share one interface and differ only in host.
 */
object MeterServiceCreator {
    /**
     * Built on first access; the host is read once and kept.
     */
    val crmApiService: MeterApiService by lazy {
        ServiceFactory().createService(MeterApiService::class.java, AppConfig.getInstance().crmHost())
    }

    val meterApiService: MeterApiService by lazy {
        ServiceFactory().createService(MeterApiService::class.java, AppConfig.getInstance().meterHost())
    }
}
