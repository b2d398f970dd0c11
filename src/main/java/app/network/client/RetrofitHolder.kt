/*
 * Builds a new Retrofit on every call for the AppConfig2 host, using the shared client, the custom
 * call adapter and the Gson converter.
 */
package app.network.client

import app.env.AppConfig2
import app.network.adapter.CallAdapterFactory
import app.network.converter.GsonConverterFactory
import retrofit2.Retrofit

object RetrofitHolder {

    fun createRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(AppConfig2.host.host)
        .client(HttpClientHolder.client)
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory())
        .build()
}
