/*
 * Holds two coroutine scopes on the main dispatcher, one under a supervisor job and one under a
 * plain job. clear() cancels both jobs, and after that any launch in either scope is cancelled at
 * once.
 */
package app.base.repo

import app.base.load.LoadCallback
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel2 : CoroutineScope {
    var job: Job = Job()
    var supervisorJob: CompletableJob = SupervisorJob()
    /**
     * Renames the generated getter so it does not clash with the explicit getScope() below.
     */
    @get:JvmName("scope")
    val scope = CoroutineScope(coroutineContext)

    // Subclasses reach the scope as getScope() as well.
    fun getScope(): CoroutineScope = scope
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    open fun <DATA, ERROR> loadInitData(callback: LoadCallback<DATA, ERROR>?) {}

    open fun <DATA, ERROR> reloadData(callback: LoadCallback<DATA, ERROR>?) {}

    open fun clear() {
        supervisorJob.cancel()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob
}
