/*
 * Builds and caches the Retrofit service instances: the main interface and the base interface,
 * each once for the main host and once for the login host. Each lazy block reads its host once, on
 * first access. After that the same instance is reused, even if the configured host changes.
 */
package com.taldabex.property.main.http

import app.env.AppConfig2
import app.network.client.ServiceFactory

object MainServerCreator {

    /**
     * Renaming the property getter keeps it from clashing on the JVM with the explicit
     * getMainApiService function below.
     */
    @get:JvmName("mainApiService")
    val mainApiService: MainApiService by lazy {
        ServiceFactory<MainApiService>().createService(MainApiService::class.java, AppConfig2.instance.host.host)
    }


    // Callers also reach the main service as getMainApiService().
    fun getMainApiService(): MainApiService = mainApiService

    val mainApiBase: MainApiBase by lazy {
        ServiceFactory<MainApiBase>().createService(MainApiBase::class.java, AppConfig2.instance.host.host)
    }

    val loginApiBase: MainApiBase by lazy {
        ServiceFactory<MainApiBase>().createService(MainApiBase::class.java, AppConfig2.instance.host.loginHost)
    }

    val loginApiService: MainApiService by lazy {
        ServiceFactory<MainApiService>().createService(MainApiService::class.java, AppConfig2.instance.host.loginHost)
    }
}
