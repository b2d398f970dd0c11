package com.taldabex.qdui.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose plain colour background is drawn with rounded corners
 * ({@link QDRoundDrawable}, corner radius {@link QDRoundLinearLayout#DEFAULT_RADIUS_DP} dp).
 */
public class QDRoundRelativeLayout extends RelativeLayout {

    public QDRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public QDRoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() instanceof ColorDrawable) {
            QDRoundDrawable.of(this, false,
                    QDRoundLinearLayout.DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density);
        }
    }
}
