/*
 * Lazily builds one shared OpenApiService against the host configured in AppConfig2.
 */
package com.taldabex.property.open.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object OpenServiceCreator {

    val apiService by lazy {
        ServiceFactory<OpenApiService>().createService(OpenApiService::class.java, AppConfig2.instance2.host.host)
    }

}
