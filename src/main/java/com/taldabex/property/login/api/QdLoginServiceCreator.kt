/*
 * Provides one shared QdLoginService, created on first use.
 */
package com.taldabex.property.login.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object QdLoginServiceCreator {
    /**
     * Host is read once at creation; later changes never reach the cached instance.
     */
    val qdApiService: QdLoginService by lazy {
        ServiceFactory<QdLoginService>().createService(QdLoginService::class.java, AppConfig2.instance.host.host)
    }
}
