/*
 * Adapts View.OnClickListener to a Listener that also receives the source id fixed at
 * construction, so one Listener can serve many views and tell which was clicked.
 */
package com.taldabex.property.meter.generated.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

// Listener Stub Implementations
// callback impls
@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener; public final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The forwarded callback runs between the instrumentation enter and exit calls.
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0, this);
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
        NBSActionInstrumentation.onClickEventExit();
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
