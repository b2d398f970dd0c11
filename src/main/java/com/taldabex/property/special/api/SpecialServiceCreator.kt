/*
 * Holds a single lazily built SpecialApiService bound to the configured host, created on first
 * access.
 */
package com.taldabex.property.special.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object SpecialServiceCreator {
    val specialApiService: SpecialApiService by lazy {
        ServiceFactory<SpecialApiService>().createService(SpecialApiService::class.java, AppConfig2.getInstance().host.host)
    }
}
