package com.taldabex.qdui.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose plain colour background is drawn with rounded corners
 * ({@link QDRoundDrawable}, corner radius {@link #DEFAULT_RADIUS_DP} dp).
 */
public class QDRoundLinearLayout extends LinearLayout {

    public static final int DEFAULT_RADIUS_DP = 8;

    public QDRoundLinearLayout(Context context) {
        this(context, null);
    }

    public QDRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() instanceof ColorDrawable) {
            QDRoundDrawable.of(this, false, DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density);
        }
    }
}
