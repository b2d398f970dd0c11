/*
 * Creates Retrofit services for any base URL with the same client, call adapter and converter as
 * RetrofitHolder.
 */
package app.network.client

import app.network.adapter.CallAdapterFactory
import app.network.converter.GsonConverterFactory
import retrofit2.Retrofit

/**
 * Creates Retrofit services backed by the shared client — see [HttpClientHolder].
 */
class ServiceFactory<T : Any> {

    /**
     * Only the OkHttpClient is reused between calls; Retrofit rejects a baseUrl whose path does
     * not end in a slash.
     */
    fun createService(service: Class<T>, baseUrl: String): T {
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(HttpClientHolder.client)
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory())
            .build()
            .create(service)
    }
}
