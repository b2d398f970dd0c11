/*
 * Turns a list of Standard items into OrderItemResult entries, uploading each item's local media
 * first and handling the items one at a time in list order. startUpload stores an iterator and the
 * upload path in the object's shared state, then starts uploadNextItem. uploadNextItem calls
 * itself after each item until the iterator is empty, then calls success. A media upload failure
 * calls error, shows a toast and stops, so success is never called and later items are not added.
 */
package enterprise.offline

import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.util.ImageTransformUtil
import app.common.helper.ToastHelper

object OrderItemUploader {
    private var standardIterator: Iterator<Standard>? = null
    var uploadPath: String? = null

    // Recursive function to upload each item one by one
    private fun uploadNextItem(
        requestList: ArrayList<OrderItemResult>,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        // The non-null assertion relies on startUpload having set the iterator.
        if (standardIterator!!.hasNext()) {
            val item = standardIterator!!.next()
            val requestParamItem =
                OrderItemResult(id = item.id).apply {
                    actualValue = item.actualValue
                    remark = item.remark
                }
            if (item.localMediaList.isNullOrEmpty()) {
                // Entries are appended to the caller's list, which is not cleared first.
                requestList.add(requestParamItem)
                uploadNextItem(requestList, success, error)
            } else {
                ImageTransformUtil.uploadLocalMedia(item.localMediaList!!, uploadPath, { attachBeans ->
                    requestParamItem.attachFileBOList = attachBeans
                    requestList.add(requestParamItem)
                    uploadNextItem(requestList, success, error)
                }, { fail ->
                    error(fail)
                    ToastHelper.showText(fail)
                })
            }

        } else {
            success()
        }
    }


    fun startUpload(
        standards: List<Standard>,
        itemResultList: ArrayList<OrderItemResult>,
        uploadPath: String?,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        standardIterator = standards.iterator()
        this.uploadPath = uploadPath
        // Start the recursive upload process
        uploadNextItem(itemResultList, success, error)

    }

}
