// Stand-in for LoadSir (com.kingja.loadsir): the frame put where the target view was; it holds the target and shows
// one state page over it at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> curCallback;
    private View shownPage;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(SuccessCallback callback) {
        addCallback(callback);
        addView(callback.getRootView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, getContext(), onReloadListener);
        addCallback(copy);
    }

    private void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    /**
     * The switch runs on whatever thread calls it, unlike the real LoadLayout, which posts it to
     * the main thread when called from another thread.
     */
    public void showCallback(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(status.getSimpleName() + " is not registered with LoadSir");
        }
        if (status == curCallback) return;
        if (curCallback != null && curCallback != SuccessCallback.class) callbacks.get(curCallback).onDetach();
        if (shownPage != null) {
            removeView(shownPage);
            shownPage = null;
        }
        View content = callbacks.get(SuccessCallback.class).getRootView();
        if (status == SuccessCallback.class) {
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
            shownPage = callback.getRootView();
            addView(shownPage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            callback.onAttach(getContext(), shownPage);
        }
        curCallback = status;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) return;
        Callback target = callbacks.get(callback);
        if (target == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not registered with LoadSir");
        }
        transport.order(getContext(), target.getRootView());
    }
}
