package com.taldabex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldabex.commonlib.R;

/**
 * A text block that shows at most MAX_COLLAPSED_LINES lines until it is tapped, and all of it
 * after the next tap. The text is shown by the child TextView with id expandable_text (one is
 * added when the layout has none); a child with id expand_collapse also toggles it. The listener
 * hears every change, so a page can swap its arrow.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 8;

    private TextView mTv;

    private boolean mCollapsed = true;

    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        if (mTv != null) {
            return;
        }
        mTv = findViewById(R.id.expandable_text);
        if (mTv == null) {
            mTv = new TextView(getContext());
            mTv.setId(R.id.expandable_text);
            addView(mTv, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mTv.setOnClickListener(this);
        View toggle = findViewById(R.id.expand_collapse);
        if (toggle != null) {
            toggle.setOnClickListener(this);
        }
        setOnClickListener(this);
        applyState();
    }

    private void applyState() {
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    @Override
    public void onClick(View view) {
        mCollapsed = !mCollapsed;
        applyState();
        if (mListener != null) {
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }
    }

    public void setText(CharSequence text) {
        findViews();
        mTv.setText(text);
        applyState();
    }

    public CharSequence getText() {
        findViews();
        return mTv.getText();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public interface OnExpandStateChangeListener {
        /**
         * @param textView   the TextView showing the text
         * @param isExpanded true when the whole text is now shown
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
