package app.webkit

import android.app.Application
import android.content.Context
import app.web.nav.WebNavigator
import com.blankj.utilcode.util.ActivityUtils

/**
 * Starts the app's web kit and opens web pages in the app's web screen.
 */
object AppInitializer {

    var initialized: Boolean = false
        private set

    /**
     * The pages run in the system WebView, which needs no preparation; this only records the start.
     */
    fun init(context: Application) {
        initialized = true
    }

    fun instance(): AppInitializer = this

    /**
     * Opens [url] in the app's web screen, with or without its title bar.
     */
    fun openPage(context: Context?, url: String, showBar: Boolean) {
        val from = context ?: ActivityUtils.getTopActivity() ?: return
        WebNavigator.openWebPageWithBar(from, url, showBar)
    }
}
