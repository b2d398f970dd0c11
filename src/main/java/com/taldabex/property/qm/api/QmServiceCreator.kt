/*
 * Holds a single QmApiService for the process, built lazily by ServiceFactory against the
 * AppConfig2.instance2 host on first access.
 */
package com.taldabex.property.qm.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object QmServiceCreator {
    /**
     * Renaming the property getter keeps it from clashing on the JVM with the explicit
     * getQmApiService() function below.
     */
    @get:JvmName("qmApiService")
    val qmApiService: QmApiService by lazy {
        ServiceFactory<QmApiService>().createService(
            QmApiService::class.java,AppConfig2.instance2.host.host
        )
    }

    // The repositories ask for the service as getQmApiService().
    fun getQmApiService(): QmApiService = qmApiService

}
