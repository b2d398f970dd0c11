/*
 * Opens web pages in QdWebViewActivity by passing the url and a showBar flag as intent extras. The
 * initialize method sets up the web kit through AppInitializer with the Application and turns
 * WebViewSettings off.
 */
package app.web.nav

import android.app.Application
import android.content.Context
import android.content.Intent
import app.webkit.AppInitializer
import app.webkit.util.WebViewSettings
import com.taldabex.commonlib.webview.QdWebViewActivity

object WebNavigator {

    // Callers reach this object as WebNavigator.instance.
    val instance: WebNavigator
        get() = this
    /**
     * Behaves like openWebPageWithBar with bar set to true.
     */
    fun openWebPage(context: Context, url: String) {
        val intent = Intent(context, QdWebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("showBar", true)
        }
        context.startActivity(intent)
    }

    fun openWebPageWithBar(context: Context, url: String, bar: Boolean) {
        val intent =  Intent(context, QdWebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("showBar", bar)
        }
        context.startActivity(intent)
    }

    fun initialize(context: Application) {
        AppInitializer.init(context)
        WebViewSettings.setEnabled(false)
    }
}
