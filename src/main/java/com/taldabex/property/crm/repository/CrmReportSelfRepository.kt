/*
 * Wraps four CRM service calls. Each is launched on scope with the Main dispatcher and reports its
 * outcome through a callback typed Any. A Success passes its dataValue. A Failure shows a toast
 * and passes an Exception, except in the form and problem-order calls, which pass false when the
 * error code contains "VNE". The methods share no state, and a result that is neither Success nor
 * Failure never reaches the callback.
 */
package com.taldabex.property.crm.repository

import android.text.TextUtils

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result

import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.property.crm.api.CrmServiceCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmReportSelfRepository : BaseViewModel2() {

    fun getCommunityList(result:(Any)->Unit){
        // The callback runs on the main thread. It gets dataValue on
        // success and an Exception on failure, hence the Any parameter.
        scope.launch(Dispatchers.Main){
            CrmServiceCreator.crmApiService.getCommunityList().run {
                // The else branch does nothing, so a caller waiting on the callback gets no call
                // for such a result.
                when(this){
                    is Result.Success -> {
                        result.invoke(this.dataValue)
                    }
                    is Result.Failure->{
                        ToastHelper.showText(this.errorMsgText)
                        result.invoke(Exception())
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * moduleType defaults to null and is passed to the service unchanged.
     */
    fun getOrderTypeForm(orderTypeId: String?,orderDetailTypeId:String?,moduleType:Int?=null, result:(Any)->Unit){
        scope.launch(Dispatchers.Main){
            // the detail type id is used when present, otherwise the type id
            val request = if (TextUtils.isEmpty(orderDetailTypeId)) orderTypeId else orderDetailTypeId
            // orderId is always sent as null; the chosen id travels only in orderTypeId.
            CrmServiceCreator.crmApiService.getOrderTypeForm(orderId = null, orderTypeId = request, moduleType = moduleType).run {
                when(this){
                    is Result.Success->{

                        result.invoke(this.dataValue)
                    }

                    is Result.Failure->{
                        // The match ignores case. Callers can tell this server rejection (false)
                        // from any other failure (Exception), whose toast says offline data was
                        // loaded instead.
                        if (this.errorCodeText.contains("VNE",true)){
                            ToastHelper.showText(this.errorMsgText)
                            result.invoke(false)
                        }else{
                            ToastHelper.showText("网络出错，已加载离线数据")
                            result.invoke(Exception())
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun orderCreate(orderCreateReq: CrmOrderCreateReq, result:(Any)->Unit){
        scope.launch(Dispatchers.Main){
            CrmServiceCreator.crmApiService.orderCreate(orderCreateReq).run {
                when(this){
                    is Result.Success ->{
                        result.invoke(this.dataValue)
                    }
                    is Result.Failure->{
                        // Every failure here yields an Exception, with no false case. The callback
                        // runs before the toast is shown.
                        result.invoke(Exception())
                        ToastHelper.showText(this.errorMsgText)
                    }
                    else -> {}
                }
            }
        }
    }

    fun problemOrderCreate(orderCreateReq: OrderCreateReq,result:(Any)->Unit){
        scope.launch(Dispatchers.Main){
            // Unlike the other methods, this goes through orderApiService and takes the commonlib
            // OrderCreateReq.
            CrmServiceCreator.orderApiService.problemOrderCreate(orderCreateReq).run {
                when(this){
                    is Result.Success->{
                        result.invoke(this.dataValue)
                    }

                    is Result.Failure->{
                        if (this.errorCodeText.contains("VNE",true)){
                            result.invoke(false)
                            ToastHelper.showText(this.errorMsgText)

                        }else{
                            // A failure whose code lacks "VNE" yields an Exception, and the toast
                            // reports that an offline work order was generated.
                            result.invoke(Exception())
                            ToastHelper.showText("网络出错，已生成离线工单")
                        }

                    }
                    else -> {}
                }
            }
        }
    }
}
