package app.core.scanning.handler

import app.router.AppRouter
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens the page a scanned module names by its skip route (a native route or a web address),
 * from the top activity.
 */
object SkipRouteHandler {

    fun handle(route: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        AppRouter.routeUrl(activity, route) {}
    }
}
