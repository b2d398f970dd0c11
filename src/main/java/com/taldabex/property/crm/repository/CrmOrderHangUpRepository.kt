package com.taldabex.property.crm.repository

import com.taldabex.property.crm.api.CrmServiceCreator
import com.taldabex.property.crm.request.CrmApplyHangReq
import app.base.repo.BaseViewModel2
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderHangUpRepository : BaseViewModel2() {

  /**
   * Passes the raw Result, failure included, to the callback, which runs on the main thread.
   */
  fun applyHang(crmApplyHangReq: CrmApplyHangReq, result: (Result<String>) -> Unit) {
    scope.launch(Dispatchers.Main) {
      val response = CrmServiceCreator.crmApiService.applyHang(crmApplyHangReq)
      result.invoke(response)
    }

  }
}
