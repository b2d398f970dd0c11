/*
 * UpdateEnvironment backed by one fixed Context, which both getters return.
 */
package app.update.core

import android.content.Context

internal class ContextEnvironment(private val cxt: Context) : UpdateEnvironment() {
    override fun getContext(): Context = cxt
    fun getHostContext(): Context = cxt
}
