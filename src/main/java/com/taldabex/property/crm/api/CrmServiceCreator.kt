package com.taldabex.property.crm.api

import com.taldabex.commonlib.order.api.OrderApiService

import app.env.AppConfig2
import app.network.client.ServiceFactory

object CrmServiceCreator {

    /**
     * Built on first access, and lazy synchronizes, so concurrent readers share one instance.
     * envName is read only then.
     */
    val crmApiService: CrmApiService by lazy {
        ServiceFactory<CrmApiService>().createService(
            CrmApiService::class.java,
            AppConfig2.instance2.envName,
        )
    }

    /**
     * Passes host rather than envName, and reads it once.
     */
    val orderApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host,
        )
    }
}
