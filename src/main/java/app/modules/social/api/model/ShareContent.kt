package app.modules.social.api.model

import app.sharing.data.ShareData

/**
 * Shared content as the web bridge builds it (same as ShareData).
 */
typealias ShareContent = ShareData
