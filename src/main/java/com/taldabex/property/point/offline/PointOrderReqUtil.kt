/*
 * Builds one finish request for each standard of a single space order item and handles the
 * standards one at a time. Uploads are asynchronous, so the next standard is only started from the
 * previous upload's success callback, which keeps the requests in the same order as the standards.
 * The entry method resets the shared iterator and community name, and the recursive step reads
 * them. The run ends by calling success once after the last standard. It stops early, without
 * calling success, on the first failed upload.
 */
package com.taldabex.property.point.offline

import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.util.ImageTransformUtil
import app.order.action.CrmFormProcessor
import app.common.helper.ToastHelper

object PointOrderReqUtil {

    /**
     * Community name passed to every media and form upload in the current run; it is overwritten
     * on each entry call.
     */
    var communityName: String? = null

    /**
     * Cursor over the current run's standards, shared across the async callbacks; it stays null
     * until the entry method has run once.
     */
    private var standardItemIterator: Iterator<SpaceOrderItemStandard>? = null

    /**
     * Requests are appended to standardFinishReqs and nothing is cleared first. For example,
     * results [1, 3, 2] add two requests, for the first and third standards, and then call
     * success.
     */
    fun generateCheckOrderStandardFinishReq(
        module: String, spaceOrderItem: SpaceOrderItem,
        standards: ArrayList<SpaceOrderItemStandard>,
        standardFinishReqs: ArrayList<StandardFinishReq>,
        communityName: String?,
        success: () -> Unit, error: (msg: String?) -> Unit
    ) {
        standardItemIterator = standards.iterator()
        this.communityName = communityName
        nextStandardProcess(module = module, spaceOrderItem = spaceOrderItem,
            standardFinishReqs = standardFinishReqs, success = success, error = error)
    }

    private fun nextStandardProcess(
        module: String, spaceOrderItem: SpaceOrderItem,
        standardFinishReqs: ArrayList<StandardFinishReq>,
        success: () -> Unit, error: (msg: String?) -> Unit
    ) {
        // The !! requires generateCheckOrderStandardFinishReq to have set the iterator first; an
        // exhausted iterator means every standard is done.
        if (standardItemIterator!!.hasNext()) {
            val standardFinishReq = StandardFinishReq(module = module)
            val standard = standardItemIterator!!.next()
            // The finish time is when this standard is processed, so each request in a run gets
            // its own timestamp.
            standardFinishReq.finishTime = System.currentTimeMillis()
            standardFinishReq.orderId = standard.orderId
            standardFinishReq.orderItemId = spaceOrderItem.id
            standardFinishReq.orderItemStandardId = standard.id
            standardFinishReq.result = standard.resultState
            // 1: remark and photos are attached; 2: the issue is reported as a work order; any
            // other value adds no request and moves on to the next standard
            when (standard.resultState) {
                1 -> {
                    // A null remark is sent as an empty string.
                    standardFinishReq.remark = standard.remark ?: ""
                    standard.localMediaList?.let {
                        if (it.isNotEmpty()) {
                            // The request is added only after the upload returns its attachment
                            // list, which it stores on the request.
                            ImageTransformUtil.uploadLocalMedia(
                                it, communityName, { uploadAttachList ->
                                    standardFinishReq.attachFileBOList = uploadAttachList
                                    standardFinishReqs.add(standardFinishReq)
                                    nextStandardProcess(module, spaceOrderItem, standardFinishReqs, success, error)
                                }, { msg ->
                                    error(msg)
                                    ToastHelper.showText(msg)
                                })
                        } else {
                            // With an empty or null media list, the request is added with no
                            // attachments and processing continues at once.
                            standardFinishReqs.add(standardFinishReq)
                            nextStandardProcess(module, spaceOrderItem, standardFinishReqs, success, error)
                        }
                    } ?: run {
                        standardFinishReqs.add(standardFinishReq)
                        nextStandardProcess(module, spaceOrderItem, standardFinishReqs, success, error)
                    }
                }
                2 -> {
                    val workOrderReq = CrmOrderCreateReq()
                    // A standard with result 2 must carry a crmReportBean; a null one throws here.
                    workOrderReq.memo = standard.crmReportBean!!.memo
                    workOrderReq.orderTypeId = standard.crmReportBean!!.orderTypeId
                    workOrderReq.informCommunityId = standard.crmReportBean!!.communityId
                    workOrderReq.informCommunityName = standard.crmReportBean!!.communityName
                    workOrderReq.orderDetailTypeId = standard.crmReportBean!!.orderDetailTypeId
                    workOrderReq.informType = 1
                    workOrderReq.source = "S001"
                    val customFields: ArrayList<WorkOrderCustomField> = arrayListOf()
                    val formList = standard.crmReportBean!!.formList
                    // The form fields are uploaded into customFields first, and only then are the
                    // form list and the uploaded fields copied onto the work order request.
                    CrmFormProcessor.uploadFormFields(formList, customFields, communityName,
                        {
                            CrmFormProcessor.fillOrderRequest(formList, customFields, workOrderReq)
                            standardFinishReq.createWorkOrderBO = workOrderReq
                            standardFinishReqs.add(standardFinishReq)
                            nextStandardProcess(module, spaceOrderItem, standardFinishReqs, success, error)
                        }, { msg ->
                            error(msg)
                            ToastHelper.showText(msg)
                        })
                }
                else -> nextStandardProcess(module, spaceOrderItem, standardFinishReqs, success, error)
            }
        } else {
            // Reached once per run, after every standard has been handled.
            success()
        }
    }
}
