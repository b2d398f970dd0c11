package com.taldabex.property.crm.repository

import com.taldabex.property.crm.api.CrmServiceCreator
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmProjectSelectRepository : BaseViewModel2() {

  /**
   * The callback gets the data on success, or an Exception after a toast on failure, and runs on
   * the main thread.
   */
  fun getCommunityList(result: (Any?) -> Unit) {
    scope.launch(Dispatchers.Main) {
      val response = CrmServiceCreator.crmApiService.getCommunityList()
      if (response is Result.Success) {
        result.invoke(response.dataValue)
      } else if (response is Result.Failure) {
        ToastHelper.showText(response.errorMsgText)
        result.invoke(Exception())
      }
    }

  }
}
