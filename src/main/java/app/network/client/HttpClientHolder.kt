/*
 * Lazily builds one OkHttpClient that RetrofitHolder and ServiceFactory both reuse, so every
 * service shares one dispatcher and one interceptor chain. The proxy policy is read from
 * SharedPreferences only when client is first accessed, so later changes to the log switch do not
 * affect the client already built.
 */
package app.network.client

import app.net.auth.AuthInterceptor
import app.net.auth.LogInterceptor
import app.network.interceptor.HeaderInterceptor
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object HttpClientHolder {

    /**
     * The default lazy delegate is synchronized, so concurrent first callers all receive the same
     * instance.
     */
    val client: OkHttpClient by lazy { buildClient() }

    const val TAG = "QdHttpClient"

    /**
     * Limits concurrent asynchronous calls across all hosts; the dispatcher queues any beyond
     * four.
     */
    private const val MAX_REQUESTS = 4

    /**
     * Builds the shared client:
     *  - `Dispatcher` maxRequests = 4
     *  - application interceptors: HeaderInterceptor → AuthInterceptor
     *  - timeouts: write 30s, read 30s, connect 30s, retryOnConnectionFailure
     *  - network interceptor: LogInterceptor
     */
    private fun buildClient(): OkHttpClient {
        val dispatcher = Dispatcher().apply { maxRequests = MAX_REQUESTS }

        // Application interceptors run in the order added, so AuthInterceptor sees the headers
        // HeaderInterceptor has already set.
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(AuthInterceptor())
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(LogInterceptor())

        // Unless the log switch is on, bypass every proxy so traffic cannot be captured.
        if (SPUtils.getInstance().getInt("key_log_switch", 0) != 1) {
            LogUtils.d(TAG, "禁止抓包")
            // A missing key reads as 0, so proxies are bypassed unless the stored value is exactly
            // 1.
            builder.proxy(Proxy.NO_PROXY).proxySelector(object : ProxySelector() {
                override fun select(uri: URI?): List<Proxy> {
                    return listOf(Proxy.NO_PROXY)
                }

                // Left empty because NO_PROXY means there is no proxy failure to record.
                override fun connectFailed(
                    uri: URI?,
                    sa: SocketAddress?,
                    ioe: IOException?
                ) {
                }
            })
        } else {
            LogUtils.d(TAG, "允许抓包")
        }

        return if (builder !is OkHttpClient.Builder) {
            builder.build()
        } else {
            // The configured builder goes to the instrumentation hook, and its return value
            // becomes the shared client.
            NBSOkHttp3Instrumentation.builderInit(builder)
        }
    }
}
