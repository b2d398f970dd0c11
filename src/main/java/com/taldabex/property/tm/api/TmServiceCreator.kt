/*
 * Exposes one shared TmApiService, built on first access with the host read from AppConfig2 at
 * that moment.
 */
package com.taldabex.property.tm.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object TmServiceCreator {

    val apiService: TmApiService by lazy {
        ServiceFactory<TmApiService>().createService(
            TmApiService::class.java, AppConfig2.getInstance().host.host
        )
    }

}
