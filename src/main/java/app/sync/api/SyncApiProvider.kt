package app.sync.api

import com.taldabex.property.main.utils.AppConfig
import app.network.client.ServiceFactory

object SyncApiProvider {
    /**
     * The host is read once, on first use; later host changes are not picked up.
     */
    private val apiLazy by lazy {
        val host = AppConfig.instance.host.url
        ServiceFactory<SyncApi>().createService(SyncApi::class.java, host)
    }

    fun getApi(): SyncApi {
        return apiLazy
    }
}
