package com.taldabex.property.em.api

import com.taldabex.property.main.utils.AppConfig
import app.network.client.ServiceFactory

/**
 * Lazily creates the API service against the host from the app config.
 */
internal object EmServiceCreator {
    /**
     * Host is read once on first access; later changes aren't seen.
     */
    val apiService: EmApiService by lazy {
        ServiceFactory().createService(EmApiService::class.java, AppConfig.getInstance().host)
    }
}
