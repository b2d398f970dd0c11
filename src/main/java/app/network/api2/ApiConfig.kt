/*
 * Holds one compile-time base URL constant in an interface's companion object.
 */
package app.network.api2

interface ApiConfig {

    companion object {
        const val BASE_URL = "http://dev-base.example"
    }
}
