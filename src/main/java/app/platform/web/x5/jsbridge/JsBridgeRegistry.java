/*
 * Binds nine handler names that a page can call to code in the app. Seven of them pass the page's
 * request string and the reply callback to an UploadHandler, which decides what to answer. The
 * title handler writes the request into the title view, and the close handler asks the activity to
 * close the page. Neither of these two calls the callback, so the page gets no answer from them. A
 * page's call by one of these names is served only after registerJsToApp has run for that web
 * view.
 */
package app.platform.web.x5.jsbridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldabex.sample.x5webview.view.X5OutWebViewActivity;
import com.taldabex.sample.x5webview.view.X5WebView;

import app.bridge.RequestHandler;
import app.bridge.ResultCallback;

/**
 * Registers the handlers a web page can call on the app. Each handler gets the message data (a
 * JSON string) and a callback that answers the page.
 */
public class JsBridgeRegistry {

    /**
     * The page's JavaScript must use these exact strings when it calls the app.
     */
    public static final String JS_CAMERA = "jsCamera";
    public static final String JS_PICTURE = "jsPicture";
    public static final String JS_FILE = "jsFile";
    public static final String JS_OPEN_URL = "jsOpenUrl";
    public static final String JS_OPEN_MINI_PROGRAM = "jsOpenMiniProgram";
    public static final String JS_SHARE = "jsShare";
    public static final String JS_SPEECH = "jsSpeech";
    public static final String JS_SET_TITLE = "jsSetTitle";
    public static final String JS_CLOSE_PAGE = "jsClosePage";

    private JsBridgeRegistry() {
    }

    /**
     * Wires the page's requests to uploadHandler (a plain one when it is null) and to the title bar
     * views of the activity.
     */
    public static void registerJsToApp(final X5OutWebViewActivity activity, X5WebView webView, View statusBarView,
                                       RelativeLayout titleBar, final TextView titleText, View menuButton,
                                       ImageView menuImage, View titleBottomLine, View closeButton,
                                       LinearLayout rootLayout, UploadHandler uploadHandler) {
        // With no handler from the caller, an UploadHandler that overrides nothing is used, so
        // every name is still registered. What each name then does is UploadHandler's own default.
        final UploadHandler handler = uploadHandler != null ? uploadHandler : new UploadHandler() {
        };
        webView.registerHandler(JS_CAMERA, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                // The activity is passed along so the handler can start screens or show UI for the
                // page.
                handler.onCameraEvent(activity, request, callback);
            }
        });
        webView.registerHandler(JS_PICTURE, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                handler.onPictureEvent(activity, request, callback);
            }
        });
        webView.registerHandler(JS_FILE, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                handler.onFileEvent(activity, request, callback);
            }
        });
        webView.registerHandler(JS_OPEN_URL, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                handler.handleOpenUrl(activity, request, callback);
            }
        });
        webView.registerHandler(JS_OPEN_MINI_PROGRAM, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                handler.handleOpenMiniProgram(activity, request, callback);
            }
        });
        webView.registerHandler(JS_SHARE, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                handler.handleShareFromJs(activity, request, callback);
            }
        });
        webView.registerHandler(JS_SPEECH, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                handler.handleSpeech(activity, request, callback);
            }
        });
        webView.registerHandler(JS_SET_TITLE, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                // The raw request string becomes the title as sent. When there is no title view,
                // the request is dropped.
                if (titleText != null) {
                    titleText.setText(request);
                }
            }
        });
        webView.registerHandler(JS_CLOSE_PAGE, new RequestHandler<String, String>() {
            @Override
            public void process(String request, ResultCallback<String> callback) {
                // The request data is ignored, and closing is left entirely to the activity.
                activity.closePage();
            }
        });
    }
}
