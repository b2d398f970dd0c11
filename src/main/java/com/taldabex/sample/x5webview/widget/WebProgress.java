/*
 * Draws a horizontal bar whose filled width tracks a progress value and hides itself on
 * completion. setWebProgress clamps the value, toggles visibility and invalidates. onDraw fills
 * from the left edge with a gradient stretched across the full view width.
 */
package com.taldabex.sample.x5webview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin load-progress bar above a web page, drawn from the left as a gradient between two colours.
 */
public class WebProgress extends View {

    private static final int DEFAULT_HEIGHT_DP = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = 0xFF1E90FF;
    private int endColor = 0xFF1E90FF;
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses an exact height from the layout when given one; otherwise 2 dp rounded to pixels,
        // so density 2.75 gives 2 × 2.75 + 0.5 = 6.0, which is 6 px.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /**
     * Colours at the left and right end of the bar.
     */
    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setColors(int startColor, int endColor) {
        setColor(startColor, endColor);
    }

    /**
     * Progress from 0 to 100; values outside are clamped. At 100 the bar hides.
     */
    public void setWebProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        // Out-of-range input: 150 clamps to 100 and hides the bar, while −5 clamps to 0 and shows
        // the bar again if it was gone.
        if (progress >= 100) {
            hide();
        } else if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    public int getWebProgress() {
        return progress;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Back to an empty bar, shown.
     */
    public void reset() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A width of 1080 at progress 40 fills to x = 432; at progress 0 nothing is drawn.
        float right = getWidth() * progress / 100f;
        if (right <= 0) {
            return;
        }
        // The gradient spans the whole width, not just the filled part, so at 40% the bar ends at
        // the colour 40% of the way from startColor to endColor. A new shader is built on every
        // draw, which picks up setColor changes.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, right, getHeight(), paint);
    }
}
