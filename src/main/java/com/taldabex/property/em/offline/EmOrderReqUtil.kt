/*
 * Turns a list of Standard items into OrderItemResult entries, one at a time. Any local media on
 * an item is uploaded before the next item starts, and success is called once the list is used up.
 * The iterator and community name are stored on this singleton object and shared by every call.
 */
package com.taldabex.property.em.offline

import app.common.helper.ToastHelper
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.util.ImageTransformUtil

object EmOrderReqUtil {


    private var standardIterator: Iterator<Standard>? = null

     var communityName: String?=null

    /**
     * Items without media recurse at once, and items with media recurse from the upload callback,
     * so itemResultList keeps the order of standards. For example, with three standards where only
     * the second has media, the first is added directly, the second after its upload, then the
     * third, then success runs.
     */
    private fun nextStandardProcess(itemResultList: ArrayList<OrderItemResult>, success: ( () -> Unit), error: (msg: String) -> Unit) {
        // Throws if this runs before generateStandardFinishReq has set the iterator.
        val iterator = standardIterator!!
        if (iterator.hasNext()) {
            val standard = iterator.next()
            val orderItemResult = OrderItemResult(null,null,standard.id)
            orderItemResult.actualValue = standard.actualValue
            orderItemResult.remark = standard.remark
            if (standard.localMediaList == null || standard.localMediaList!!.isEmpty()) {
                itemResultList.add(orderItemResult)
                nextStandardProcess(itemResultList,success,error)
            } else {
                ImageTransformUtil.uploadLocalMedia(standard.localMediaList!!, communityName, { attachBeans ->
                    orderItemResult.attachFileBOList = attachBeans
                    itemResultList.add(orderItemResult)
                    nextStandardProcess(itemResultList , success ,error)
                }, {
                    error(it)
                    ToastHelper.showText(it)
                })
            }
        } else {
            success()
        }
    }

    fun generateStandardFinishReq(standards: List<Standard>,
                                  itemResultList : ArrayList<OrderItemResult>,communityName: String?,
                                  success: ( () -> Unit), error: (msg: String) -> Unit){
        // Each call replaces the shared iterator and restarts from the first standard;
        // itemResultList is not cleared here.
        this.standardIterator = standards.iterator()
        this.communityName = communityName
        nextStandardProcess(itemResultList , success,error)
    }

}
