/*
 * Base for the em repositories. Adds cancelApply, which sends the id on an IO coroutine in the
 * inherited scope and hands the raw response to result.
 */
package com.taldabex.property.em.repository

import app.base.repo.BaseViewModel2
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.property.em.api.EmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class EmBaseRepository : BaseViewModel2() {

    /**
     * result is invoked on the IO dispatcher, not on the main thread.
     */
    fun cancelApply(id: String?, result: ((it: Any) -> Unit)) {
        scope.launch(Dispatchers.IO) {
            EmServiceCreator.apiService.cancelApply(OrderApplyReq(id, null, null, null)).let(result)
        }
    }
}
