/*
 * Forwards a view's click to a shared Listener together with a fixed integer source id, so one
 * receiver can tell which view fired, and brackets that call with instrumentation enter and exit
 * hooks.
 */
package com.taldabex.property.fm.generated.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * Passed back unchanged to the listener on every click.
     */
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0,this);
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        NBSActionInstrumentation.onClickEventExit();
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
