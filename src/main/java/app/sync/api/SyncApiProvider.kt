/*
 * Builds one SyncApi service for the configured host on the first getApi call and reuses it
 * afterwards.
 */
package app.sync.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object SyncApiProvider {
    private val apiLazy by lazy {
        // The host is read only once, so a later host change does not reach this service.
        val host = AppConfig2.instance.host.host
        ServiceFactory<SyncApi>().createService(SyncApi::class.java, host)
    }

    fun getApi(): SyncApi {
        return apiLazy
    }
}
