/*
 * Holds a set of API service instances, each built by ServiceFactory.createService from an
 * interface class and a host read from AppConfig2.mHost. Each property is a Kotlin lazy delegate,
 * so its service is created on first access and then reused. That first access is synchronized by
 * default, so one delegate builds its service only once even across threads. The host is read only
 * at that moment, so a later change to AppConfig2.mHost leaves an already-built service pointing
 * at the old host.
 */
package com.taldabex.property.repository

import app.env.AppConfig2
import app.network.client.ServiceFactory
import com.taldabex.commonlib.order.api.OrderApiService
import com.taldabex.property.repository.enterprise.EnterpriseApiService
import com.taldabex.property.repository.fire.FireApiService

object RemoteCreator {
    /**
     * FireApiService and EnterpriseApiService use the main host; RemoteRepository-level callers
     * reach them only through these properties.
     */
    val fireApiService: FireApiService by lazy {
        ServiceFactory<FireApiService>().createService(
            FireApiService::class.java,
            AppConfig2.mHost.host
        )
    }

    val enterpriseApiService: EnterpriseApiService by lazy {
        ServiceFactory<EnterpriseApiService>().createService(
            EnterpriseApiService::class.java,
            AppConfig2.mHost.host
        )
    }

    val orderApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.mHost.host
        )
    }

    /**
     * qdApiService and rvApiService repeat orderApiService's interface and host, yet each delegate
     * makes its own createService call on first access.
     */
    val qdApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.mHost.host
        )
    }

    /**
     * Same OrderApiService interface but with crmHost as the base, so identical method calls go to
     * a different server.
     */
    val crmApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.mHost.crmHost
        )
    }

    val rvApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.mHost.host
        )
    }

    /**
     * Same interface again, based on materielHost.
     */
    val materielApiService: OrderApiService by lazy {
        ServiceFactory<OrderApiService>().createService(
            OrderApiService::class.java,
            AppConfig2.mHost.materielHost
        )
    }
}
