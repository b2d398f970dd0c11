/*
 * Builds one OrderItemResult per Standard for an order finish request. Any local media on a
 * standard is uploaded first. Standards are handled strictly one after another.
 * generateStandardFinishReq stores an iterator and a community name in this single shared object.
 * nextStandardProcess then calls itself from the upload callbacks until the iterator is exhausted
 * and success runs.
 */
package com.taldabex.property.fm.offline

import app.common.helper.ToastHelper
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.util.ImageTransformUtil

/**
 * @name FmOrderReqUtil
 */
object FmOrderReqUtil {
    private var standardIterator: Iterator<Standard>? = null
    var communityName: String? = null

    /**
     * Needs standardIterator set by generateStandardFinishReq. Results are appended to
     * itemResultList in the same order as the standards. If an upload fails, the chain stops:
     * error runs and a toast shows, and success never runs.
     */
    internal fun nextStandardProcess(itemResultList: ArrayList<OrderItemResult>, success: () -> Unit, error: (String) -> Unit) {
        if (standardIterator!!.hasNext()) {
            val standard = standardIterator!!.next()
            val result = OrderItemResult(null, null, standard.id).apply {
                actualValue = standard.actualValue
                remark = standard.remark
            }
            val localMediaList = standard.localMediaList
            if (localMediaList.isNullOrEmpty()) {  // 检测项目无需上传附件，直接提交
                itemResultList.add(result)
                nextStandardProcess(itemResultList, success, error)
            } else
                ImageTransformUtil.uploadLocalMedia(localMediaList, communityName, {
                    result.attachFileBOList = it
                    itemResultList.add(result)
                    nextStandardProcess(itemResultList, success, error)
                }, {
                    error(it)
                    ToastHelper.showText(it)
                })
        } else success()
    }


    /**
     * Function: 工单结束提交，生成请求bean，处理本地图片为线上资源
     * @param success: 流程成功回调
     * @param error: 流程失败回调
     */
    fun generateStandardFinishReq(standards: List<Standard>, itemResultList: ArrayList<OrderItemResult>, communityName: String?, success: () -> Unit, error: (String) -> Unit) {

        // With an empty standards list, the first step finds no next item and calls success
        // straight away.
        standardIterator = standards.iterator()
        this.communityName = communityName
        nextStandardProcess(itemResultList, success, error)
    }
}
