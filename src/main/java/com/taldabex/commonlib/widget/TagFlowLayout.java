/*
 * Turns a TagAdapter into the child views of a FlowLayout. setAdapter stores the adapter,
 * registers this layout as its change listener and builds the views, and each later onChanged
 * builds them all again from the start. The adapter field is the only state, so a null adapter
 * leaves the layout empty.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.commonlib.widget.TagAdapter;

/**
 * A FlowLayout whose tags come from a TagAdapter: one view per item, rebuilt whenever the adapter
 * reports a change.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        if (mTagAdapter != null) {
            mTagAdapter.setOnDataChangedListener(this);
        }
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Clearing first means a rebuild never keeps views left over from an earlier adapter or an
        // earlier item count.
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
