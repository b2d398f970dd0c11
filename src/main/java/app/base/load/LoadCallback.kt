/*
 * Reports the outcome of a load: either data with optional page states, or a nullable error.
 */
package app.base.load

import app.base.repo.PageState

interface LoadCallback<DATA, ERROR> {
    fun onLoadSuccess(data: DATA, vararg pageState: PageState)
    fun onLoadFail(error: ERROR?)
}
