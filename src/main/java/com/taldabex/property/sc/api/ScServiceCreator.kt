/*
 * Provides one shared ScApiService for the SC code.
 */
package com.taldabex.property.sc.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object ScServiceCreator {
    /**
     * Built on first access with the host current at that moment, then reused.
     */
    val scApiService  by lazy {
        ServiceFactory<ScApiService>().createService(
            ScApiService::class.java,
            AppConfig2.instance.getHost().host
        )
    }
}
