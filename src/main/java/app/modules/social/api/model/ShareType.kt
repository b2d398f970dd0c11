package app.modules.social.api.model

/**
 * Kind of shared content; a web page link is the only kind the app shares.
 */
enum class ShareType {
    WEB
}
