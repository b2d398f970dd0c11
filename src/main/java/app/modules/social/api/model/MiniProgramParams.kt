package app.modules.social.api.model

/**
 * A WeChat mini program to open: its user name, the page path and the program type (release,
 * test or preview, as the page sends it).
 */
data class MiniProgramParams(
    val userName: String?,
    val path: String?,
    val miniProgramType: String?
)
