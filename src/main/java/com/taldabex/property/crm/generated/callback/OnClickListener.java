/*
 * Turns View clicks into calls on a Listener, passing along the sourceId given at construction so
 * one listener can tell many views apart. Each click is wrapped in instrumentation enter and exit
 * calls around the callback.
 */
package com.taldabex.property.crm.generated.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        this.mListener._internalCallbackOnClick(this.mSourceId, v);
        NBSActionInstrumentation.onClickEventExit();
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
