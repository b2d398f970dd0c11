package com.taldabex.qdui.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more container: a SmartRefreshLayout that, when no header or
 * footer was given by the time it is attached, uses the classic text header and footer.
 */
public class QDRefreshLayout extends SmartRefreshLayout {

    public QDRefreshLayout(Context context) {
        super(context);
    }

    public QDRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (!isInEditMode()) {
            if (getRefreshHeader() == null) {
                setRefreshHeader(new ClassicsHeader(getContext()));
            }
            if (getRefreshFooter() == null) {
                setRefreshFooter(new ClassicsFooter(getContext()));
            }
        }
        super.onAttachedToWindow();
    }
}
