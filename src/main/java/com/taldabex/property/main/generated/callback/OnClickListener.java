/*
 * Adapts View.OnClickListener to a single Listener callback, passing along the fixed source id
 * given at construction so one listener can serve several views.
 */
package com.taldabex.property.main.generated.callback;

import android.view.View;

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
    public void onClick(View view) {
        // The enter and exit calls bracket the callback so the instrumentation agent can record
        // the click handling.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        mListener._internalCallbackOnClick(mSourceId, view);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
