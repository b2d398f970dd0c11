/*
 * Holds two lazily created MineApiService instances that differ only in their base host: the login
 * host or the main host.
 */
package com.taldabex.property.mine.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object MineServiceCreator {
    /**
     * Built on first access; the host is read once at that moment, so later host changes do not
     * reach this instance.
     */
    val loginApiService: MineApiService by lazy {
        val serviceFactory = ServiceFactory<MineApiService>()
        serviceFactory.createService(
            MineApiService::class.java,
            AppConfig2.getHost().loginHost
        )
    }
    val mineApiService: MineApiService by lazy {
        val serviceFactory = ServiceFactory<MineApiService>()
        serviceFactory.createService(
            MineApiService::class.java,
            AppConfig2.getHost().host
        )
    }
}
