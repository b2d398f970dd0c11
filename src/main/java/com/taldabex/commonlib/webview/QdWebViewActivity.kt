/*
 * Hosts a web page in the base web activity and connects calls from page script to native
 * features. loadInitialUrl registers the navigation-bar handler and then decides how to decorate
 * the incoming url before loading it. initCustomSettings installs an UploadHandler whose overrides
 * send open-url, mini-program, share, image-upload and speech requests to the private helpers
 * below, or to services looked up by route path. Results go back to the page through each
 * request's ResultCallback, while chooser results arrive through onActivityResult and are passed
 * to the web chrome client. Lifecycle overrides wrap the base class calls in tracing hooks.
 */
package com.taldabex.commonlib.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.taldabex.commonlib.R
import com.taldabex.commonlib.service.speech.SpeechService
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.sample.x5webview.view.X5OutWebViewActivity
import app.share.ShareHelper
import app.web.nav.WebUrlHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import app.modules.social.api.MiniProgramHelper
import app.modules.social.api.model.MiniProgramParams
import app.modules.social.api.model.ShareContent
import app.modules.social.api.model.ShareType
import foundation.platform.skin.resource.helper.SkinResourceManager
import skin.support.widget.SkinCompatHelper
import app.webkit.AppInitializer
import app.platform.web.x5.client.X5WebChromeClient
import app.platform.web.x5.jsbridge.UploadHandler
import app.platform.web.x5.jsbridge.event.MediaResult
import app.bridge.ResultCallback
import java.io.File

/**
 * The base activity drives the hooks overridden here: initProgressBar, loadInitialUrl and
 * initCustomSettings. Most bridge logic lives in the handler built by initCustomSettings.
 */
@NBSInstrumented
class QdWebViewActivity : X5OutWebViewActivity() {
    /**
     * Assigned only in initProgressBar. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: AppCompatActivity

    /**
     * 分享
     */
    private fun shareFromJson(
        activity: AppCompatActivity?,
        json: String?
    ) {
        // Reads the page's share request. Only title, desc, skipUrl and imageUrl reach the
        // ShareContent, and the share type is fixed to web.
        val jsonObject = JSON.parseObject(json)
        val title = jsonObject.getString("title")
        val desc = jsonObject.getString("desc")
        val imageUrl = jsonObject.getString("imageUrl")
        val base64Image = jsonObject.getString("base64Image")
        val skipUrl = jsonObject.getString("skipUrl")
        val miniUsername = jsonObject.getString("miniUsername")
        val miniPath = jsonObject.getString("miniPath")
        val miniType = jsonObject.getString("miniType")
        val miniWebpageUrl = jsonObject.getString("miniWebpageUrl")
        val type = jsonObject.getString("type")
        val platform = jsonObject.getString("platform")
        val direct = jsonObject.getString("direct")

        val shareInfo = ShareContent(
            title = title,
            desc = desc,
            skipUrl = skipUrl,
            imageUrl = imageUrl,
            type = ShareType.WEB
        )
        // With a null activity the share is skipped silently, and nothing is reported back to the
        // page.
        if (activity != null) {
            ShareHelper.share(activity, shareInfo)
        }
    }

    /**
     * 打开url
     *
     * @param json json
     */
    private fun openUrl(activity: X5OutWebViewActivity?, json: String?) {
        // A null json, or json without a "url" key, returns without opening anything.
        if (json != null) {
            val jsonObject = JSON.parseObject(json)
            val linkUrl = jsonObject.getString("url") ?: return
            val showBar = jsonObject.getString("showBar")
            // An empty or missing showBar becomes "0". For example, showBar "1" gives true for the
            // title bar flag below, while a missing value gives "0" and so false.
            StringUtils.isEmpty(showBar).let {
                if (it) "0" else showBar
            }.let {
                // Any link starting with "http" (which covers https) opens as a web page. Every
                // other link is treated as a route URI.
                if (linkUrl.startsWith("http")) {
                    AppInitializer.instance().openPage(activity, linkUrl, it != "0")
                } else {
                    val uri = Uri.parse(linkUrl)
                    // Only this scheme is routed. A link with any other non-http scheme is
                    // ignored.
                    if (uri.scheme == "qdgj") {
                        val path = uri.path
                        val params: MutableMap<String, String> = mutableMapOf();
                        val queryParameterNames = uri.queryParameterNames;
                        if (!queryParameterNames.isEmpty()) {
                            // Each non-empty query name is copied with its value, and a missing
                            // value becomes "". For example, "?a=1&b=" yields a="1" and b="".
                            queryParameterNames.forEach { name ->
                                if (name.isNotEmpty()) {
                                    val value = uri.getQueryParameter(name)
                                    params.put(name, value ?: "")
                                }
                            }
                        }
                        // The URI path is used as the router path, and every collected parameter
                        // is attached as a string extra before navigating.
                        ARouter.getInstance().build(path).apply {
                            if (!params.isEmpty()) {
                                params.forEach { entry ->
                                    this.withString(entry.key, entry.value)
                                }
                            }
                        }.navigation()
                    }
                }
            }


        }


    }

    /**
     * 小程序跳转
     */
    private fun openMiniProgram(activity: X5OutWebViewActivity?, json: String?) {
        // A null json does nothing. The three mini-program fields are read as strings and may be
        // null if the keys are absent.
        json?.let {
            val jsonObject = JSON.parseObject(json)
            val miniUserName = jsonObject.getString("miniUserName")
            val miniPath = jsonObject.getString("miniPath")
            val miniType = jsonObject.getString("miniType")
            val params = MiniProgramParams(miniUserName, miniPath, miniType)
            if (activity != null) {
                MiniProgramHelper.open(activity, params)
            }
        }
    }

    /**
     * 显示导航栏
     */
    private fun registerShowNavigationBar() {
        // The page sends "1" to show the title bar and its bottom line, or "0" to hide both. Any
        // other value is ignored, and so is any call made while either view is null.
        webView.registerHandler("jsShowNavigationBar") { data, _ ->
            if (!StringUtils.isEmpty(data) && titleBar != null && titleBottomLine != null) {
                if (data == "1") {
                    titleBar.visibility = View.VISIBLE
                    titleBottomLine.visibility = View.VISIBLE
                } else if (data == "0") {
                    titleBar.visibility = View.GONE
                    titleBottomLine.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 进度条初始化
     */
    override fun initProgressBar() {
        // Sets the activity field, which other code may read, so this hook must run before those
        // reads.
        activity = this
        progressBar.reset()
        // The skin color is applied only when the resource check returns non-zero. Otherwise the
        // bar keeps the colors set by reset().
        if (SkinCompatHelper.checkResourceId(R.color.qd_base_c8) != 0) {
            val qdColorPrimary = SkinResourceManager.getColor(this, R.color.qd_base_c8)
            progressBar.setColors(qdColorPrimary, qdColorPrimary)
        }
        backButton.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_back_black_normal,
            0, 0, 0
        )
        // Back button, close button and title all share the same text color resource.
        backButton.setQdTextColor(R.color.qd_base_c3)
        closeButton.setQdTextColor(R.color.qd_base_c3)
        titleText.setQdTextColor(R.color.qd_base_c3)
    }

    override fun loadInitialUrl() {
        LogUtils.i("原始url: $url")
        var webSettings = webView.settings
        // The user agent is rebuilt from the current settings before any page loads, so the first
        // request already carries it.
        webSettings.setUserAgent(WebUrlHelper.buildUserAgent(webSettings))
        // Registered before loadUrl so the page can call the handler as soon as its scripts run.
        registerShowNavigationBar()
        // For base links the decorated address is loaded but the url field is left unchanged. The
        // park-status check comes before the gateway check, so a url matching both only gets
        // employee info appended.
        if (WebUrlHelper.isBaseUrl(url)) {
            //如果是基础链接
            val text = if (WebUrlHelper.isParkStatusUrl(url)) {
                WebUrlHelper.appendEmpInfo(url)
            } else if (WebUrlHelper.isGatewayUrl(url)) {
                WebUrlHelper.appendUserInfo(url)
            } else {
                WebUrlHelper.buildEmptyPageUrl(url)
            }
            LogUtils.i(text)
            webView.loadUrl(text)
        } else {
            //如果是网关地址
            if (WebUrlHelper.isGatewayUrl(url)) {
                url = WebUrlHelper.appendUserInfo(url)
            } else if (WebUrlHelper.isAuthRequiredUrl(url)) {
                url = WebUrlHelper.appendAuth(url)
            }
            LogUtils.i(url)
            webView.loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code is handed to the matching web chrome client callback. Other codes are
        // handled only by super.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER) {
            webView.x5WebChromeClient.onChooserResult(data, resultCode)
        } else if (requestCode == X5WebChromeClient.VALUE_CALLBACK) {
            webView.x5WebChromeClient.onValueChooserResult(data, resultCode)
        }
    }

    override fun initCustomSettings() {
        // The camera, picture and file overrides only delegate to UploadHandler. The remaining
        // overrides route page requests to this activity's helpers or to routed services.
        customHandler = object : UploadHandler() {
            override fun onCameraEvent(
                activity: X5OutWebViewActivity?,
                json: String?,
                resultCallback: ResultCallback<String>?
            ) {
                super.onCameraEvent(activity, json, resultCallback)
            }

            override fun onPictureEvent(
                activity: X5OutWebViewActivity?,
                json: String?,
                resultCallback: ResultCallback<String>?
            ) {
                super.onPictureEvent(activity, json, resultCallback)
            }

            override fun onFileEvent(activity: X5OutWebViewActivity?, json: String?, callback: ResultCallback<String>?) {
                super.onFileEvent(activity, json, callback)
            }

            override fun handleOpenUrl(activity: X5OutWebViewActivity?, json: String?, callback: ResultCallback<String>?) {
                openUrl(activity, json)
            }

            override fun handleOpenMiniProgram(activity: X5OutWebViewActivity?, miniProgramJson: String?, callback: ResultCallback<String>?) {
                openMiniProgram(activity, miniProgramJson)
            }

            override fun handleShareFromJs(activity: X5OutWebViewActivity?, jsInvokeJson: String?, callback: ResultCallback<String>?) {
                shareFromJson(activity, jsInvokeJson)
            }

            override fun handleUploadImages(activity: X5OutWebViewActivity?, fileList: MutableList<File>?, result: MediaResult?, callback: ResultCallback<String>?) {
                // A null or empty list does nothing. No loading is shown, and the callback is
                // never invoked.
                if (!fileList.isNullOrEmpty()) {
                    activity?.showLoading()
                    val pathList: MutableList<String> = mutableListOf()
                    fileList.forEach {
                        pathList.add(it.absolutePath)
                    }
                    // The upload service is looked up by route path at each call, not cached.
                    var uploadService = ARouter.getInstance().build("/uploadImage/uploadImageService").navigation() as UploadImageService
                    uploadService.run {
                        // On success the loading indicator is hidden, the uploaded paths are
                        // stored in result, and the whole result is sent back to the page as a
                        // JSON string. On error the message is shown as a toast and the page
                        // callback is not invoked.
                        uploadImage(pathList = pathList, backResult = {
                            activity?.hideLoading()
                            result?.paths = it
                            callback?.onResult(JSON.toJSONString(result))
                        }, error = {
                            activity?.hideLoading()
                            ToastUtils.showShort(it)
                        })
                    }
                }
            }

            override fun handleSpeech(activity: X5OutWebViewActivity, jsonStr: String?, callback: ResultCallback<String>?) {
                // Speech recognition starts only if the route resolves to a SpeechService.
                // Otherwise the request is dropped and the callback never fires.
                var speechService = ARouter.getInstance().build("/speech/speechService").navigation()
                if (speechService is SpeechService) {
                    speechService.startSpeechRecognition(activity, {
                        callback?.onResult(it)
                    })
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base class setup, including the hooks
        // above, falls inside the traced span.
        NBSTraceEngine.startTracing(QdWebViewActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Passes the key event straight to the base class, which decides back navigation.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each begin hook runs before the matching super call and each end hook after it, so the
        // super call is measured.
        NBSAppInstrumentation.activityRestartBeginIns(QdWebViewActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(QdWebViewActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(QdWebViewActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Only the stop is recorded, before super.onStop. No end hook follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(QdWebViewActivity::class.java.name)
        super.onStop()
    }
}
