/*
 * Builds the API service lazily against the configured host on the first getService call, then
 * reuses it.
 */
package app.network.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object ApiHolder {
    private val serviceLazy = lazy {
        ServiceFactory<HousekeeperApi>().createService(HousekeeperApi::class.java, AppConfig2.host.host)
    }

    fun getService(): HousekeeperApi = serviceLazy.value
}
