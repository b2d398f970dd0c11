/*
 * Wraps a click callback with a fixed method id, so one callback can tell many views apart; each
 * click sits between the NBS instrumentation enter and exit calls.
 */
package app.click2;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 点击事件拦截
 */
@NBSInstrumented
public final class ClickDelegate implements View.OnClickListener {
    public final ClickCallback listener;
    public final int methodId;

    public ClickDelegate(ClickCallback listener, int methodId) {
        this.listener = listener;
        this.methodId = methodId;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The id comes from the constructor, not from the clicked view.
        listener._internalCallbackOnClick(methodId, view);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int methodId, View view);
    }
}
