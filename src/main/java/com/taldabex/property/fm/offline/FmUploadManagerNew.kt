/*
 * Reuses the inherited offline order upload behaviour, with the source code set to S006.
 */
package com.taldabex.property.fm.offline

import app.order.upload.OfflineOrderUploader

/**
 * @name FmUploadManagerNew
 */
class FmUploadManagerNew : OfflineOrderUploader() {
    override  var orderSourceCode="S006"
}
