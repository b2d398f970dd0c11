/*
 * Draws a rounded bar whose filled part spans progress out of maxProgress of the width inside the
 * horizontal padding, over a full-width background track. The fill color is kept as a color
 * resource id and resolved through the skin library at construction and again whenever
 * onSkinChanged is called. The track color is a plain color. Rectangles and the corner radius are
 * recomputed at the start of every onDraw, so size and padding changes need no extra step.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taldabex.commonlib.R;

import foundation.platform.skin.resource.helper.SkinResourceManager;
import lib.ui.skin.observer.SkinObserver;
import skin.support.widget.SkinCompatHelper;

/**
 * 水平进度条
 *
 */

public class HorizontalProgressBar extends View implements SkinObserver {

    private Paint paint;
    private Paint textPaint;

    private RectF backgroundRect = new RectF(0, 0, 0, 0);
    private RectF progressRect = new RectF(0, 0, 0, 0);

    private int progressColor;

    private int progressColorResId;

    private int progressBgColor;

    private int textColor;

    private float textSize;

    private int progress;

    private int maxProgress;

    private int radius;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.common_horizontalProgress);
        progressBgColor = ta.getColor(R.styleable.common_horizontalProgress_common_bg_Color, 0XFFFF0000);
        // The fill attribute is read as a resource id, not a color, and the same id is kept in
        // progressColorResId for skin lookups.
        progressColor = ta.getResourceId(R.styleable.common_horizontalProgress_common_progressColor, R.color.qd_base_c8);
        progressColorResId = progressColor;
        textColor = ta.getColor(R.styleable.common_horizontalProgress_common_textColor, 0XFF00FF00);
        textSize = ta.getDimension(R.styleable.common_horizontalProgress_common_textSize, 11);
        progress = ta.getInteger(R.styleable.common_horizontalProgress_common_progress, 100);
        maxProgress = ta.getInteger(R.styleable.common_horizontalProgress_common_max, 100);
        ta.recycle();
        // initPaints runs before the skin lookup, but onDraw sets the paint color each time, so
        // the resolved color still takes effect.
        initPaints();
        updateProgressColor();
    }

    private void updateRects() {
        //进度部分矩型
        progressRect.left = getPaddingLeft();
        progressRect.top = 0;
        if (progress == 0) {//为避免进度为0时，进度不显示
            progressRect.right = progressRect.left + 5;
        } else {
            // For example, width 220 with padding 10 on each side, max 100 and progress 25 gives
            // 200 / 100 * 25 + 10 = 60. The float division keeps fractions that integer math would
            // drop.
            progressRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (maxProgress * 1f) * progress + getPaddingLeft();
        }
        progressRect.bottom = getHeight();
        // Half the height makes both ends fully round; a height of 12 gives a radius of 6.
        radius = getHeight() / 2;
        //背景矩型
        backgroundRect.left = getPaddingLeft();
        backgroundRect.right = getWidth() - getPaddingRight();
        backgroundRect.top = 0;
        backgroundRect.bottom = getHeight();
    }

    private void initPaints() {
        //初始化矩型画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(progressColor);
        //初始化文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private void updateProgressColor() {
        // A result of 0 leaves progressColor unchanged.
        int selectedSkinResId = SkinCompatHelper.checkResourceId(progressColorResId);
        if (selectedSkinResId != 0) {
            progressColor = SkinResourceManager.getColor(getContext(), selectedSkinResId);
        }
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制背景区域
        updateRects();
        // The track is drawn first and the fill over it with the same paint, so the fill must come
        // second to stay visible.
        paint.setColor(progressBgColor);
        canvas.drawRoundRect(backgroundRect, radius, radius, paint);
        //绘制进度区域
        paint.setColor(progressColor);
        RectF oval=progressRect;
        canvas.drawRoundRect(oval, radius, radius, paint);
    }

    @Override
    public void onSkinChanged() {
        updateProgressColor();
        invalidate();
    }

    public void setMaxProgress(int mMaxProgress) {
        this.maxProgress = mMaxProgress;
    }

    public void setProgress(int mProgress) {
        // Values outside 0 to maxProgress inclusive are ignored without error. A valid value
        // triggers a redraw that recomputes the fill rectangle.
        if (mProgress <= getMaxProgress() && mProgress >= 0) {
            this.progress = mProgress;
            invalidate();
        }
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // The argument is also stored as the resource id that skin lookups use. When the lookup
        // returns nonzero, its result replaces progressColor.
        this.progressColorResId = progressColor;
        updateProgressColor();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
