/*
 * Turns a View click into a Listener call that carries a fixed source id, so one listener can
 * serve several views and tell them apart. Each click runs between the instrumentation library's
 * enter and exit hooks.
 */
package com.taldabex.property.mine.generated.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        // If mListener is null, this throws after the enter hook, and the exit hook never runs.
        mListener._internalCallbackOnClick(mSourceId, v);
        NBSActionInstrumentation.onClickEventExit();
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
