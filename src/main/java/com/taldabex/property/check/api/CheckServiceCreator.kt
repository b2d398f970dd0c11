/*
 * Holds one CheckApiService, built lazily on first access against the configured host.
 */
package com.taldabex.property.check.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object CheckServiceCreator {
    val checkApiService: CheckApiService by lazy {
        ServiceFactory<CheckApiService>().createService(CheckApiService::class.java, AppConfig2.instance2.host.host)
    }
}
