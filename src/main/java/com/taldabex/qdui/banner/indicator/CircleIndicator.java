package com.taldabex.qdui.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a banner, one per page, with the current page's dot in the selected colour.
 */
public class CircleIndicator extends View {

    private int count;
    private int current;
    private final int normalColor = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    private final int radius;
    private final int space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = Math.round(3 * density);
        space = Math.round(6 * density);
    }

    /** Called by the banner when its page count or current page changes. */
    public void onPageChanged(int count, int current) {
        boolean resize = this.count != count;
        this.count = count;
        this.current = current;
        if (resize) {
            requestLayout();
        }
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 1 ? 0 : count * radius * 2 + (count - 1) * space;
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                radius * 2 + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            float cx = getPaddingLeft() + radius + i * (radius * 2 + space);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
