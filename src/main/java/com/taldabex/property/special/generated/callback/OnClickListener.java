/*
 * Adapts View.OnClickListener to a Listener callback that also receives an integer source id, so
 * one Listener can serve many views and tell them apart by that id. Each click calls the delegate
 * between NBSActionInstrumentation's enter and exit hooks.
 */
package com.taldabex.property.special.generated.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * This id is passed unchanged to every callback from this instance.
     */
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        NBSActionInstrumentation.onClickEventEnter(arg0,this);
        mListener._internalCallbackOnClick(mSourceId, arg0);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
