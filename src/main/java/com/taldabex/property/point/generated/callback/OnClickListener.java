/*
 * Forwards a View click to a Listener together with the source id fixed at construction, so one
 * listener can tell which bound view fired. Each forwarded call is bracketed by
 * NBSActionInstrumentation enter and exit calls.
 */
package com.taldabex.property.point.generated.callback;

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
        NBSActionInstrumentation.onClickEventEnter(view, this);
        mListener._internalCallbackOnClick(mSourceId, view);
        NBSActionInstrumentation.onClickEventExit();
    }
    public interface Listener {

        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
