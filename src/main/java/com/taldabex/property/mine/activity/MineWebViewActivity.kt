/*
 * Web page screen opened by ARouter with "title" and "url" extras. initView injects both fields
 * and shows the title, and initData sets up a WebView and loads the url. Camera and microphone
 * permissions are requested up front. A page's own media requests are granted only when they come
 * from the loaded url's scheme, host and port. onDestroy detaches and destroys the WebView.
 */
package com.taldabex.property.mine.activity

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityAboutBinding
import com.taldabex.property.mine.viewmodel.MineAboutViewModel
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.JvmField

@Route(path = "/mine/MineWebViewActivity")
class MineWebViewActivity : BaseActivity<QdMineActivityAboutBinding, MineAboutViewModel>() {




    private var myWebView: WebView? = null

    /**
     * The injector keeps the current value when the "title" extra is missing.
     */
    @JvmField
    @Autowired(name = "title")
    var title =""


    @JvmField
    @Autowired(name = "url")
    var url =""

    override fun getLayoutId() = R.layout.qd_mine_activity_web
    override fun getVariableId(): Int = BR.viewModel

    override fun initData() {
        myWebView = findViewById(R.id.webView)
        initWebView()
        // url must already hold the value injected in initView.
        myWebView?.loadUrl(url)
        LogUtils.e("zhangSan", "url==$url")
    }

    override fun initView() {
        // Must run before title is read, or the toolbar shows the field's default.
        ARouter.getInstance().inject(this)
        toolbarViewModel.setTitle(title)
        setTitleTextColor(R.color.qd_base_c3)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val setting: WebSettings? = myWebView?.settings
        // A wide viewport plus overview mode fits the page to the screen width. Zoom works by
        // gesture with the buttons hidden, media may start without a tap, and HTTP content is
        // never loaded inside an HTTPS page.
        setting?.let {
            it.javaScriptEnabled = true
            it.javaScriptCanOpenWindowsAutomatically = true
            it.builtInZoomControls = true
            it.displayZoomControls = false
            it.setSupportZoom(true)
            it.pluginState = WebSettings.PluginState.ON
            it.setUseWideViewPort(true)
            it.setLoadWithOverviewMode(true)
            it.mediaPlaybackRequiresUserGesture = false
            it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Requests the app-level permissions that camera and microphone use inside the page rely
        // on.
        PermissionUtils.permission(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    ToastUtils.showShort("true")
                }

                override fun onDenied() {
                    ToastUtils.showShort("false")
                }
            })
            .request()
        myWebView?.setWebChromeClient(object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // Grants the resources asked for by the site that was opened, on the UI thread
                runOnUiThread {
                    // Below Android M the request is neither granted nor denied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (request != null) {
                            if (isOpenedOrigin(request.origin)) {
                                request.grant(request.resources)
                            } else {
                                request.deny()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun isOpenedOrigin(origin: Uri?): Boolean {
        val opened = Uri.parse(url)
        if (origin == null || opened.scheme == null || opened.host == null) {
            return false
        }
        return opened.scheme.equals(origin.scheme, ignoreCase = true) &&
            opened.host.equals(origin.host, ignoreCase = true) &&
            opened.port == origin.port
    }

    override fun onDestroy() {
        // Removing the WebView from its parent before destroy() releases it from the view tree.
        // Exceptions are only printed, so super.onDestroy still runs.
        try {
            if (myWebView != null) {
                val parent = myWebView!!.parent
                if (parent != null) {
                    parent as ViewGroup
                    parent.removeView(myWebView)
                }
                myWebView!!.removeAllViews()
                myWebView!!.destroy()
                myWebView = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun listenObservable() {

    }


}
