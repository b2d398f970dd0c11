package lib.core.common.generated.callback;

import android.view.View;

/**
 * Data-binding click callback (the form the binding compiler generates): a click is passed to
 * the binding with the id of the bound expression.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
