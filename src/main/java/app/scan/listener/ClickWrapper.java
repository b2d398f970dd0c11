/*
 * Click listener that forwards each click, with a fixed source id, to a shared ClickCallback,
 * wrapping the call in instrumentation enter and exit hooks.
 */
package app.scan.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class ClickWrapper implements View.OnClickListener {
    public final ClickCallback listener;
    /**
     * Id passed back with every click, so one callback can tell which source fired.
     */
    public final int sourceId;

    public interface ClickCallback {
        void _internalCallbackOnClick(int id, View v);
    }

    public ClickWrapper(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        listener._internalCallbackOnClick(sourceId, v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
