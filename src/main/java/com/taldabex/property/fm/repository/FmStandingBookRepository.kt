package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import com.taldabex.property.fm.api.FmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 台账
 *
 */
class FmStandingBookRepository : BaseViewModel2() {
    /**
     * The callback gets the raw API return value on the main thread. A null code is passed through
     * unchanged.
     */
    fun getIdByCode(code: String?, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result(FmServiceCreator.getFmApiService().getIdByCode(code))
        }
    }
}
