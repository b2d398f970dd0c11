/*
 * Routes a tapped work-order button, identified only by its visible label text, either to a page
 * opened through OrderRouter or to a callback on OnCrmBtnClickListener. dealBtnInDetail takes a
 * CrmOrderDetailBean from the detail screen and dealBtnInList takes a RecordsBean from a list row,
 * and both map the CrmOrderBtn labels to the same targets. Neither handler keeps state. A label
 * that matches no branch does nothing. With a null listener, the callback branches do nothing
 * while the router branches still navigate.
 */
package com.taldabex.property.crm.util

import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.CrmOrderDetailBean
import com.taldabex.property.crm.bean.RecordsBean
import com.taldabex.property.crm.constant.CrmOrderBtn
import com.blankj.utilcode.util.StringUtils
import app.router.OrderRouter
import app.order.model.OrderModule
/**
 * Suppresses the IDE duplicate-code warning, since both handlers repeat the same branch bodies
 * over two different bean types.
 */
@Suppress("DuplicatedCode")
object CrmBtnClickUtil {
    /**
     * Handles a button tapped on the order detail screen. The label selects exactly one branch,
     * which either opens a page with fields copied from item or hands item to the listener;
     * nothing is returned.
     */
    fun dealBtnInDetail(
        btnText: String,
        item: CrmOrderDetailBean,
        onBtnClickListener: OnCrmBtnClickListener<CrmOrderDetailBean>?
    ) {
        // Kotlin's when compares the label with each branch value in order and runs only the first
        // match; there is no else branch, so an unknown or differently worded label is silently
        // ignored.
        when (btnText) {
            CrmOrderBtn.BTN_GRAD.btn_text -> {//工单抢单
                // Grab is left to the listener, so with a null listener the tap has no effect.
                onBtnClickListener?.onGrabClick(item)
            }
            CrmOrderBtn.BTN_ASSIGN.btn_text -> {//分配工单
                // The fixed 1 is the second argument, and orderDetailTypeId is passed as is,
                // without the check the execute button makes.
                OrderRouter.openCrmSelectPersonWithDetail(item.id, 1, item.informCommunityId, item.orderTypeId, item.orderDetailTypeId)
            }
            CrmOrderBtn.BTN_EXECUTE.btn_text -> {//执行工单
                // A null, empty or "0" detail type opens the detail-type picker instead of the
                // execute page. Unlike the list version, onChangeOrderDetailType is not called here.
                if (!item.orderDetailTypeId.isNullOrEmpty() && item.orderDetailTypeId != "0") {
                    // Execute passes 2 as the first argument; the upgrade button below opens the
                    // same page with 3 and otherwise the same arguments.
                    OrderRouter.openCrmOrderExecute(
                        2,
                        item.id,
                        item.isContinueUpgrade,
                        item.isShowNextHandler,
                        item.informCommunityId,
                        item.informCommunityName,
                        item.orderTypeId,
                        item.orderDetailTypeId
                    )
                } else {
                    // The picker opens with both trailing flags true, exactly as in the finish
                    // fallback; for example, orderDetailTypeId "0" lands here rather than on the
                    // execute page.
                    OrderRouter.openCrmOrderTypeSelect(
                        item.id, item.orderTypeId, item.informCommunityId,
                        item.source, true, true
                    )
                }
            }
            CrmOrderBtn.BTN_HANG.btn_text -> {//提交审核【挂起】
                // Hang-up needs only the order id and the community id and name, and the listener
                // is not involved.
                OrderRouter.openCrmOrderHangUp(
                    item.id,
                    item.informCommunityId,
                    item.informCommunityName
                )
            }
            CrmOrderBtn.BTN_CANAL_HANG.btn_text -> {//撤回申请【挂起】
                // Withdrawing a hang request is left to the listener, which receives the whole
                // item.
                onBtnClickListener?.onCancelHangClick(item)
            }
            CrmOrderBtn.BTN_FORWARD.btn_text -> {//转单
                // Forward passes a fixed 0 as the second argument, along with source and
                // isReturnPool.
                OrderRouter.openCrmOrderTransmit(
                    item.id, 0, item.informCommunityId, item.informCommunityName,
                    item.orderTypeId, item.orderDetailTypeId, item.source, item.isReturnPool
                )
            }
            CrmOrderBtn.BTN_CLOSE.btn_text -> {//关闭工单
                // Close wraps the single id in a one-element list and passes code "3", the same
                // code the close-audit button sends to openOrderAudit.
                OrderRouter.openOrderApply(
                    arrayListOf(item.id),
                    item.informCommunityName,
                    "3"
                )
            }
            CrmOrderBtn.BTN_CHECK.btn_text -> {//回访
                // Requires a non-null orderDetailTypeId, because the !! operator throws
                // NullPointerException otherwise. The caption joins informUserName and code with
                // one space: "Tenant" and "A12" give "Tenant A12".
                OrderRouter.openCrmOrderCheck(
                    item.id,
                    item.informCommunityId,
                    item.informCommunityName,
                    item.orderTypeId,
                    item.orderDetailTypeId!!,
                    item.finishLabelId,
                    item.finishLabelName,
                    item.informUserName + " " + item.code,
                    item.informType
                )
            }
            CrmOrderBtn.BTN_UPGRADE.btn_text -> {//升级工单
                // Upgrade skips the detail-type check that execute makes and asserts
                // orderDetailTypeId with !!, so a null value throws here instead of opening the
                // picker.
                OrderRouter.openCrmOrderExecute(
                    3,
                    item.id,
                    item.isContinueUpgrade,
                    item.isShowNextHandler,
                    item.informCommunityId,
                    item.informCommunityName,
                    item.orderTypeId,
                    item.orderDetailTypeId!!
                )
            }
            // Urging is handled only through the listener.
            CrmOrderBtn.BTN_URGING.btn_text -> {//催单
                onBtnClickListener?.onUrgingClick(item)
            }
            CrmOrderBtn.BTN_FINISH.btn_text -> {//处理工单
                // Same detail-type rule as the execute button: a null, empty or "0" value falls
                // back to the detail-type picker.
                if (!item.orderDetailTypeId.isNullOrEmpty() && item.orderDetailTypeId != "0") {
                    // Finish passes the equipment class and equipment fields along with the order
                    // data, plus the same informUserName-and-code caption as the check button.
                    OrderRouter.openCrmOrderFinish(
                        item.id, item.code, item.orderTypeId, item.orderDetailTypeId,
                        item.informCommunityId, item.informCommunityName, item.returnType,
                        item.charge, item.informUserName + " " + item.code, item.informType,
                        item.equipmentClsId, item.equipmentClsName, item.equipmentId, item.equipmentName
                    )
                } else {
                    OrderRouter.openCrmOrderTypeSelect(
                        item.id, item.orderTypeId, item.informCommunityId,
                        item.source, true, true
                    )
                }
            }
            CrmOrderBtn.BTN_REPLY.btn_text -> {//回复业主
                // Reply needs only the id, the community name and informType.
                OrderRouter.openCrmOrderReply(
                    item.id,
                    item.informCommunityName,
                    item.informType
                )
            }
            CrmOrderBtn.BTN_HANG_AUDIT.btn_text -> {//工单审核 -挂起
                // Hang audit and close audit open the same audit page with a one-element id list
                // and differ only in the code: "4" here, "3" for close.
                OrderRouter.openOrderAudit(
                    arrayListOf(item.id),
                    "4"
                )
            }
            CrmOrderBtn.BTN_CLOSE_AUDIT.btn_text -> {//关闭审核
                OrderRouter.openOrderAudit(
                    arrayListOf(item.id),
                    "3"
                )
            }
            CrmOrderBtn.BTN_HANG_AUDIT_CANCEL.btn_text -> {//挂起撤回审核
                // The hang, close and forward withdraw buttons all call onCancelAudiClick with
                // only the item, so this call alone does not tell the listener which of the three
                // was tapped.
                onBtnClickListener?.onCancelAudiClick(item)
            }
            CrmOrderBtn.BTN_CLOSE_AUDIT_CANCEL.btn_text -> {//关闭撤回审核
                onBtnClickListener?.onCancelAudiClick(item)
            }
            CrmOrderBtn.BTN_FORWARD_CANCEL.btn_text -> {//转单撤回
                onBtnClickListener?.onCancelAudiClick(item)
            }
            CrmOrderBtn.BTN_FORWARD_CANCEL_OK.btn_text -> {//转单撤回 - 接收
                // Accept and reject share onForwardAcceptClick and differ only in the type
                // argument: 1 here, 2 below.
                onBtnClickListener?.onForwardAcceptClick(item, 1)
            }
            CrmOrderBtn.BTN_FORWARD_CANCEL_NO.btn_text -> {//转单撤回 - 拒绝
                onBtnClickListener?.onForwardAcceptClick(item, 2)
            }
            CrmOrderBtn.BTN_MATERIALS.btn_text -> {//物料
                // Materials passes the order id, code and community id with OrderModule.CRM and a
                // fixed 2.
                OrderRouter.openOrderMaterielManage(
                    item.id,
                    item.code,
                    item.informCommunityId,
                    OrderModule.CRM, 2
                )
            }
        }
    }
    /**
     * 工单列表中的按钮
     */
    fun dealBtnInList(
        btnText: String,
        recordBean: RecordsBean,
        onBtnClickListener: OnCrmBtnClickListener<RecordsBean>?
    ) {
        // Unlike the detail version, this calls onChangeOrderDetailType before falling back to the
        // detail-type picker, and it handles the generic detail button.
        when (btnText) {
            // The shared labels map to the same calls and arguments as in dealBtnInDetail, so
            // keeping the two handlers in step means editing both.
            CrmOrderBtn.BTN_GRAD.btn_text -> {//工单抢单
                onBtnClickListener?.onGrabClick(recordBean)
            }
            CrmOrderBtn.BTN_ASSIGN.btn_text -> {//分配工单
                OrderRouter.openCrmSelectPersonWithDetail(recordBean.id, 1, recordBean.informCommunityId, recordBean.orderTypeId, recordBean.orderDetailTypeId)
            }
            CrmOrderBtn.BTN_EXECUTE.btn_text -> {//执行工单
                // A detail type that is null, empty or "0" counts as missing; any other value,
                // even " ", is accepted.
                if (!recordBean.orderDetailTypeId.isNullOrEmpty() && recordBean.orderDetailTypeId != "0") {
                    OrderRouter.openCrmOrderExecute(
                        2, recordBean.id, recordBean.isContinueUpgrade,
                        recordBean.isShowNextHandler, recordBean.informCommunityId,
                        recordBean.informCommunityName, recordBean.orderTypeId, recordBean.orderDetailTypeId
                    )
                } else {
                    // The listener is told about the missing detail type before the detail-type picker is
                    // opened.
                    onBtnClickListener?.onChangeOrderDetailType(recordBean)
                    // Opens right after the listener call; that call returns nothing, so the
                    // listener cannot stop the picker from opening.
                    OrderRouter.openCrmOrderTypeSelect(
                        recordBean.id, recordBean.orderTypeId, recordBean.informCommunityId,
                        recordBean.source, true, true
                    )
                }
            }
            CrmOrderBtn.BTN_HANG.btn_text -> {//提交审核【挂起】
                OrderRouter.openCrmOrderHangUp(
                    recordBean.id,
                    recordBean.informCommunityId,
                    recordBean.informCommunityName
                )
            }
            CrmOrderBtn.BTN_CANAL_HANG.btn_text -> { //撤回申请【挂起】
                onBtnClickListener?.onCancelHangClick(recordBean)
            }
            CrmOrderBtn.BTN_FORWARD.btn_text -> {//转单
                OrderRouter.openCrmOrderTransmit(
                    recordBean.id, 0, recordBean.informCommunityId, recordBean.informCommunityName,
                    recordBean.orderTypeId, recordBean.orderDetailTypeId, recordBean.source, recordBean.isReturnPool
                )
            }
            CrmOrderBtn.BTN_CLOSE.btn_text -> {//关闭工单
                // Close applies with code "3" for a one-element id list, as in the detail handler.
                OrderRouter.openOrderApply(
                    arrayListOf(recordBean.id),
                    recordBean.informCommunityName,
                    "3"
                )
            }
            CrmOrderBtn.BTN_CHECK.btn_text -> {//回访
                // Passes orderDetailTypeId as is, without the !! assertion the detail handler uses
                // here.
                OrderRouter.openCrmOrderCheck(
                    recordBean.id,
                    recordBean.informCommunityId,
                    recordBean.informCommunityName,
                    recordBean.orderTypeId,
                    recordBean.orderDetailTypeId,
                    recordBean.finishLabelId,
                    recordBean.finishLabelName,
                    recordBean.informUserName + " " + recordBean.code,
                    recordBean.informType
                )
            }
            CrmOrderBtn.BTN_UPGRADE.btn_text -> {//升级工单
                // As in the detail handler, upgrade opens without checking the detail type.
                OrderRouter.openCrmOrderExecute(
                    3, recordBean.id, recordBean.isContinueUpgrade,
                    recordBean.isShowNextHandler, recordBean.informCommunityId,
                    recordBean.informCommunityName, recordBean.orderTypeId, recordBean.orderDetailTypeId
                )
            }
            CrmOrderBtn.BTN_URGING.btn_text -> {//催单
                onBtnClickListener?.onUrgingClick(recordBean)
            }
            CrmOrderBtn.BTN_FINISH.btn_text -> {//处理工单
                // Same missing-type rule as execute: the listener is notified first, then the
                // picker opens.
                if (!recordBean.orderDetailTypeId.isNullOrEmpty() && recordBean.orderDetailTypeId != "0") {
                    // Finish passes the same fields in the same order as in the detail handler.
                    OrderRouter.openCrmOrderFinish(
                        recordBean.id, recordBean.code, recordBean.orderTypeId,
                        recordBean.orderDetailTypeId, recordBean.informCommunityId,
                        recordBean.informCommunityName, recordBean.returnType, recordBean.charge,
                        recordBean.informUserName + " " + recordBean.code, recordBean.informType,
                        recordBean.equipmentClsId, recordBean.equipmentClsName,
                        recordBean.equipmentId, recordBean.equipmentName
                    )
                } else {
                    // onChangeOrderDetailType has an empty default body, so a listener that does
                    // not override it does nothing here.
                    onBtnClickListener?.onChangeOrderDetailType(recordBean)
                    OrderRouter.openCrmOrderTypeSelect(
                        recordBean.id, recordBean.orderTypeId, recordBean.informCommunityId,
                        recordBean.source, true, true
                    )
                }
            }
            CrmOrderBtn.BTN_REPLY.btn_text -> {//回复业主
                OrderRouter.openCrmOrderReply(
                    recordBean.id,
                    recordBean.informCommunityName,
                    recordBean.informType
                )
            }
            CrmOrderBtn.BTN_HANG_AUDIT.btn_text -> {//工单审核 -挂起
                // Code "4" is for the hang audit, "3" for the close audit below.
                OrderRouter.openOrderAudit(
                    arrayListOf(recordBean.id),
                    "4"
                )
            }
            CrmOrderBtn.BTN_CLOSE_AUDIT.btn_text -> {//关闭审核
                OrderRouter.openOrderAudit(
                    arrayListOf(recordBean.id),
                    "3"
                )
            }
            CrmOrderBtn.BTN_HANG_AUDIT_CANCEL.btn_text -> {//挂起撤回
                onBtnClickListener?.onCancelAudiClick(recordBean)
            }
            CrmOrderBtn.BTN_CLOSE_AUDIT_CANCEL.btn_text -> {//关闭撤回
                onBtnClickListener?.onCancelAudiClick(recordBean)
            }
            // This label is not a CrmOrderBtn entry; it is the value StringUtils.getString gives for
            // R.string.common_btn_detail. Only the list handles it. If it equals a label checked
            // earlier, that earlier branch wins.
            StringUtils.getString(R.string.common_btn_detail) -> {
                // getString runs only when no earlier label matched, so the label is read from
                // resources at tap time. onDetailClick also has an empty default, so a listener
                // that does not override it ignores the tap.
                onBtnClickListener?.onDetailClick(recordBean)
            }
            CrmOrderBtn.BTN_FORWARD_CANCEL.btn_text -> {//转单撤回
                onBtnClickListener?.onCancelAudiClick(recordBean)
            }
            CrmOrderBtn.BTN_FORWARD_CANCEL_OK.btn_text -> {//转单撤回 - 接收
                // Type codes 1 and 2 are the same as in the detail handler.
                onBtnClickListener?.onForwardAcceptClick(recordBean, 1)
            }
            CrmOrderBtn.BTN_FORWARD_CANCEL_NO.btn_text -> {//转单撤回 - 拒绝
                onBtnClickListener?.onForwardAcceptClick(recordBean, 2)
            }
            CrmOrderBtn.BTN_MATERIALS.btn_text -> {//物料
                OrderRouter.openOrderMaterielManage(
                    recordBean.id,
                    recordBean.code,
                    recordBean.informCommunityId,
                    OrderModule.CRM, 2
                )
            }
        }
    }
}
