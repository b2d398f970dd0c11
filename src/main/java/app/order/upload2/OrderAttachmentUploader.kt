/*
 * Turns a list of Standard entries into OrderItemResult objects one at a time, uploading each
 * entry's local media before moving on to the next. startUpload stores an iterator and the upload
 * path in object-level state. uploadNext then calls itself from each upload callback until the
 * iterator runs out and success runs. Because this state is shared, a second startUpload before
 * the first finishes replaces the iterator that both runs read.
 */
package app.order.upload2

import app.common.helper.ToastHelper
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.util.ImageTransformUtil

object OrderAttachmentUploader {


    /**
     * Cursor over the standards still to process. Only startUpload sets it, so uploadNext must not
     * run before startUpload.
     */
    private var pendingStandards: Iterator<Standard>? = null
    var uploadPath: String? = null


    fun startUpload(
        standards: List<Standard>,
        itemResultList: ArrayList<OrderItemResult>,
        uploadPath: String?,
        success: () -> Unit,
        error: (String) -> Unit
    ) {

        pendingStandards = standards.iterator()
        this.uploadPath = uploadPath

        uploadNext(itemResultList, success, error)
    }

    private fun uploadNext(
        list: ArrayList<OrderItemResult>,
        success: () -> Unit,
        error: (String) -> Unit
    ) {


        // An exhausted iterator ends the chain. With no standards at all, success runs at once and
        // the list stays unchanged.
        if (!pendingStandards!!.hasNext()) {
            success()
        } else {
            val standard = pendingStandards!!.next()
            val itemResult = OrderItemResult(id = standard.id).apply {
                actualValue = standard.actualValue
                remark = standard.remark
            }

            val mediaList = standard.localMediaList

            // Entries with media are appended only after the upload callback supplies attachments,
            // so the list keeps the order of the standards. For example, A (with media) then B
            // (without) yields A, then B.
            if (!mediaList.isNullOrEmpty())
                ImageTransformUtil.uploadLocalMedia(mediaList, uploadPath, { attachList ->
                    itemResult.attachFileBOList = attachList
                    list += itemResult
                    uploadNext(list, success, error)
                }, { msg ->
                    error(msg ?: "")
                    // On failure the chain stops here: the remaining standards are not processed
                    // and success is not called.
                    ToastHelper.showText(msg ?: "")
                }
                )
            else {
                list += itemResult
                uploadNext(list, success, error)
            }
        }
    }

}
