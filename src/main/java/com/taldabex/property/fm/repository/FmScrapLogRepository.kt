package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.OperateLogReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmScrapLogRepository : BaseViewModel2() {
    fun getOperateLog(req: OperateLogReq, result: (Result<Any>) -> Unit) {
        // The callback runs on the main thread, so callers may touch views and live data directly.
        scope.launch(Dispatchers.Main) {
            result(
                FmServiceCreator.getFmApiService().getOperateLog(req)
            )
        }
    }

    override fun clear() {
        super.clear()
    }
}
