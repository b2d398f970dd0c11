package app.sharing.data

import app.modules.social.api.model.ShareType

/**
 * What is shared to WeChat: a title, a description, a picture (a drawable resource or an image
 * URL) and the page the share opens.
 */
data class ShareData(
    val title: String?,
    val desc: String?,
    val imageRes: Int = 0,
    val skipUrl: String? = null,
    val imageUrl: String? = null,
    val type: ShareType = ShareType.WEB
)
