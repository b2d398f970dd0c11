/*
 * Adapts View.OnClickListener to a shared Listener: each instance carries a fixed source id and
 * forwards every click with that id, so one Listener can tell apart clicks from several views.
 * Each call is bracketed by NBSActionInstrumentation enter and exit hooks.
 */
package com.taldabex.property.qm.generated.callback;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0, this);

        mListener._internalCallbackOnClick(mSourceId , callbackArg_0); 
        NBSActionInstrumentation.onClickEventExit();  }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
