package com.taldabex.property.crm.util

/**
 * @description 工单业务 - 按钮回调
 */
interface OnCrmBtnClickListener<T> {
    /**
     * onChangeOrderDetailType and onDetailClick default to no-ops; only dealBtnInList calls them.
     */
    fun onGrabClick(item: T)
    fun onCancelHangClick(item: T)
    fun onCancelAudiClick(item: T)
    fun onForwardAcceptClick(item: T, type: Int)//type 1接收  2拒绝
    fun onUrgingClick(item: T)
    //更新工单详情
    fun onChangeOrderDetailType(item: T) {}
    //详情
    fun onDetailClick(item: T) {}
}
