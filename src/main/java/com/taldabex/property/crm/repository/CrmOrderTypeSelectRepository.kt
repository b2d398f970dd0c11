/*
 * Fetches order-type data from the CRM API: top-level types, the types matching an order and
 * filter, and the finish tags of one type. Each method launches a main-thread coroutine in the
 * inherited scope, awaits the service call, and passes the callback either the success data or,
 * after toasting the error text, a new Exception, so callers must check the argument's type.
 */
package com.taldabex.property.crm.repository

import com.taldabex.property.crm.api.CrmServiceCreator
import com.taldabex.property.crm.request.CrmOrderTypeReq
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderTypeSelectRepository : BaseViewModel2() {

  /**
   * The callback gets the data on success, or a new Exception after a toast on failure. It runs on
   * the main thread; callers check the type.
   */
  fun getOrderTypeFirsts(result: (Any?) -> Unit) {
    scope.launch(Dispatchers.Main) {
      val response = CrmServiceCreator.crmApiService.getOrderTypeFirsts()
      // A result that is neither Success nor Failure leaves the callback uncalled.
      if (response is Result.Success) {
        result.invoke(response.dataValue)
      } else if (response is Result.Failure) {
        ToastHelper.showText(response.errorMsgText)
        result.invoke(Exception())
      }
    }

  }

  fun getOrderType(orderId: String, orderTypeId: String, communityId: String, sourceCode: String,
      filterFlag: Boolean, result: (Any?) -> Unit) {
    scope.launch(Dispatchers.Main) {
      // Arguments go into the request in the order the method receives them.
      val req = CrmOrderTypeReq(orderId, orderTypeId, communityId, sourceCode, filterFlag)
      val response = CrmServiceCreator.crmApiService.getOrderType(req)
      if (response is Result.Success) {
        result.invoke(response.dataValue)
      } else if (response is Result.Failure) {
        ToastHelper.showText(response.errorMsgText)
        result.invoke(Exception())
      }
    }

  }

  fun getFinishTag(orderTypeId: String, result: (Any?) -> Unit) {
    scope.launch(Dispatchers.Main) {
      val response = CrmServiceCreator.crmApiService.getFinishTag(orderTypeId)
      if (response is Result.Success) {
        result.invoke(response.dataValue)
      } else if (response is Result.Failure) {
        ToastHelper.showText(response.errorMsgText)
        result.invoke(Exception())
      }
    }

  }

}
