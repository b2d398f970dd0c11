/*
 * Upload dialog callback that sets the upload interrupt flag only when passed 0.
 */
package com.taldabex.fire.fragment

import app.order.upload2.FireUploadManager

// 上传中断回调

val UploadInterruptCallback: Function1<Int, Unit> = {
    if (it == 0) {
        FireUploadManager.getInstance().uploadInterrupt(true)
    }
}
