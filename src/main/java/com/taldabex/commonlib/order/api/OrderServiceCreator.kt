package com.taldabex.commonlib.order.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object OrderServiceCreator {

    /**
     * Built once on first access, so the base URL is read only then; later host changes do not
     * affect it.
     */
    val orderApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.orderBaseUrl()
        )
    }

    /**
     * Same interface against another base URL.
     */
    val qdApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.qdBaseUrl()
        )
    }

    val crmApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.crmBaseUrl()
        )
    }

    val rvApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.rvBaseUrl()
        )
    }

    val materielApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.materielBaseUrl()
        )
    }

}
