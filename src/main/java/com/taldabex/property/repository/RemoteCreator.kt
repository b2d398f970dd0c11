package com.taldabex.property.repository

import app.env.AppConfig2
import app.network.client.ServiceFactory
import com.taldabex.commonlib.order.api.OrderApiService
import com.taldabex.property.repository.enterprise.EnterpriseApiService
import com.taldabex.property.repository.fire.FireApiService

/**
 * Each service is built on first access, so the host URL is read then; later host changes do not
 * reach an already built service.
 */
object RemoteCreator {
    val fireApiService: FireApiService by lazy {
        ServiceFactory().createService(
            FireApiService::class.java,
            AppConfig2.instance2.host.mainUrl()
        )
    }

    val enterpriseApiService: EnterpriseApiService by lazy {
        ServiceFactory().createService(
            EnterpriseApiService::class.java,
            AppConfig2.instance2.host.mainUrl()
        )
    }

    val orderApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.mainUrl()
        )
    }

    /**
     * The same OrderApiService interface is bound to different hosts below; pick the property by
     * the host it targets, not by method names.
     */
    val qdApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.qdUrl()
        )
    }

    val crmApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.crmUrl()
        )
    }

    val rvApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.rvUrl()
        )
    }

    val materielApiService: OrderApiService by lazy {
        ServiceFactory().createService(
            OrderApiService::class.java,
            AppConfig2.instance2.host.materielUrl()
        )
    }
}
