/*
 * Adapts an Android view click into a call on a shared Listener, tagged with a fixed source id so
 * that one listener can serve several views. Each click is wrapped in NBSActionInstrumentation
 * enter and exit hooks around the forwarded call.
 */
package com.taldabex.property.check.generated.callback;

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
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0, this);mListener._internalCallbackOnClick(mSourceId, callbackArg_0);NBSActionInstrumentation.onClickEventExit();
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
