/*
 * Holds the current auth token; it is volatile so a token set on one thread is seen by others.
 */
package app.net.auth

object TokenHolder {
    const val AUTH_HEADER = "Authorization"
    @Volatile
    private var token: String? = null

    @JvmStatic
    fun getToken(): String? {
        return token
    }

    @JvmStatic
    fun setToken(newToken: String?) {
        token = newToken
    }

}
