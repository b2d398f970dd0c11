/*
 * Forwards a view click to a shared callback object, tagged with the id fixed at construction. One
 * callback object can therefore handle many views and tell them apart by id. Each click is wrapped
 * in NBS action instrumentation enter and exit calls.
 */
package app.click;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 代替OnClickListener，将点击转发到回调对象的_internalCallbackOnClick方法
 */
@NBSInstrumented
final public class OnClickProxy implements View.OnClickListener {
    /**
     * 需要回调的唯一标识
     */
    final public int sourceId;

    /**
     * 回调实现
     */
    public interface ClickCallback {
        /**
         * 回调
         *
         * @param sourceId 标识唯一的回调id
         */
        void _internalCallbackOnClick(int sourceId, View v);
    }

    /**
     * 回调
     */
    final public ClickCallback listener;

    /**
     * 构造函数
     *
     * @param listener 回调实现对象
     * @param sourceId 标识回调唯一的id
     */
    public OnClickProxy(final ClickCallback listener, final int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /**
     * 点击改为可监听代码块
     */
    @Override
    public void onClick(final View v) {
        // Enter runs before the callback and exit runs after it, so the instrumentation brackets
        // the handler's work.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        listener._internalCallbackOnClick(sourceId, v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
