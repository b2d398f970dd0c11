/*
 * Adds the stored token to each outgoing request. It also stores any token the server returns in a
 * header whose name starts with Authorization, ignoring case, so later requests send the newest
 * one.
 */
package app.net.auth

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        TokenHolder.getToken()?.let {
            if (it.isNotEmpty()) {
                requestBuilder.header(TokenHolder.AUTH_HEADER, it)
            }
        }
        val response = chain.proceed(requestBuilder.build())
        val headers = response.newBuilder().build().headers()
        for (headerName in headers.names()) {
            if (headerName.startsWith(TokenHolder.AUTH_HEADER, true)) {
                val tokenHeader = headers[headerName]
                if (!tokenHeader.isNullOrEmpty()) {
                    // If several header names match, the last one visited wins.
                    TokenHolder.setToken(tokenHeader)
                }
            }
        }
        return response
    }
}
