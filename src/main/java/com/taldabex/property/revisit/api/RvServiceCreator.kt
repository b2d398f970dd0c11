/*
 * Holds one shared RvApiService, built on first access against the configured base URL.
 */
package com.taldabex.property.revisit.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object RvServiceCreator {

    val apiService: RvApiService by lazy {
        val serviceFactory = ServiceFactory<RvApiService>()
        serviceFactory.createService(RvApiService::class.java, AppConfig2.getInstance().baseUrl)
    }
}
