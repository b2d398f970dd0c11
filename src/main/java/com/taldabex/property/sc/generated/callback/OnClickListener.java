/*
 * Adapts View.OnClickListener to the nested Listener, forwarding each click together with a fixed
 * integer source id so that one Listener can serve several views. Each forwarded call runs between
 * NBSActionInstrumentation enter and exit calls.
 */
package com.taldabex.property.sc.generated.callback;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final com.taldabex.property.sc.generated.callback.OnClickListener.Listener mListener;
    /**
     * Passed back unchanged on every click, so the Listener can tell which view was clicked.
     */
    public final int mSourceId;
    public OnClickListener(com.taldabex.property.sc.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0, this);
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
