package app.picture.helper

import android.text.TextUtils
import app.config3.picture.PictureSelectCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import f.f.a.c.k0

class PictureResultCallback(private val callBack: PictureSelectCallback) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        // A null result never reaches the callback.
        if (result != null) {
            for (media in result) {
                k0.m("picture", "是否压缩:" + media.isCompressed)
                k0.m("picture", "压缩:" + media.compressPath)
                k0.m("picture", "原图:" + media.path)
                k0.m("picture", "是否裁剪:" + media.isCut)
                k0.m("picture", "裁剪:" + media.cutPath)
                k0.m("picture", "是否开启原图:" + media.isOriginal)
                k0.m("picture", "原图路径:" + media.originalPath)
                k0.m("picture", "Android Q 特有Path:" + media.androidQToPath)
                // When a compressed file exists, path is overwritten in place so callers read the
                // compressed file. Images left uncompressed keep their original path.
                if (!TextUtils.isEmpty(media.compressPath)){
                    media.path = media.compressPath //转成压缩路径
                }
            }
            callBack?.onResult(result)
        }
    }

    /**
     * Cancelling does not notify the callback.
     */
    override fun onCancel() {

    }
}
