/*
 * Adapts the picture selector's result listener to PictureSelectCallback. For each returned item
 * it logs the paths and flags, replaces path with the compressed copy when one exists, and then
 * passes the whole list on. A null result and a cancel both end without any call to the caller.
 */
package app.picture.helper

import android.text.TextUtils
import app.config3.picture.PictureSelectCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.blankj.utilcode.util.LogUtils

class PictureResultCallback(private val callBack: PictureSelectCallback) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        if (result != null) {
            for (media in result) {
                LogUtils.d("picture", "是否压缩:" + media.isCompressed)
                LogUtils.d("picture", "压缩:" + media.compressPath)
                LogUtils.d("picture", "原图:" + media.path)
                LogUtils.d("picture", "是否裁剪:" + media.isCut)
                LogUtils.d("picture", "裁剪:" + media.cutPath)
                LogUtils.d("picture", "是否开启原图:" + media.isOriginal)
                LogUtils.d("picture", "原图路径:" + media.originalPath)
                LogUtils.d("picture", "Android Q 特有Path:" + media.androidQToPath)
                // Callers that read media.path thus get the compressed file, while an empty or
                // null compressPath leaves the original path in place.
                if (!TextUtils.isEmpty(media.compressPath)){
                    media.path = media.compressPath //转成压缩路径
                }
            }
            // The same list instance is passed on, with its items' paths already rewritten.
            callBack?.onResult(result)
        }
    }

    override fun onCancel() {

    }
}
