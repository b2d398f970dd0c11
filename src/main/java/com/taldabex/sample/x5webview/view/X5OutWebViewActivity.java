/*
 * Hosts a full-page X5WebView screen. onCreate binds the layout views, reads the url and showBar
 * extras, and wires progress and title updates into the web clients. It then registers the JS
 * bridge with the title-bar views, subscribes to picture and camera events, and loads the url.
 * Picture events and camera activity results share one path: compressed image paths become a
 * MediaResult, which is either returned as base64 JSON through a callback or handed to an upload
 * handler, with customHandler preferred over defaultHandler. Lifecycle callbacks forward pause,
 * resume and destroy to the web view, and JavaScript is switched off on stop and back on at
 * resume.
 */
package com.taldabex.sample.x5webview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.taldabex.ktbase.livebus.LiveBus;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.sample.x5webview.R;
import com.taldabex.sample.x5webview.widget.WebProgress;

import com.blankj.utilcode.util.StringUtils;
import app.base.io.file.PathUtils;
import app.platform.ui.dialog.LoadingDialog;
import app.platform.ui.loading.LoadingDialogFactory;
import app.platform.web.x5.jsbridge.UploadHandler;
import app.platform.web.x5.jsbridge.WebDefaultHandler;
import app.platform.web.x5.jsbridge.JsBridgeRegistry;
import app.platform.web.x5.jsbridge.event.CameraEvent;
import app.platform.web.x5.jsbridge.event.MediaResult;
import app.platform.web.x5.jsbridge.event.PictureEvent;
import app.platform.web.x5.client.WebViewBase;
import app.bridge.ResultCallback;
import app.platform.web.x5.callback.WebEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Annotated for the NBS instrumentation; the lifecycle overrides wrap their super calls in
 * matching NBS begin and end calls.
 */
@NBSInstrumented
public class X5OutWebViewActivity extends AppCompatActivity {

    public LinearLayout rootLayout;
    public RelativeLayout titleBar;
    public QDRoundTextView backButton;
    public QDRoundTextView closeButton;
    public QDRoundTextView titleText;
    public ImageView menuImage;
    public QDRoundTextView menuButton;
    public View titleBottomLine;
    public WebProgress progressBar;
    public X5WebView webView;
    public View statusBarView;

    /**
     * Page address taken from the url extra and passed unchanged to loadUrl; it stays null if the
     * extra is absent.
     */
    public String url;

    /**
     * Created lazily by showLoading or showLoadingWithText and reused afterwards; hideLoading
     * tolerates it being null.
     */
    public LoadingDialog loadingDialog;

    /**
     * Fallback for url-type uploads, assigned in initDefaultHandler during initWebClients; its
     * upload body does nothing.
     */
    public UploadHandler defaultHandler;

    /**
     * Used instead of defaultHandler whenever it is non-null; its value at bridge registration in
     * onCreate is the one handed to JsBridgeRegistry.
     */
    public UploadHandler customHandler;
    public NBSTraceUnit _nbs_trace;

    /**
     * Starts as false but is overwritten in initData, where a missing showBar extra yields true.
     */
    public boolean showTitleBar = false;
    /**
     * Set by onCameraEvent and read in onActivityResult; it is cleared after a base64 reply, so a
     * later camera result without a fresh event is ignored.
     */
    public ResultCallback cameraCallback;
    /**
     * JSON text whose type field selects base64 or url for camera results; when it is empty,
     * onActivityResult replaces it with a base64 default.
     */
    public String uploadConfig;


    /**
     * menuButton becomes INVISIBLE and keeps its layout space, while menuImage becomes GONE and
     * frees its space.
     */
    private void hideMenuButtons() {
        menuButton.setVisibility(View.INVISIBLE);
        menuImage.setVisibility(View.GONE);
    }

    /**
     * Hides the title bar and its divider, then makes the window fullscreen; the flags are OR-ed
     * into the current system UI visibility, so flags already set survive.
     */
    private void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
        titleBottomLine.setVisibility(View.GONE);
        if (getWindow() == null) {
            return;
        }
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();

        // Each flag is added only at or above the checked SDK level; below 16, only the
        // FLAG_FULLSCREEN call changes the window.
        if (Build.VERSION.SDK_INT >= 16) {
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        decorView.setSystemUiVisibility(uiOptions);
        // Passing FLAG_FULLSCREEN as both value and mask sets that flag without touching the other
        // window flags.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }


    private void initDefaultHandler() {
        defaultHandler = new UploadHandler() {
            @Override
            public void upload(X5OutWebViewActivity activity, List<File> file, MediaResult result, ResultCallback<String> callback) {
                //默认策略不做上传处理
            }
        };

    }

    /**
     * Each channel is looked up by name together with its event class, with this activity as
     * owner; the observers just forward to onPictureEvent and onCameraEvent.
     */
    private void registerLiveBusObservers() {
        LiveBus.getInstance().getChannel("picture_event", PictureEvent.class).observeSticky(this, new Observer<PictureEvent>() {
            @Override
            public void onChanged(PictureEvent pictureEvent) {
                onPictureEvent(pictureEvent);
            }
        }, true);

        LiveBus.getInstance().getChannel("camera_event", CameraEvent.class).observeSticky(this, new Observer<CameraEvent>() {
            @Override
            public void onChanged(CameraEvent cameraEvent) {
                onCameraEvent(cameraEvent);
            }
        }, true);
    }

    /**
     * The title bar is hidden and the window goes fullscreen only when the caller explicitly
     * passes showBar=false.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            showTitleBar = intent.getBooleanExtra("showBar", true);
            if (!showTitleBar) {
                hideTitleBar();
            }
        }
    }


    /**
     * Close always leaves the activity, whereas back goes through onBackPressed and so steps back
     * in web history first.
     */
    private void initListener() {
        closeButton.setOnClickListener(this::onCloseClicked);
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onCloseClicked(View view) {
        closePage();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Runs first in onCreate because every later init step dereferences these fields; the lookups
     * depend on the ids present in qd_web_ac_out.
     */
    private void initView() {

        rootLayout = findViewById(R.id.root_bg);
        titleBar = findViewById(R.id.title_rl);
        backButton = findViewById(R.id.back_btn);
        closeButton = findViewById(R.id.close_btn);
        titleText = findViewById(R.id.titletxt);
        menuImage = findViewById(R.id.menu_image);
        menuButton = findViewById(R.id.menu_btn);
        titleBottomLine = findViewById(R.id.title_bar_bottom_line);
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);
        statusBarView = findViewById(R.id.view_bar);
    }

    /**
     * Sets a WebDefaultHandler on the web view, then passes the title-bar views, root layout and
     * customHandler to JsBridgeRegistry.
     */
    @JavascriptInterface
    @SuppressLint({"JavascriptInterface"})
    private void initWebViewBridge() {
        WebDefaultHandler webDefaultHandler = new WebDefaultHandler();
        webView.setDefaultHandler(webDefaultHandler);
        JsBridgeRegistry.registerJsToApp(this, webView,statusBarView, titleBar, titleText, menuButton, menuImage, titleBottomLine, closeButton, rootLayout, customHandler);
    }

    /**
     * The chrome client and the view client report to the same webEventListener, so title,
     * progress and finish events all land in one place; this step also installs defaultHandler.
     */
    private void initWebClients() {
        webView.getX5WebChromeClient().setWebEventListener(webEventListener);
        webView.getX5WebViewClient().setWebEventListener(webEventListener);

        initDefaultHandler();
    }

    /**
     * onLoadStatus is left empty; the remaining callbacks drive the title text and the progress
     * bar shown by initProgressBar.
     */
    private WebEventListener webEventListener = new WebEventListener() {
        @Override
        public void onLoadStatus(int status) {

        }

        @Override
        public void onReceivedTitle(String title) {
            titleText.setText(title);
        }

        @Override
        public void onPageFinished() {
            progressBar.hide();
        }

        @Override
        public void onProgressChanged(int newProgress) {
            progressBar.setWebProgress(newProgress);
        }
    };

    /**
     * A non-static inner class, so each instance also holds its enclosing activity; it adds
     * nothing beyond the WebViewBase constructor.
     */
    public class WebViewHelper extends WebViewBase {
        public WebViewHelper(X5WebView webView, Context context) {
            super(webView, context);
        }
    }

    /**
     * Stores the callback and config for the next camera result in onActivityResult; a newer event
     * overwrites an older one.
     */
    public void onCameraEvent(CameraEvent cameraEvent) {
        this.cameraCallback = cameraEvent.getCallback();
        this.uploadConfig = cameraEvent.getConfig();
    }


    /**
     * Example: two images with type base64 give paths [p1, p2] and base64Data [b1, b2], serialised
     * to JSON and passed to the callback; with type url the two files go to an upload handler
     * instead. A null or empty list produces no reply, and any other type only builds the result.
     */
    public void onPictureEvent(PictureEvent pictureEvent) {

        List<LocalMedia> mediaList = pictureEvent.getMediaList();

        ResultCallback resultCallback = pictureEvent.getCallback();
        String type = pictureEvent.getType();
        if (mediaList != null && mediaList.size() > 0) {
            MediaResult mediaResult = new MediaResult();

            List<String> compressImageList = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                compressImageList.add(mediaList.get(i).getCompressPath());
            }
            mediaResult.setPaths(compressImageList);

            // type must be non-null here, since a switch on a String dereferences it.
            switch (type) {
                case "base64":
                    List<String> base64Content = new ArrayList<>();
                    for (int i = 0; i < mediaList.size(); i++) {
                        // 10 is passed as imageToBase64's second argument; base64Data keeps the
                        // same order as paths.
                        base64Content.add(PathUtils.imageToBase64(
                                mediaList.get(i).getCompressPath(),  //原图：getPath()，压缩图：getCompressPath()
                                10
                        ));
                    }
                    mediaResult.setBase64Data(base64Content);
                    //把视图结果直接返回给web
                    resultCallback.onResult(JSON.toJSONString(mediaResult));

                    break;
                case "url":
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < mediaList.size(); i++) {
                        String path = mediaList.get(i).getCompressPath();//原图：getPath()，压缩图：getCompressPath()
                        fileList.add(new File(path));
                    }

                    //优先自定义的 url 上传策略，其次默认策略
                    if (customHandler != null) {
                        // The handler receives the paths-only result plus the callback, and
                        // replying to the page is left to it.
                        customHandler.upload(this, fileList, mediaResult, resultCallback);
                    } else {
                        defaultHandler.upload(this, fileList, mediaResult, resultCallback);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Empty public hook that runs in onCreate after the listeners and before bridge registration,
     * so an override could assign customHandler in time to be registered.
     */
    public void initCustomSettings() {
    }

    /**
     * On Lollipop and later, finishAfterTransition lets a shared-element return transition run
     * before finishing; older versions just finish.
     */
    public void closePage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Dismisses only when the activity is not finishing and the dialog exists and is showing;
     * otherwise it does nothing.
     */
    public void hideLoading() {
        if (!isFinishing()) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    public void initProgressBar() {
        progressBar.show();
        // Both colour arguments get the same resource, so the bar is a single colour.
        progressBar.setColor(getResources().getColor(R.color.qd_base_color_f56070), getResources().getColor(R.color.qd_base_color_f56070));
    }

    public void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * Handles only successful results with request code 188, answering cameraCallback with the
     * first picked item either as base64 or through an upload handler, as uploadConfig selects.
     * super runs afterwards for every result.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, @Nullable Intent data) {

        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            final int REQUEST_CAMERA_REQ_CODE = 188;
            switch (requestCode) {
                case REQUEST_CAMERA_REQ_CODE:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry is used, so the returned list must hold at least one
                    // item.
                    String cameraImage = selectList.get(0).getCompressPath();//原图：getPath()，压缩图：getCompressPath()
                    if (!StringUtils.isEmpty(cameraImage)) {
                        if (cameraCallback != null) {

                            // Example: with no stored config, uploadConfig becomes
                            // {"type":"base64"} and type resolves to base64; the default is
                            // written back to the field, so it persists for later results.
                            if (StringUtils.isEmpty(uploadConfig)) {
                                JSONObject cameraConfig = new JSONObject();
                                cameraConfig.put("type", "base64");
                                uploadConfig = cameraConfig.toJSONString();
                            }


                            // The config must carry a string type, because the switch below needs
                            // a non-null value.
                            String type = JSON.parseObject(uploadConfig).getString("type");
                            MediaResult mediaResult = new MediaResult();
                            List<String> compressImageList = new ArrayList<>();
                            compressImageList.add(cameraImage);
                            mediaResult.setPaths(compressImageList);
                            switch (type) {
                                case "base64": {
                                    List<String> base64Content = new ArrayList<>();
                                    base64Content.add(PathUtils.imageToBase64(
                                            cameraImage,  //原图：getPath()，压缩图：getCompressPath()
                                            10
                                    ));
                                    mediaResult.setBase64Data(base64Content);
                                    //把视图结果直接返回给web
                                    cameraCallback.onResult(JSON.toJSONString(mediaResult));
                                    // Clearing the callback means one camera event answers at most
                                    // one base64 result; the url branch leaves it set.
                                    cameraCallback = null;
                                    break;
                                }
                                case "url": {
                                    List<File> fileList = new ArrayList<>();
                                    String path = cameraImage;//原图：getPath()，压缩图：getCompressPath()
                                    fileList.add(new File(path));
                                    //优先自定义的 url 上传策略，其次默认策略
                                    if (customHandler != null) {
                                        customHandler.upload(this, fileList, mediaResult, cameraCallback);
                                    } else {
                                        defaultHandler.upload(this, fileList, mediaResult, cameraCallback);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With web history, the activity goes back one page, reveals the close button so the user
        // can still leave in one tap, and hides the menu controls; with none, it closes.
        if (webView.canNavigateBack()) {
            //网页回退时显示关闭按钮
            if (closeButton.getVisibility() == View.GONE) {
                closeButton.setVisibility(View.VISIBLE);
            }
            webView.navigateBack();
            hideMenuButtons();
        } else {
            closePage();
        }
    }

    @Override
    public void onDestroy() {

        // The web view is destroyed before super.onDestroy, and the field is nulled so later null
        // guards skip it; an exception is logged so super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }

        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // JavaScript is re-enabled on each resume because onStop turns it off.
            webView.getSettings().setJavaScriptEnabled(true);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        if (webView != null) {
            // Pairs with onResume, which switches JavaScript back on.
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Views are bound before anything uses them, and url and showBar are read before the clients
     * are set up. initCustomSettings runs before the bridge receives customHandler, and the
     * observers exist before the first page loads.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qd_web_ac_out);

        initView();

        initData();

        initProgressBar();

        initWebClients();

        initListener();

        initCustomSettings();

        initWebViewBridge();

        registerLiveBusObservers();

        loadInitialUrl();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * An empty title leaves the dialog untouched; with no dialog yet, one is created with the
     * title, otherwise the existing one gets the new message and is shown.
     */
    public void showLoadingWithText(String title) {

        if (loadingDialog == null) {
            if (!TextUtils.isEmpty(title)) {
                loadingDialog = LoadingDialogFactory.createWithMessage(X5OutWebViewActivity.this, title);
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                loadingDialog.setMessage(title);
                loadingDialog.show();
            }
        }
    }

    /**
     * Creates the dialog on the first call; later calls show the existing dialog unless the
     * activity is finishing.
     */
    public void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFactory.create(X5OutWebViewActivity.this);
        } else {
            if (!isFinishing()) {
                loadingDialog.show();
            }
        }

    }
}
