package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.OperateLogReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmScrapLogRepository : BaseViewModel2() {
    fun getOperateLog(req: OperateLogReq, result: (Result<Any>) -> Unit) {
        // The callback runs on the IO dispatcher, so callers must switch to the main thread before
        // touching views.
        scope.launch(Dispatchers.IO) {
            result(
                FmServiceCreator.getFmApiService().getOperateLog(req)
            )
        }
    }

    override fun clear() {
        super.clear()
    }
}
