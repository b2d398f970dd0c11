/*
 * Builds a one-line row in code: a horizontal layout that holds a label, a value that fills the
 * remaining width with right-aligned text, and a drawn chevron. The constructor sets the minimum
 * height and default side padding, reads the label from the layout's text attribute, and adds the
 * three children in order. The setters and getters then act on those views, and the chevron can be
 * shown or hidden.
 */
package com.taldabex.qdui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line settings/info row: a label on the left (a layout's android:text), a value on the right and an optional right
 * arrow (shown by default) that marks the row as opening something.
 */
public class QDSingleCell extends LinearLayout {

    private final TextView leftTv;
    private final TextView rightTv;
    private final ImageView rightArrow;

    public QDSingleCell(Context context) {
        this(context, null);
    }

    public QDSingleCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDSingleCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        // The 16dp side padding applies only when neither side padding was given. A layout that
        // sets just one side keeps its own values, and the other side stays 0.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(16), getPaddingTop(), dp(16), getPaddingBottom());
        }

        leftTv = new TextView(context);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTv.setTextColor(0xFF333333);
        addView(leftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only android:text is read. getText(0) gives null when the attribute is absent, which
        // leaves the label empty.
        TypedArray label = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});   // the label a layout gives
        leftTv.setText(label.getText(0));
        label.recycle();

        rightTv = new TextView(context);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setTextColor(0xFF999999);
        rightTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 makes the value take all the space between the label and the
        // arrow, which keeps the arrow at the right edge.
        LayoutParams rightLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        rightLp.leftMargin = dp(12);
        addView(rightTv, rightLp);

        rightArrow = new ImageView(context);
        // The chevron is 8dp by 14dp with a 1.5dp stroke of at least 1 pixel. At density 2 that is
        // 16 by 28 pixels with a 3-pixel stroke.
        rightArrow.setImageDrawable(new ArrowDrawable(dp(8), dp(14), Math.max(1, dp(1.5f)), 0xFFBBBBBB));
        LayoutParams arrowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowLp.leftMargin = dp(6);
        addView(rightArrow, arrowLp);
    }

    public TextView getQdSingleCellLeftTv() {
        return leftTv;
    }

    public TextView getQdSingleCellRightTv() {
        return rightTv;
    }

    public void setLeftText(CharSequence text) {
        leftTv.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightTv.setText(text);
    }

    public void showRightArrow() {
        rightArrow.setVisibility(VISIBLE);
    }

    public void hideRightArrow() {
        // GONE frees the arrow's space and its margin, so the value text extends to the right
        // padding.
        rightArrow.setVisibility(GONE);
    }

    /**
     * Rounds to the nearest pixel: 1.5dp gives 2 pixels at density 1 and 1 pixel at density 0.75.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A right-pointing chevron. */
    private static final class ArrowDrawable extends Drawable {
        private final int width;
        private final int height;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowDrawable(int width, int height, int stroke, int color) {
            this.width = width;
            this.height = height;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            // Insetting by the stroke width on every side keeps the round caps and joins inside
            // the bounds rather than cut off at the edges.
            float inset = paint.getStrokeWidth();
            float l = getBounds().left + inset;
            float t = getBounds().top + inset;
            float r = getBounds().right - inset;
            float b = getBounds().bottom - inset;
            path.reset();
            // Two strokes, from the top-left corner to the middle of the right side and then back
            // to the bottom-left corner, form the chevron.
            path.moveTo(l, t);
            path.lineTo(r, (t + b) / 2f);
            path.lineTo(l, b);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
