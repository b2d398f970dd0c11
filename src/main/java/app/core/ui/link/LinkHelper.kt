package app.core.ui.link

import android.content.Context
import app.router.AppRouter

/**
 * Opens the page a message links to (a native route or a web address); [failed] runs when the
 * link opens nothing.
 */
object LinkHelper {

    fun readUrl(context: Context, url: String, failed: () -> Unit) {
        AppRouter.routeUrl(context, url, failed)
    }
}
