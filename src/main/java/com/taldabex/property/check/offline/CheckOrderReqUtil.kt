/*
 * Turns a check order's standards into a list of StandardFinishReq, one standard at a time.
 * Uploads run asynchronously, so each success callback resumes the chain by calling
 * nextStandardProcess again. The iterator and communityName live on the object, so
 * generateCheckOrderStandardFinishReq must run first. success fires once all standards are
 * handled; an upload error stops the chain without calling success.
 */
package com.taldabex.property.check.offline

import app.frame.common.util.ToastUtil
import app.order.action.CrmFormProcessor
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.util.ImageTransformUtil

object CheckOrderReqUtil {
    var communityName: String? = null
    private var standardItemIterator: Iterator<Standard>? = null

    // Processes the standards one by one; each async step continues with the next standard
    fun nextStandardProcess(
        module: String, checkOrder: CheckOrder,
        standardFinishReqs: ArrayList<StandardFinishReq>, success: () -> Unit, error: (String) -> Unit
    ) {
        // Throws if the iterator was never set by generateCheckOrderStandardFinishReq.
        if (standardItemIterator!!.hasNext()) {
            val req: StandardFinishReq = StandardFinishReq(module = module)
            val standard: Standard = standardItemIterator!!.next()
            req.finishTime = System.currentTimeMillis()
            // Every standard must carry an orderId; a null one throws here.
            req.orderId = standard.orderId!!
            req.orderItemId = checkOrder.id
            req.orderItemStandardId = standard.id
            req.result = standard.resultState
            // A resultState other than 1 or 2 adds no request and moves on to the next standard.
            when (standard.resultState) {
                1 -> {
                    req.remark = standard.remark ?: ""
                    val localMediaList = standard.localMediaList
                    if(!localMediaList.isNullOrEmpty()){
                        // The request is added only after the upload result arrives. On error the
                        // remaining standards are not processed.
                        ImageTransformUtil.uploadLocalMedia(localMediaList, communityName, uploadResult = {
                            req.attachFileBOList =  it
                            standardFinishReqs.add(req)
                            nextStandardProcess(module, checkOrder, standardFinishReqs, success, error)
                        }, error = {
                            error.invoke(it)
                            ToastUtil.showText(it)
                        })
                    }else{
                        // Without media the recursion is synchronous, so a run of such standards
                        // nests one call per standard.
                        standardFinishReqs.add(req)
                        nextStandardProcess(module, checkOrder, standardFinishReqs, success, error)
                    }
                }
                2 -> {
                    val createReq: CrmOrderCreateReq = CrmOrderCreateReq()
                    // Standards with resultState 2 must have a crmReportBean, or these lines
                    // throw.
                    createReq.memo = standard.crmReportBean!!.memo
                    createReq.orderTypeId = standard.crmReportBean!!.orderTypeId
                    createReq.informCommunityId = standard.crmReportBean!!.communityId
                    createReq.informCommunityName = standard.crmReportBean!!.communityName
                    createReq.orderDetailTypeId = standard.crmReportBean!!.orderDetailTypeId
                    createReq.informType = 1
                    createReq.source = "S004"
                    val customFields: ArrayList<WorkOrderCustomField> = ArrayList<WorkOrderCustomField>()
                    val crmFormBeans = standard.crmReportBean!!.formList
                    // Form fields are uploaded before fillOrderRequest copies them into createReq.
                    // Only then is the request attached and appended.
                    CrmFormProcessor
                        .uploadFormFields(crmFormBeans, customFields, communityName, uploadSuccess = {
                            CrmFormProcessor
                                .fillOrderRequest(crmFormBeans, customFields, createReq)
                            req.createWorkOrderBO = createReq
                            standardFinishReqs.add(req)
                            nextStandardProcess(module, checkOrder, standardFinishReqs, success, error)
                        }, uploadImageError = {
                            error.invoke(it)
                            ToastUtil.showText(it)
                        })
                }
                else -> nextStandardProcess(module, checkOrder, standardFinishReqs, success, error)
            }
        } else {
            // standardFinishReqs now holds one request per standard with resultState 1 or 2, in
            // iteration order.
            success.invoke()
        }
    }

    fun generateCheckOrderStandardFinishReq(
        module: String, checkOrder: CheckOrder,
        standards: java.util.ArrayList<Standard>,
        standardFinishReqs: ArrayList<StandardFinishReq>,
        communityName: String?,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        // Stored for the upload calls made during the chain.
        this.communityName = communityName
        // Replacing the iterator restarts processing from the first standard on each call.
        standardItemIterator = standards.iterator()
        nextStandardProcess(module, checkOrder, standardFinishReqs, success, error)
    }
}
