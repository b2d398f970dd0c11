/*
 * Drives the revisit execution screen: it loads a visit's detail, keeps the owner name and phone
 * in step with the edit boxes, and closes the order or submits the visit after a confirm dialog. A
 * submit builds a copy of detailBeanCopy, fills it from detailBean according to the visit result,
 * and validates it. It then uploads the image items one at a time through a shared iterator before
 * saving. Close and submit both save through repository.saveVisitImp, and on success post 1 to the
 * detail refresh key on LiveBus and send Message(2) on backEvent. getData only posts the loaded
 * detail as Message(7) and assigns neither bean, so both beans must be set before an action runs.
 */
package com.taldabex.property.revisit.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.adapter.RvFormAdapter
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.bean.RvFormRuleBean
import com.taldabex.property.revisit.bean.RvVisitDetailBean
import com.taldabex.property.revisit.constant.LiveBusKey
import com.taldabex.property.revisit.repository.RvExecuteRepository
import app.command.Command
import app.core.base.command.Message
import app.result.Result
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import com.taldabex.property.revisit.constant.RvFormOperateType

class RvExecuteViewModel : BaseViewModel<RvExecuteRepository>() {

    val adapter = RvFormAdapter(true)

    var showClose = ObservableField(false)

    var detailBean: RvVisitDetailBean? = null

    var detailBeanCopy: RvVisitDetailBean? = null

    var executeType: Int = 1

    var showSuccessMemo = ObservableField(true)

    var showFailOtherReason = ObservableField(false)

    fun getData(visitId: String?) {
        showLoading()
        // visitId is passed to the repository even when it is null, and the callback switches the
        // page back to content before posting.
        repository.getExecuteDetail(visitId) {
            showContent()
            // 7：回访详情数据
            liveEvent.value = Message(7, it)
        }
    }

    /** 处理UI */
    val nameEditChanged: TextWatcher = OrderViewHelper.createTextWatcher { detailBean?.ownerName = it.toString() }
    /**
     * Both watchers write only when detailBean is non-null, so text typed before it is set is not
     * stored.
     */
    val phoneEditChanged: TextWatcher = OrderViewHelper.createTextWatcher { detailBean?.ownerPhone = it.toString() }

    val onExecuteCommitClick = Command<View> { it ->
        DialogHelper.showConfirmDialog(
            it.context, "",
            "确定执行回访？提交后无法修改",
            {
                // commit runs only from the dialog's confirm callback; closing the dialog any
                // other way does nothing.
                commit()
            }
        )
    }

    val onCloseOrderClick = Command<View> { it ->
        DialogHelper.showConfirmDialog(
            it.context, "",
            "确定关闭工单？此操作无法恢复。",
            {
                closeOrder()
            }
        )
    }

    /**
     * Cursor shared by uploadImage and its callbacks; commit must assign it before uploadImage
     * runs because uploadImage dereferences it with !!.
     */
    private var formIterator: Iterator<RvFormBean>? = null

    /**
     * Checks run in a fixed order, and the first failing check shows its message and returns
     * false. For example, a bean with visitResult 2 and failType 3 returns true without looking at
     * datas, while failType 0 fails.
     */
    private fun checkFormData(detailBeanTmp: RvVisitDetailBean?, datas: ArrayList<RvFormBean>): Boolean {
        if (detailBeanTmp == null) return false
        if (detailBeanTmp.ownerName.isNullOrEmpty()) {
            ToastHelper.showText("请输入报事人名称")
            return false
        }
        if (detailBeanTmp.ownerPhone.isNullOrEmpty()) {
            ToastHelper.showText("请输入报事人电话")
            return false
        }
        if (detailBeanTmp.visitResult == 1 && detailBeanTmp.isActivation == 1 && detailBeanTmp.activationMemo.isNullOrEmpty()) {
            ToastHelper.showText("请输入激活描述")
            return false
        }
        if (detailBeanTmp.visitResult != 1) {
            // A null failType and a failType of 0 both count as no reason chosen.
            if (detailBeanTmp.failType == null || (detailBeanTmp.failType?.compareTo(0) == 0)) {
                ToastHelper.showText("请选择失败原因")
                return false
            }
            return true
        }
        for (item in datas) {
            // Optional items are skipped, and required items of a type not listed below pass.
            if (item.isRequired != 1) continue
            when (item.type) {
                RvFormOperateType.TYPE_RADIO, RvFormOperateType.TYPE_MULTI_CHOICE -> {
                    // At least one word must have isCheck == 1; a null subsidiaryDTO or word list
                    // counts as nothing checked.
                    if (item.subsidiaryDTO?.customWordList?.any { word ->
                            word.isCheck == 1
                        } != true) {
                        ToastHelper.showText("请填写必填项")
                        return false
                    }
                }
                RvFormOperateType.TYPE_IMAGE -> {
                    // Only local media is checked here, because attachFiles is filled later by
                    // upload.
                    if (item.localMediaList == null || item.localMediaList?.isEmpty() == true) {
                        ToastHelper.showText("请添加图片")
                        return false
                    }
                }

                RvFormOperateType.TYPE_TEXT, RvFormOperateType.TYPE_MULTI_TEXT -> {
                    if (item.subsidiaryDTO?.textDescription.isNullOrEmpty()) {
                        ToastHelper.showText("请填写必填项")
                        return false
                    }
                }
                RvFormOperateType.TYPE_EVALUATE -> {
                    // A missing score, or one of 0 or below, fails.
                    if (item.subsidiaryDTO?.rulesScore == null || (item.subsidiaryDTO?.rulesScore
                            ?: 0) <= 0
                    ) {
                        ToastHelper.showText("请评分")
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun closeOrder() {
        // Only visitState 4 and the edited name and phone are applied over detailBeanCopy; other
        // edits held in detailBean are not saved. A null detailBeanCopy passes null to the
        // repository.
        val beans = detailBeanCopy?.copy()
        beans?.visitState = 4
        beans?.ownerPhone = detailBean?.ownerPhone
        beans?.ownerName = detailBean?.ownerName
        repository.saveVisitImp(beans) {
            showContent()
            when (it) {
                is Result.Success<*> -> {
                    ToastHelper.showText("工单已关闭")
                    LiveBus.getInstance().getOrCreate(LiveBusKey.KEY_ORDER_VISIT_DETAIL_REFRESH, Int::class.java).value = 1
                    backEvent.value = Message(2)
                }
                is Result.Failure -> {

                }
                else -> {}
            }
            // The error toast is shown here, since the Failure branch above is empty.
            if (it is Result.Failure) {
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    private fun commit() {
        detailBean?.let { d ->
            val beans = detailBeanCopy?.copy()
            // A visitResult of 1 carries the activation fields only when isActivation is 1, plus
            // both form lists and visitMemo with null turned into "". Any other result carries
            // failType, and carries failDesc only for failType 5.
            when (d.visitResult) {
                1 -> {
                    if (d.isActivation == 1) {
                        beans?.let {
                            it.activationMemo = d.activationMemo
                            it.isActivation = d.isActivation
                        }
                    }
                    beans?.customVisitList = d.customVisitList
                    beans?.customEvaluatList = d.customEvaluatList
                    beans?.visitMemo = d.visitMemo ?: ""
                }
                else -> {
                    beans?.failType = d.failType
                    if (d.failType == 5) {
                        beans?.failDesc = d.failDesc ?: ""
                    }
                }
            }
            // These four fields are copied whatever the visit result is.
            beans?.visitState = d.visitState
            beans?.visitResult = d.visitResult
            beans?.ownerPhone = d.ownerPhone
            beans?.ownerName = d.ownerName

            // For a failed visit these lists come from detailBeanCopy rather than d, and they are
            // only walked for image upload, because validation returns before the loop.
            val datas = arrayListOf<RvFormBean>().apply {
                beans?.customVisitList?.let {
                    addAll(it)
                }
                beans?.customEvaluatList?.let {
                    addAll(it)
                }
            }
            // Validation runs on the merged copy, so it sees exactly what would be saved.
            if (checkFormData(beans, datas)) {
                showLoading()
                // Each commit makes a new iterator, so a retry after a failed upload starts again
                // from the first item.
                formIterator = datas.iterator()
                uploadImage({
                    repository.saveVisitImp(beans) {
                        showContent()
                        when (it) {
                            is Result.Success<*> -> {
                                // The activation message depends on detailBean, not on the saved
                                // copy.
                                if (detailBean?.isActivation == 1 && detailBean?.visitResult == 1) {
                                    ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "提交成功，原工单已激活")
                                } else {
                                    ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "提交成功")
                                }
                                LiveBus.getInstance().getOrCreate(LiveBusKey.KEY_ORDER_VISIT_DETAIL_REFRESH, Int::class.java).value = 1
                                backEvent.value = Message(2)
                            }
                            is Result.Failure -> {

                            }
                            else -> {}
                        }
                        if (it is Result.Failure) {
                            ToastHelper.showText(it.errorMsgText)
                        }
                    }
                }, {
                    // An upload error only restores the content view; the save is never reached.
                    showContent()
                })
            }
        }
    }

    /**
     * Non-image items and image items without local media succeed at once. Otherwise the uploaded
     * result is written into subsidiaryDTO.attachFiles, creating an RvFormRuleBean if needed,
     * which changes the item object that detailBean's lists also hold.
     */
    private fun upload(data: RvFormBean, uploadSuccess: () -> Unit, uploadImageError: (String) -> Unit) {
        if (data.type == RvFormOperateType.TYPE_IMAGE) {
            if (data.localMediaList.isNullOrEmpty()) {
                uploadSuccess()
            } else {
                val supportToCompress = data.localMediaList!!
                ImageTransformUtil.uploadLocalMedia(supportToCompress, detailBean?.projectName, {
                    if (data.subsidiaryDTO == null) {
                        data.subsidiaryDTO = RvFormRuleBean()
                    }
                    data.subsidiaryDTO?.attachFiles = it
                    uploadSuccess()
                }, {
                    // uploadSuccess is not called on this path, so the remaining items and the
                    // save are skipped.
                    uploadImageError(it)
                    ToastHelper.showText("图片上传失败，请重试")
                })
            }
        } else {
            uploadSuccess()
        }
    }

    /** 依次上传各表单项的图片，全部完成后回调 uploadSuccess */
    private fun uploadImage(uploadSuccess: () -> Unit, uploadImageError: (String) -> Unit) {
        // Each item's success callback calls uploadImage again to advance the iterator. For items
        // A (text), B (image) and C (image), A passes at once, B's upload completes, then C's, and
        // only then does the final callback save.
        if (formIterator!!.hasNext()) {
            upload(formIterator!!.next(), { uploadImage(uploadSuccess, uploadImageError) }, uploadImageError)
        } else {
            uploadSuccess()
        }
    }
}
