package app.core.third.login

/**
 * Stand-in for WeChat sign-in/share registration (the WeChat SDK is not used here): register
 * only records the app id it was given.
 */
object WxApi {

    var appId: String? = null
        private set

    fun register(appId: String): Boolean {
        this.appId = appId
        return true
    }
}
