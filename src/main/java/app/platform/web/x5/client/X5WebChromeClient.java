package app.platform.web.x5.client;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import com.taldabex.sample.x5webview.view.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.platform.web.x5.callback.WebEventListener;

/**
 * Reports progress and titles of an X5WebView to its WebEventListener, and runs the page's file
 * choosers: the chooser is started for a result, and the host activity hands the result back
 * through {@link #onChooserResult} or {@link #onValueChooserResult}.
 */
public class X5WebChromeClient extends WebChromeClient {

    /** Request code of a chooser that answers with several files. */
    public static final int FILE_CHOOSER = 1001;
    /** Request code of a chooser that answers with one file. */
    public static final int VALUE_CALLBACK = 1002;

    private final X5WebView webView;
    private WebEventListener webEventListener;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> valueCallback;

    public X5WebChromeClient(X5WebView webView) {
        this.webView = webView;
    }

    public void setWebEventListener(WebEventListener webEventListener) {
        this.webEventListener = webEventListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webEventListener != null) {
            webEventListener.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webEventListener != null) {
            webEventListener.onReceivedTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        String[] types = params != null ? params.getAcceptTypes() : null;
        return showFileChooser(callback, types != null && types.length > 0 ? types[0] : null);
    }

    /**
     * Opens a chooser for several files; the answer goes to callback.
     */
    public boolean showFileChooser(ValueCallback<Uri[]> callback, String acceptType) {
        cancelPending();
        filePathCallback = callback;
        return startChooser(acceptType, true, FILE_CHOOSER);
    }

    /**
     * Opens a chooser for one file; the answer goes to callback.
     */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        cancelPending();
        valueCallback = callback;
        startChooser(acceptType, false, VALUE_CALLBACK);
    }

    /**
     * Hands the result of a {@link #FILE_CHOOSER} request to the page; a cancel gives null.
     */
    public void onChooserResult(Intent data, int resultCode) {
        if (filePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                result = new Uri[count];
                for (int i = 0; i < count; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    /**
     * Hands the result of a {@link #VALUE_CALLBACK} request to the page; a cancel gives null.
     */
    public void onValueChooserResult(Intent data, int resultCode) {
        if (valueCallback == null) {
            return;
        }
        Uri result = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        valueCallback.onReceiveValue(result);
        valueCallback = null;
    }

    private void cancelPending() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
    }

    private boolean startChooser(String acceptType, boolean multiple, int requestCode) {
        Activity activity = findActivity(webView.getContext());
        if (activity == null) {
            cancelPending();
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
