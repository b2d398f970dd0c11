package app.constants

/**
 * Udesk customer-service account settings; empty until the deployment fills them in.
 */
object UdeskConfig2 {
    const val udeskDomain: String = ""
    const val udeskAppKey: String = ""
    const val udeskAppId: String = ""
}
