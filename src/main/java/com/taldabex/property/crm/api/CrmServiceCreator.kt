package com.taldabex.property.crm.api

import com.taldabex.commonlib.order.api.OrderApiService

import app.env.AppConfig2
import app.network.client.ServiceFactory

object CrmServiceCreator {

    /**
     * Built on first access, and lazy synchronizes, so concurrent readers share one instance.
     * The CRM host is read only then.
     */
    val crmApiService: CrmApiService by lazy {
        ServiceFactory<CrmApiService>().createService(
            CrmApiService::class.java,
            AppConfig2.instance2.host.crmHost,
        )
    }

    /**
     * Passes the main api host rather than the CRM host, and reads it once.
     */
    val orderApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.host,
        )
    }
}
