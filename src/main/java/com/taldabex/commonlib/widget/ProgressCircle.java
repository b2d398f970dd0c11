/*
 * Draws a ring-shaped progress indicator: a full background circle, a progress arc running
 * clockwise from the top over progress / maxProgress of the turn, a centered number or custom
 * text, and a unit string placed right after it. Sizes, line widths, colors and the unit come from
 * the progress_circle attributes, with the progress line color kept as a resource id and resolved
 * through the skin lookup. animateProgress runs a ValueAnimator from currentProgress to the target
 * and feeds each frame to setProgress, which redraws.
 */
package com.taldabex.commonlib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.taldabex.commonlib.R;

import foundation.platform.skin.resource.helper.SkinResourceManager;
import skin.support.widget.SkinCompatHelper;

/**
 * 同心圆进度条
 */
public class ProgressCircle extends View {

    private Context context;
    private int maxProgress = 100;
    private int progress = 0;
    private String progressText = null;
    /**
     * Start value for the next animateProgress; updated on each animation frame and set to 0 by
     * resetProgress, but not by setProgress or setProgressAndText.
     */
    private int currentProgress = 0;
    private float backgroundLineWidth = 10;
    private float progressLineWidth = 10f;
    private float numberTextSize;
    private float unitTextSize;
    private int progressLineColorRes, backgroundLineColor, textColor;
    private Paint backgroundPaint, progressPaint, textPaint, unitPaint;
    private RectF arcRect = new RectF();
    private String unitText;
    private boolean textVisible = true;
    private ValueAnimator animator;

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Resources resources = getResources();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.progress_circle);
        // Unset sizes and widths default to qd_base_px12 and unset colors to red; the line color
        // is read as a resource id, 0 when absent.
        numberTextSize = typedArray.getDimension(R.styleable.progress_circle_number_text_size, resources.getDimension(R.dimen.qd_base_px12));
        unitTextSize = typedArray.getDimension(R.styleable.progress_circle_unit_text_size, resources.getDimension(R.dimen.qd_base_px12));
        progressLineColorRes = typedArray.getResourceId(R.styleable.progress_circle_progress_circle_line_color, 0);
        backgroundLineColor = typedArray.getColor(R.styleable.progress_circle_progress_background_line_color, Color.RED);
        textColor = typedArray.getColor(R.styleable.progress_circle_text_color, Color.RED);
        progressLineWidth = typedArray.getDimension(R.styleable.progress_circle_progress_circle_line_width, resources.getDimension(R.dimen.qd_base_px12));
        backgroundLineWidth = typedArray.getDimension(R.styleable.progress_circle_progress_background_line_width, resources.getDimension(R.dimen.qd_base_px12));
        unitText = typedArray.getString(R.styleable.progress_circle_c_unit);
        // An empty unit keeps the measuring and drawing of unitText in onDraw working when the
        // attribute is missing.
        if (unitText == null) {
            unitText = "";
        }

        initPaints();
        typedArray.recycle();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundLineColor);
        backgroundPaint.setStrokeWidth(backgroundLineWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        updateProgressColor();
        progressPaint.setStrokeWidth(progressLineWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);


        textPaint = new Paint();
        textPaint.setTextSize(numberTextSize);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);

        unitPaint = new Paint();
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setColor(textColor);
        unitPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only a nonzero checkResourceId result sets the color; otherwise progressPaint keeps Paint's
     * default black.
     */
    private void updateProgressColor() {
        int skinBgColor = SkinCompatHelper.checkResourceId(progressLineColorRes);
        if (skinBgColor != 0) {
            skinBgColor = SkinResourceManager.getColor(context, skinBgColor);
            progressPaint.setColor(skinBgColor);
        }
    }

    /**
     * 动画加载进度
     * @param targetProgress 目标进度
     * @param time 进度动画时间 （毫秒）
     */
    public void animateProgress(int targetProgress, long time) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from currentProgress lets an interrupted animation continue where it stopped:
        // cancelled at 40 on its way to 80, a call with 100 then animates from 40 to 100.
        animator = ValueAnimator.ofInt(currentProgress, targetProgress);
        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentProgress = (int) animation.getAnimatedValue();
                setProgress(currentProgress);
            }
        });
        animator.start();
    }

    /**
     * 设置进度与文字
     * 注意 使用该方法 不会触发入场动画
     * @param progress 进度
     * @param text 文字
     */
    public void setProgressAndText(int progress, String text) {
        // Leaves currentProgress alone, so a later animateProgress starts from the last animated
        // value rather than this one.
        this.progress = progress;
        this.progressText = text;
        invalidate();
    }

    public void resetProgress() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Only the animation start point is reset; the drawn progress stays until the next
        // setProgress or animation frame.
        currentProgress = 0;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // No redraw follows; the new maximum applies on the next draw.
        this.maxProgress = maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public String getProgressText() {
        return progressText;
    }

    /**
     * Unlike setProgressAndText, this does not invalidate.
     */
    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Both sides become the smaller one, so the ring fits a square in the top-left corner of a
        // non-square view.
        width = width > height ? height : width;
        height = height > width ? width : height;

        canvas.drawColor(Color.TRANSPARENT);
        // Insetting by half the progress stroke keeps that stroke inside the square; the
        // background ring uses the same rectangle.
        arcRect.left = progressLineWidth / 2;
        arcRect.top = progressLineWidth / 2;
        arcRect.right = width - progressLineWidth / 2;
        arcRect.bottom = height - progressLineWidth / 2;

        canvas.drawArc(arcRect, -90, 360, false, backgroundPaint);
        // The sweep is 360 times the fraction: progress 25 of 100 gives 90 degrees, a quarter turn
        // from -90, the top.
        canvas.drawArc(arcRect, -90, 360 * (progress / ((float) maxProgress)), false, progressPaint);
        String text = progressText == null ? String.valueOf(progress) : progressText;
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        float textHeight = rect.height();
        int textWidth = (int) textPaint.measureText(text, 0, text.length());
        // A baseline at the middle plus half the glyph bounds height centers the text vertically,
        // e.g. height 200 and text 30 high give 115.
        float textStartY = height / 2 + textHeight / 2;
        // Only the number is centered horizontally; the unit is appended at its right edge and
        // drawn even when textVisible is false. Example: width 200 and text 40 wide put the number
        // at x 80 and the unit at 120.
        int textRealWidth = width / 2 - textWidth / 2;
        if (textVisible) {
            canvas.drawText(text, textRealWidth, textStartY, textPaint);
        }

        unitPaint.getTextBounds(unitText, 0, unitText.length(), rect);
        float unitTextHeight = rect.height();
        int unitTextWidth = (int) unitPaint.measureText(unitText, 0, unitText.length());
        canvas.drawText(unitText, textRealWidth + textWidth, textStartY, unitPaint);
    }

    public void setTextVisible(boolean textVisible) {
        this.textVisible = textVisible;
        invalidate();
    }
}
