/*
 * Turns a View click into a call on Listener, passing the int source id fixed at construction, so
 * one Listener can serve several views and tell them apart.
 */
package com.taldabex.property.login.generated.callback;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener{
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    @Override
    public void onClick(android.view.View arg0) {
        NBSActionInstrumentation.onClickEventEnter(arg0, this);
        // The handler runs between the instrumentation enter and exit calls, so its work is
        // recorded inside the click event.
        mListener._internalCallbackOnClick(mSourceId, arg0);
        NBSActionInstrumentation.onClickEventExit();
    }
}
