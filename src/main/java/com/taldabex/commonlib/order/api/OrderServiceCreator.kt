/*
 * Lazily builds OrderApiService clients through ServiceFactory, each bound to a base URL from
 * AppConfig2's host settings. Each property creates its client on first access and reuses it after
 * that. Three properties use the same main host but still hold separate instances.
 */
package com.taldabex.commonlib.order.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object OrderServiceCreator {

    /**
     * The host is read once, when the lazy block first runs, so later host changes are not picked
     * up.
     */
    val orderApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.host
        )
    }

    /**
     * Same interface against the same main host, like the app's other qd services.
     */
    val qdApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.host
        )
    }

    /**
     * Targets crmHost instead of the main host.
     */
    val crmApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.crmHost
        )
    }

    val rvApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.host
        )
    }

    /**
     * Targets materielHost.
     */
    val materielApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.materielHost
        )
    }

}
