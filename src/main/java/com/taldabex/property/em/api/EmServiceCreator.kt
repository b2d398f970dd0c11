package com.taldabex.property.em.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

/**
 * Lazily creates the API service against the host from the app config.
 */
internal object EmServiceCreator {
    /**
     * Host is read once on first access; later changes aren't seen.
     */
    val apiService: EmApiService by lazy {
        ServiceFactory<EmApiService>().createService(EmApiService::class.java, AppConfig2.getInstance().host.host)
    }
}
