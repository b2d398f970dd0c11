/*
 * ARouter provider contract: upload a string list, then signal completion.
 */
package com.taldabex.commonlib.service.scanning

import com.alibaba.android.arouter.facade.template.IProvider

interface UploadQrCodeService : IProvider {
    fun uploadQrCodes(data: List<String>,complete:()->Unit)
}
