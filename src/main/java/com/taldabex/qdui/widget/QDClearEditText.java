/*
 * Adds a clear button at the right end of an edit text, drawn by the nested drawable as a grey
 * circle with a white cross. Focus changes and text changes both run updateClearButton, which puts
 * the button in the right compound-drawable slot only while the field is focused and not empty. A
 * touch released over that right-hand strip empties the text, and the text change then hides the
 * button again.
 */
package com.taldabex.qdui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its right end. The button shows while the field has focus
 * and holds text; tapping it empties the field.
 */
public class QDClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public QDClearEditText(Context context) {
        super(context);
        init();
    }

    public QDClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QDClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The button is 18dp square, so 36 pixels at density 2. Bounds are set here because
        // setCompoundDrawables uses the bounds the drawable already has.
        int size = Math.round(18 * getResources().getDisplayMetrics().density);
        clearDrawable = new ClearDrawable(size, 0xFFCCCCCC, 0xFFFFFFFF);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right slot. The identity check means a right drawable set by other code
        // never triggers clearing.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && right == clearDrawable && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the button's left edge to the view's right edge, so the right
            // padding also counts. For a 300px-wide view with 24px right padding and a 36px
            // button, that is x from 240 to 300.
            int start = getWidth() - getPaddingRight() - right.getBounds().width();
            if (event.getX() >= start && event.getX() <= getWidth()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            // Called from the TextView constructor, before init().
            return;
        }
        // The button shows only with focus and at least one character, so losing focus hides it
        // even when text remains.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable wanted = show ? clearDrawable : null;
        // Comparing first skips resetting the compound drawables when the button is already in the
        // wanted state. The other three slots are passed back unchanged.
        if (drawables[2] != wanted) {
            setCompoundDrawables(drawables[0], drawables[1], wanted, drawables[3]);
        }
    }

    /** A filled circle with a cross in it. */
    private static final class ClearDrawable extends Drawable {
        private final int size;
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ClearDrawable(int size, int circleColor, int crossColor) {
            this.size = size;
            circlePaint.setColor(circleColor);
            crossPaint.setColor(crossColor);
            crossPaint.setStyle(Paint.Style.STROKE);
            crossPaint.setStrokeCap(Paint.Cap.ROUND);
            // The cross stroke is a tenth of the button size, with a minimum of 1 pixel: 3.6
            // pixels for a 36-pixel button.
            crossPaint.setStrokeWidth(Math.max(1f, size / 10f));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The radius is half the shorter side, so the circle fits inside bounds that are not
            // square. Each cross arm reaches 40% of the radius from the centre along a diagonal.
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(cx, cy, r, circlePaint);
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, crossPaint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, crossPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            circlePaint.setAlpha(alpha);
            crossPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circlePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
