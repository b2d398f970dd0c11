/*
 * Turns each View click into a call on a shared Listener carrying the source id fixed at
 * construction, so one Listener can tell several views apart; instrumentation enter and exit calls
 * bracket that call.
 */
package com.taldabex.property.revisit.generated.callback;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0, this);
        // mListener is dereferenced without a check, so the constructor must be given a non-null
        // Listener.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        NBSActionInstrumentation.onClickEventExit();
    }
    // listener source classes
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
