/*
 * Draws a ring of twelve rounded spokes whose opacities shift each frame, giving a spinning
 * loading indicator. Colour, spoke length and stroke width come from XML attributes, and onMeasure
 * fixes the centre. An endlessly repeating ValueAnimator, created in onFinishInflate, writes the
 * current frame number into the view and invalidates it so onDraw repaints. Attaching to a window
 * restarts the animator and detaching cancels it; a view built without inflation has no animator
 * and stays still.
 */
package com.taldabex.loadsir;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ChrysanthemumLoadingView extends View {
    /**
     * Spoke spacing in degrees; 360 / 30 gives both the twelve spokes and the twelve animation
     * frames.
     */
    private static final int ANGLE = 30;

    private final int defaultPathColor = 0xFF999999;
    private final int defaultSegmentWidth = 10;
    private final int defaultSegmentLength = 20;

    private Paint paint;

    private int viewWidth;
    private int viewHeight;

    private int centerX;
    private int centerY;

    // 圆点宽度
    private int segmentWidth = 10;
    // 颜色
    private int pathColor = 0xFF999999;
    // 圆点长度
    private int segmentLength = 20;
    // 当前帧
    private int frame = 1;

    public ChrysanthemumLoadingView(Context context) {
        this(context, null);
    }

    public ChrysanthemumLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChrysanthemumLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        initAttributes(context, attrs);
    }

    /**
     * Only attributes actually present in the XML are visited, so the unset ones keep the field
     * defaults.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChrysanthemumLoadingView);
        final int attributeCount = typedArray.getIndexCount();
        for (int i = 0; i < attributeCount; ++i) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.ChrysanthemumLoadingView_pathColor) {
                pathColor = typedArray.getColor(attr, defaultPathColor);
            } else if (attr == R.styleable.ChrysanthemumLoadingView_segmentLength) {
                segmentLength = typedArray.getDimensionPixelSize(attr, defaultSegmentLength);
            } else if (attr == R.styleable.ChrysanthemumLoadingView_segmentWidth) {
                segmentWidth = typedArray.getDimensionPixelSize(attr, defaultSegmentWidth);
            }
        }
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);

        // 画笔颜色
        paint.setColor(pathColor);
        // 画笔宽度
        paint.setStrokeWidth(segmentWidth);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onFinishInflate has already started it, so this only restarts an animator that an
        // earlier detach cancelled.
        if (null != animator && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i("loading", "onDetachedFromWindow");
        if (null != animator) {
            animator.cancel();
        }
    }

    /**
     * See {@link View#onDraw(Canvas)}.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each spoke's alpha is 255 * ((frame + i + 1) % 12) / 12; with frame 12, spoke 0 gets 21,
        // spoke 10 gets 233 and spoke 11 gets 0. Each decrement of frame moves the brightest spoke
        // one step further in the direction the canvas turns.
        for (int i = 0; i < 360 / ANGLE; ++i) {
            int index = i + 1;
            int frameId = (frame + index) % (360 / ANGLE);
            paint.setAlpha(255 * frameId / (360 / ANGLE));
            // With segmentLength 20 the spoke runs from 26 to 40 pixels above the centre; twelve
            // 30-degree turns add up to 360, so the canvas ends in its starting orientation.
            canvas.drawLine(centerX, centerY - segmentLength * 1.3f, centerX, centerY - segmentLength * 2f, paint);
            canvas.rotate(ANGLE, centerX, centerY);
        }
    }

    private ValueAnimator animator;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Counts linearly from 12 down to 1 once per second, so frame always stays within 1 to 12.
        animator = ValueAnimator.ofInt(360 / ANGLE, 1).setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ViewUpdateListener(this));
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the spec sizes rather than the measured dimensions; the centre is half of each.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
    }

    public static class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Held weakly so that the running animator does not keep a discarded view alive; updates
         * stop once the view is collected.
         */
        private WeakReference<ChrysanthemumLoadingView> viewRef;

        public ViewUpdateListener(ChrysanthemumLoadingView view) {
            viewRef = new WeakReference<ChrysanthemumLoadingView>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (null != viewRef && null != viewRef.get()) {
                viewRef.get().frame = (Integer) animation.getAnimatedValue();
                viewRef.get().invalidate();
            }
        }
    }

}
