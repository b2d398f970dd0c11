/*
 * Checks CRM order form fields, copies the fixed-position field values onto a CrmOrderCreateReq,
 * and turns the remaining field values into WorkOrderCustomField entries one bean at a time,
 * uploading images and files as it goes. Callers run checkRequiredFields before submitting.
 * fillOrderRequest handles location, equipment, appointment and assigner (types 5–8).
 * uploadFormFields walks the list through processNextField and appendFieldValue. Each bean's
 * success callback starts the next bean, so entries are appended to the shared customFields list
 * in form order. uploadSuccess fires once after the last bean, while a failed upload calls
 * uploadImageError and ends the walk.
 */
package app.order.action

import android.text.TextUtils
import app.common.helper.ToastHelper
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.commonlib.util.ImageTransformUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

/**
 * Keeps the iterator of the run being advanced in one shared field. Each run puts its own iterator
 * back before advancing, so overlapping uploadFormFields calls keep separate progress.
 */
object CrmFormProcessor {

    // Callers reach this object as CrmFormProcessor.instance.
    val instance: CrmFormProcessor
        get() = this
    /**
     * Null until the first uploadFormFields call; processNextField dereferences it with !!, so it
     * may only be entered through uploadFormFields.
     */
    private var pendingFormIterator: Iterator<CrmFormBean>? = null

    /**
     * Returns true when a value counts as unfilled for its operateType: types 1, 2 and 13 need a
     * non-empty string, 3 and 4 a non-empty list, and 5–8 a non-null object. Type 14 is never
     * missing, and with skipOptional set, types 6 and 8 pass even when empty. Unlisted types pass
     * once value is non-null, so operateType 11 with any value object returns false.
     */
    private fun isValueMissing(bean: CrmFormBean, skipOptional: Boolean): Boolean {
        // 需要忽略的类型
        if (bean.operateType == 14) {
            return false
        }
        // 可选字段不校验
        if (skipOptional && (bean.operateType == 8 || bean.operateType == 6)) {
            return false
        }
        // value 为空
        if (bean.value == null) {
            return true
        }
        when (bean.operateType) {
            1,
            2,
            13 -> {
                if (TextUtils.isEmpty(bean.value!!.stringValue)) {
                    return true
                }
            }

            3 -> {
                if (bean.value!!.stringArrayValue.isNullOrEmpty()) {
                    return true
                }
            }

            4 -> {
                if (bean.value!!.imageValue.isNullOrEmpty()) {
                    return true
                }
            }

            5 -> {
                if (bean.value!!.locationValue == null) {
                    return true
                }
            }

            6 -> {
                if (bean.value!!.equipmentValue == null) {
                    return true
                }
            }

            7 -> {
                if (bean.value!!.appointmentValue == null) {
                    return true
                }
            }

            8 -> {
                if (bean.value!!.assignerValue == null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 校验必填字段
     * @param formList 表单列表
     * @param skipOptional 是否跳过可选字段校验
     * @return true 表示校验通过，false 表示有未填写的必填字段
     */
    fun checkRequiredFields(formList: List<CrmFormBean>, skipOptional: Boolean): Boolean {
        // Returns at the first unfilled required field, so later fields are neither checked nor
        // rewritten. isRequired 0 skips a field; any other number makes it required.
        for (bean in formList) {
            if (bean.isRequired == 0) continue
            // Types 9 and 10 keep their data in side lists rather than in value. The check writes
            // a marker string into value so the field reads as filled or blank afterwards.
            if (bean.operateType == 9) {
                if (bean.collaboratorBOS.isNullOrEmpty()) {
                    return false
                }

                // Every collaborator needs both an id and a proportion; the first incomplete one
                // blanks value and fails the whole check.
                bean.collaboratorBOS?.forEach {
                    if (it.collaboratorId.isNullOrEmpty() || it.proportion.isNullOrEmpty()) {
                        bean.value = CrmFormValue("")
                        return false
                    }
                }

                // Reached only when all collaborators are complete. The continue keeps types 9 and
                // 10 out of isValueMissing.
                bean.value = CrmFormValue("已添加")
                continue
            } else if (bean.operateType == 10) {
                if (bean.workOrderChargeDetailsBOS.isNullOrEmpty()) {
                    return false
                }

                // Every charge detail needs an amount; the first one without it blanks value and
                // fails the check.
                bean.workOrderChargeDetailsBOS?.forEach {
                    if (it.amount.isNullOrEmpty()) {
                        bean.value = CrmFormValue("")
                        return false
                    }
                }
                bean.value = CrmFormValue("已添加")
                continue
            }
            if (isValueMissing(bean, skipOptional)) {
                return false
            }
        }
        return true
    }

    fun fillOrderRequest(formList: List<CrmFormBean>?, customFields : MutableList<WorkOrderCustomField>, orderCreateReq: CrmOrderCreateReq) {
        // A null or empty list returns before customFields is attached to the request.
        if (formList.isNullOrEmpty()) return
        for (bean in formList) {
            when (bean.operateType) {
                5 -> {
                    // Only a non-null location overwrites the request; otherwise these request
                    // fields keep whatever they held.
                    bean.value?.locationValue?.let { locationValue ->
                        orderCreateReq.informAreaType = locationValue.public
                        // public 0 takes the room id, address and code. Any other value, such as
                        // 1, takes the public-area ones. informAreaType keeps the raw flag either
                        // way.
                        if (locationValue.public == 0) {
                            orderCreateReq.informSpaceId = locationValue.roomid
                            orderCreateReq.informAddress = locationValue.informAddress
                            orderCreateReq.informSpaceCode = locationValue.roomcode
                        } else {
                            orderCreateReq.informSpaceId = locationValue.publicId
                            orderCreateReq.informAddress = locationValue.publicName
                            orderCreateReq.informSpaceCode = locationValue.publicCode
                        }
                    }
                }

                6 -> {
                    bean.value?.equipmentValue?.let { equipment ->
                        orderCreateReq.equipmentClsId = equipment.equipmentClsId
                        orderCreateReq.equipmentClsName = equipment.equipmentClsName
                        orderCreateReq.equipmentId = equipment.treeNodeId
                        orderCreateReq.equipmentName = equipment.treeNodeName
                    }
                }

                7 -> {
                    bean.value?.appointmentValue?.let { appointment ->
                        orderCreateReq.appointmentTime = appointment
                    }
                }

                8 -> {
                    bean.value?.assignerValue?.let { assigner ->
                        orderCreateReq.responseUserId = assigner.personId
                        orderCreateReq.responseUserName = assigner.personName
                    }
                }
            }
        }
        orderCreateReq.workOrderCustomFieldBOS = customFields
    }


    fun uploadFormFields(
        formList: List<CrmFormBean>?,
        customFields: MutableList<WorkOrderCustomField>,
        operatorUserID: String?,
        uploadSuccess: () -> Unit,
        uploadImageError: (String) -> Unit
    ) {
        // Null or empty input still reports success, leaving customFields unchanged.
        if (formList.isNullOrEmpty()) {
            uploadSuccess()
            return
        }

        // A new run replaces the shared iterator, and processNextField reads it at once.
        pendingFormIterator = formList.iterator()
        processNextField(customFields, operatorUserID, uploadSuccess, uploadImageError)
    }

    private fun processNextField(customFields: MutableList<WorkOrderCustomField>, operatorUserID: String?, uploadSuccess: () -> Unit, uploadImageError: (String) -> Unit) {
        // The local copy is what the success callback writes back before recursing.
        val iterator = pendingFormIterator!!
        if (iterator.hasNext()) {
            val bean = iterator.next()
            // Recursion happens only inside the success callback, so bean N+1 starts after bean
            // N's append or upload completes. The error path never recurses, leaving the remaining
            // beans unprocessed and uploadSuccess uncalled.
            appendFieldValue(bean, customFields, operatorUserID,
                {
                    LogUtils.e("upImg", "processCommonField success ${bean.operateType}")
                    pendingFormIterator = iterator
                    processNextField(customFields, operatorUserID, uploadSuccess, uploadImageError)
                },
                uploadImageError
            )
        } else {
            uploadSuccess()
        }
    }

    /**
     * Turns one bean into at most one WorkOrderCustomField. Every branch ends in uploadSuccess, or
     * in uploadImageError for a failed upload, which is what lets processNextField continue or
     * stop. Types other than 1, 2, 3, 4 and 13 add nothing.
     */
    private fun appendFieldValue(
        bean: CrmFormBean,
        customFields: MutableList<WorkOrderCustomField>,
        operatorUserID: String?,
        uploadSuccess: () -> Unit,
        uploadImageError: (String) -> Unit
    ) {
        when (bean.operateType) {
            1 -> {
                val customField = WorkOrderCustomField()
                customField.name = bean.title
                // A null value or string calls uploadSuccess and returns early, so the field is
                // skipped rather than added with an empty value.
                customField.actualValue = bean.value?.stringValue ?: return uploadSuccess()
                customField.operateType = bean.operateType
                customFields.add(customField)
                uploadSuccess()
            }

            2 -> {
                val customField = WorkOrderCustomField()
                customField.name = bean.title
                customField.actualValue = bean.value?.stringValue ?: return uploadSuccess()
                customField.operateType = bean.operateType
                customFields.add(customField)
                uploadSuccess()
            }

            4 -> {
                val localMediaList = bean.value?.imageValue

                // Unlike the text types, an image field with no images is still added, with null
                // attachments.
                if (localMediaList.isNullOrEmpty()) {
                    LogUtils.e("upImg", "localMediaList=${null}")
                    customFields.add(WorkOrderCustomField("", bean.title, bean.operateType, null))
                    uploadSuccess()
                } else
                    ImageTransformUtil.uploadLocalMedia(localMediaList, operatorUserID,
                        {
                            LogUtils.e("upImg", "attachBeans=$it")
                            // The attachments returned by the upload become this field's
                            // attachment list.
                            customFields.add(WorkOrderCustomField("", bean.title, bean.operateType, it))
                            LogUtils.e("upImg", "uploadResult=success")
                            uploadSuccess()
                        },
                        {
                            LogUtils.e("upImg", "uploadResult=error $it")
                            uploadImageError?.invoke(it ?: "")
                            ToastHelper.showText(it ?: "")  // 显示错误提示
                        }
                    )
            }

            3 -> {
                val customField = WorkOrderCustomField()
                customField.name = bean.title
                var label = ""

                // Joins the items with ';' and then drops the trailing separator: [a, b] builds
                // "a;b;" and becomes "a;b".
                bean.value?.stringArrayValue?.forEach {
                    label += (it + ";")
                }

                // An empty or null list adds no field, but uploadSuccess below still advances the
                // chain.
                if (label.isNotEmpty()) {
                    label = label.substring(0, label.length - 1)
                    customField.actualValue = label
                    customField.operateType = bean.operateType
                    customFields.add(customField)
                }
                uploadSuccess()
            }

            13 -> {
                val filePath = bean.value?.stringValue
                // A blank path still adds the field with no attachment, like the empty-image case.
                if (filePath.isNullOrEmpty()) {
                    customFields.add(WorkOrderCustomField("", bean.title, bean.operateType, null))
                    uploadSuccess()
                } else {
                    // 通过路由获取上传服务，上传本地文件后作为附件保存
                    (ARouter.getInstance().build("/uploadImage/uploadImageService").navigation() as UploadImageService).uploadImage(filePath,
                        {
                            // The single returned url is wrapped as the field's only attachment.
                            customFields.add(WorkOrderCustomField("", bean.title, bean.operateType, arrayListOf(AttachBean(url = it))))
                            uploadSuccess()
                        },
                        {
                            uploadImageError(it)
                            ToastHelper.showText(it)
                        }
                    )
                }
            }

            else -> {
                // Types 5–8 are copied by fillOrderRequest instead, so these and any other types
                // add nothing here and only keep the chain moving.
                uploadSuccess()
            }
        }
    }
}
