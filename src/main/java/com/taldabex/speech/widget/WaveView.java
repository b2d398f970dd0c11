/*
 * Draws circles that grow outward from the view's center while they fade, adding a new one at a
 * fixed interval while running. start() runs a Runnable that reposts itself and calls tryAddRipple
 * every speed milliseconds. Each Ripple records when it was created and derives its radius and
 * alpha from elapsed time over duration, through the shared interpolator. onDraw paints the live
 * ripples, drops expired ones and schedules another frame 10 ms later while any remain, so rings
 * already on screen finish fading after stop(). The outer radius comes from the view size unless
 * setMaxRadius has fixed it.
 */
package com.taldabex.speech.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import foundation.platform.skin.resource.helper.SkinResourceManager;
import app.base.skin.widget.SkinSupportable;
import skin.support.widget.SkinCompatHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波动画：由一个或多个向外扩散的圆形波浪组成
 */
public class WaveView extends View implements SkinSupportable {
    private float initialRadius = 120;// 圆环初始半径
    /**
     * Fraction of half the smaller view side used for maxRadius; 1.0 makes the outermost ring
     * reach the nearer pair of edges.
     */
    private float maxRadiusRate = 1.0f;
    private float maxRadius;// 最大半径，由控件大小确定
    private long duration = 3000;// 一个波浪效果的时长
    /**
     * An interval in milliseconds, not a rate; with the default duration of 3000, about 3000 /
     * 1500 = 2 ripples overlap on screen.
     */
    private int speed = 1500;// 两个连续波浪之间的时间间隔
    private boolean running;// 循环驱动的标记位
    private Interpolator interpolator = new LinearInterpolator();// 波浪扩散的速度变化轨迹
    private List<Ripple> ripples = new ArrayList<Ripple>();// 一组波浪的实例
    private Paint paint;
    /**
     * Zero until the first ripple, so the throttle in tryAddRipple never blocks the first call.
     */
    private long lastRippleTime;
    private int color;
    private int colorResId;// 换肤时重新取色的颜色资源
    /**
     * Set only by setMaxRadius; once true, onSizeChanged stops overwriting maxRadius.
     */
    private boolean maxRadiusSet;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Filled discs by default; setStyle can switch the shared paint to stroked outlines.
        this.setStyle(Paint.Style.FILL);
    }
    // 循环控制器，用于连续生成多个波浪
    private Runnable ticker = new Runnable() {
        public void run() {
            if (running) {
                tryAddRipple();
                // Reposts itself while running; after stop() the pending post still fires once,
                // sees running false and ends the loop.
                postDelayed(ticker, speed);
            }
        }
    };

    /**
     * 添加一环新的波浪（一个圆圈）
     */
    private void tryAddRipple() {
        long now = System.currentTimeMillis();

        // Keeps ripples at least speed ms apart even when ticker runs more often, for instance
        // when start() follows stop() while an earlier post is still pending.
        if (now - lastRippleTime < speed)
            return;

        Ripple ripple = new Ripple();
        ripples.add(ripple);
        // invalidate restarts the onDraw frame loop, which stops whenever the list becomes empty.
        invalidate();
        lastRippleTime = now;
    }
    // 开始水波动画
    public void start() {
        if (!running) {
            running = true;
            // Runs the first tick at once, so a ripple appears immediately instead of after speed
            // ms.
            ticker.run();
        }
    }
    // 结束水波动画
    public void stop() {
        running = false;
    }
    /**
     * 单个波浪实例（一个圆圈）
     *
     */
    public class Ripple {
        /**
         * Ripple is an inner class, so getAlpha and getRadius read duration, interpolator and both
         * radii at call time; changing them mid-animation affects ripples already on screen.
         */
        private long startTime = System.currentTimeMillis();

        // 根据时间变化(每10ms)控制波浪透明度的由深变浅
        public int getAlpha() {
            // input is the elapsed fraction, and onDraw only draws while elapsed < duration, so
            // drawn values stay in [0, 1). Linear at 1500 of 3000 ms gives 0.5, so alpha is 255 *
            // 0.5 = 127 after truncation.
            float input = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            float output = 255 * (1.0f - interpolator.getInterpolation(input));
            return (int) output;
        }

        // 根据时间变化（每10ms）控制波浪扩散半径的由小变大
        public float getRadius() {
            float input = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // With initialRadius 120 and maxRadius 150, the same halfway point gives 120 + 30 *
            // 0.5 = 135.
            float interpolation = maxRadius - initialRadius;
            return initialRadius + interpolation * interpolator.getInterpolation(input);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // An explicit Iterator lets expired ripples be removed during the loop without a
        // ConcurrentModificationException.
        for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext();) {
            Ripple ripple = iterator.next();
            // 删除超时的实例
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                paint.setAlpha(ripple.getAlpha());
                // 画圆环
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, ripple.getRadius(), paint);
            } else {
                iterator.remove();
            }
        }
        // Redraws about every 10 ms while ripples remain; an empty list ends the loop until
        // tryAddRipple invalidates again.
        if(ripples.size() > 0) postInvalidateDelayed(10);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // Example: a 400 x 300 view with rate 1.0 gives 300 * 1.0 / 2 = 150. A new
            // maxRadiusRate takes effect only at the next size change.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    // 换肤时按当前颜色资源重新取色
    @Override
    public void applySkin() {
        int styledColor = SkinCompatHelper.checkResourceId(colorResId);
        // A 0 result leaves the current color unchanged.
        if (styledColor != 0) {
            setColor(SkinResourceManager.getColor(getContext(), styledColor));
        }
    }
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /**
     * @param colorResId the color resource that applySkin reads again on a skin change
     */
    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    /**
     * @param duration ripple duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * @param initialRadius ripple's initial radius.
     */
    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Ripple calls the interpolator for every frame, so a null argument falls back to linear.
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * Once set, the max radius is no longer computed from the view size and
     * maxRadiusRate.
     *
     * @param maxRadius The max radius of wave.
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    /**
     * Has no effect after {@link #setMaxRadius(float)} has been called.
     *
     * @param rate the rate of maxRadius to half of the view's smaller side
     */
    public void setMaxRadiusRate(float rate) {
        this.maxRadiusRate = rate;
    }

    /**
     * @param milliSecond time interval between two ripples.
     */
    public void setSpeed(int milliSecond) {
        this.speed = milliSecond;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }
}
