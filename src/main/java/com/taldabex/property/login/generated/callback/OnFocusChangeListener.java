/*
 * Forwards each focus change to Listener, with the source id given at construction plus the view
 * and its new focus state, so a single Listener can handle many views.
 */
package com.taldabex.property.login.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mSourceId ;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener{
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }

    @Override
    public void onFocusChange(android.view.View arg0, boolean arg1) {
        mListener._internalCallbackOnFocusChange(mSourceId, arg0, arg1);
    }
}
