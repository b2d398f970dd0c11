/*
 * Draws an order title as one custom View: an optional rounded tag before the first line, the bold
 * title wrapped over several lines, and an optional time tag at the right edge with countdown
 * text. onMeasure (through getDesiredHeight) and onDraw each recompute the tag widths and call
 * autoSplit, which also sets timeTagNeedNewLine and so decides whether the time tag shares the
 * last title line or gets its own row. setCountDownTimes drives timeCountDown either by a
 * CountDownTimer counting down or by a once-a-minute task counting up, and both redraw the view.
 * Both timers are cancelled on detach.
 */
package com.taldabex.property.crm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taldabex.commonlib.R;

import com.blankj.utilcode.util.ThreadUtils;
import app.common.helper.TimeFormatUtils;
import foundation.platform.skin.resource.helper.SkinResourceManager;
import skin.support.widget.SkinCompatHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 自定义标题图标背景和纯标题的样式
 */
public class CrmOrderTitleView extends View {
    private static final String TAG = "OrderTitleView";
    /**
     * Title lines from the latest autoSplit call, rebuilt on every measure and every draw.
     */
    private ArrayList<CharSequence> texts;
    /*订单 · title前面的标签画笔，带底色*/
    private TextPaint mTagPaint;
    /*订单 · title前面的标签*/
    private String orderTag;
    /*订单 · 时间标签*/
    private TextPaint mTimePaint;
    private String orderTimeTag;
    /*订单 · title内容*/
    private TextPaint mPaint;
    private String orderTitle;
    /**
     * Plain ARGB color ints, passed straight to setColor, unlike the two resource-id colors below.
     */
    private int mTimeCountDownColor = Color.parseColor("#FF3C64");
    private int mTagPaintColor = Color.parseColor("#FFFFFF");
    /*订单 · title*/
    private int mTextPaintColor = R.color.qd_base_c3;
    /*订单 · 标签背景色*/
    private int mTagPaintBgColor = R.color.qd_base_c8;
    /*订单 · title*/
    private int mTextSize = 17;
    /*订单 · 标签文字大小*/
    private int mTagTextSize = 13;
    /**
     * Base spacing in px from a dimension resource; every gap, corner radius and reserved width in
     * this view is a multiple of it.
     */
    private final float padding;
    /*订单 · 是否画超时标签*/
    private boolean drawOverTimeTag;
    /*订单 · 是否画倒计时标签*/
    private boolean drawCountdownTag;
    /*订单 · 时间标签是否需要换行*/
    private boolean timeTagNeedNewLine;
    /*订单 · 倒计时文字*/
    private String timeCountDown;
    /**
     * Time tag widths shared between measuring and drawing; they are only refreshed while
     * drawCountdownTag is true.
     */
    private float orderTimeTagTotalWidth = 0, timeCountDownWidth = 0;
    private CountDownTimer mTimer = null;
    /*倒计时时间间隔*/
    private int mCountDownInterval = 1000;
    /**
     * Milliseconds shown by the time tag; it falls in the CountDownTimer path and grows by 60000
     * per run in the minute-task path.
     */
    private long mCountDownTime;
    /**
     * Kept so the minute task can be cancelled before rescheduling and on detach.
     */
    private ThreadUtils.SimpleTask<Void> timeTask;
    /**
     * Called when the CountDownTimer finishes and also on each run of the minute task.
     */
    private OnFinishListener listener;

    /**
     * Text sizes are sp values converted with scaledDensity, here and in setTextSize and
     * setTagTextSize, e.g. 17 sp at scaledDensity 3 gives 51 px.
     */
    public CrmOrderTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mPaint = new TextPaint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setAntiAlias(true);
        // Must run after mPaint is created, since titleSkinSetting does nothing while mPaint is
        // null.
        titleSkinSetting();
        mPaint.setTextSize(mTextSize * dm.scaledDensity);
        mTagPaint = new TextPaint();
        mTagPaint.setAntiAlias(true);
        mTagPaint.setTextSize(mTagTextSize * dm.scaledDensity);
        mTimePaint = new TextPaint();
        mTimePaint.setAntiAlias(true);
        mTimePaint.setTextSize(mTagTextSize * dm.scaledDensity);
        mTimePaint.setColor(mTimeCountDownColor);

        padding = getResources().getDimension(R.dimen.qd_base_px2);

    }

    /**
     * The first line is narrowed by firstLeading. Middle lines take the full width, and the last
     * should leave lastPadding free. A title that fits on the first line minus lastPadding comes
     * back as a single entry. timeTagNeedNewLine is cleared and then set again here.
     */
    private ArrayList<CharSequence> autoSplit(String title, TextPaint paint, float viewWidth, float firstLeading, float lastPadding) {
        timeTagNeedNewLine = false;
        ArrayList<CharSequence> textList = new ArrayList<>();
        int textByteLength = title.length();

        float titleWidth = paint.measureText(title);
        float firstLineWidth = viewWidth - firstLeading;
        // Fast path: the whole title fits beside the tag while leaving room for the time tag, so
        // it is one line and timeTagNeedNewLine stays false.
        if (titleWidth <= firstLineWidth - lastPadding) {
            textList.add(title);
            return textList;
        }
        // Character counts come from getLineMaxNumber at three widths: the narrowed first line, a
        // full middle line, and a last line minus the time tag width.
        int firstLineNum = getLineMaxNumber(title, paint, firstLineWidth);
        textList.add(title.subSequence(0, firstLineNum));
        int nextLineNum = getLineMaxNumber(title, paint, viewWidth);

        int lastLineNum = getLineMaxNumber(title, paint, viewWidth - lastPadding);
        // A zero count (empty title or width at or below zero) is raised to 1 so the division
        // below cannot divide by zero and the loop still advances.
        if (nextLineNum == 0) {
            nextLineNum = 1;
        }
        int lineNum = (int) Math.floor((textByteLength - firstLineNum) / nextLineNum);
        int offset = firstLineNum;
        for (int i = 1; i <= lineNum; i++) {
            textList.add(title.subSequence(offset, offset + nextLineNum));
            offset = offset + nextLineNum;
        }
        if (offset < textByteLength) {
            textList.add(title.subSequence(offset, textByteLength));
        }
        // The time tag moves to its own row when the text ends exactly on a full line or the
        // remainder is longer than lastLineNum; with lastLineNum 9 the 8-char remainder above
        // keeps it on the last line, a 10-char one would not.
        if (textByteLength == offset || textByteLength - offset > lastLineNum) {
            timeTagNeedNewLine = true;
        }
        return textList;
    }

    //计算测量高度
    private int getDesiredHeight(int maxWidth) {
        // Follows the same layout steps as onDraw so the measured height matches what is drawn;
        // maxWidth is the width spec size.
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float tagPaintWidth = 0;

        if (!TextUtils.isEmpty(orderTag)) {
            tagPaintWidth = mTagPaint.measureText(orderTag);

        }


        if (drawCountdownTag) {
            // orderTimeTag must be non-null here; the reserved width is both texts plus 4 padding,
            // the same formula onDraw uses.
            float timeTagTotalWidth = mTagPaint.measureText(orderTimeTag);
            //文字就绪后判断文字显示
            if (!TextUtils.isEmpty(timeCountDown)) {
                timeCountDownWidth = mTagPaint.measureText(timeCountDown);
            }
            orderTimeTagTotalWidth = timeTagTotalWidth + timeCountDownWidth + padding * 4;
        }

        // An empty or null title measures as zero height, though the tag widths above are still
        // refreshed.
        if (TextUtils.isEmpty(orderTitle)) {
            return (int) 0f;
        }
        // The first line reserves tag width plus 6 padding, two more than the 4-padding x offset
        // onDraw gives that line.
        texts = autoSplit(orderTitle, mPaint,
                maxWidth, tagPaintWidth + padding * 6, orderTimeTagTotalWidth);

        // Each of n lines adds one step of leading + lineHeight + 2 padding. Without a separate
        // time row one step is taken back and metrics.bottom added, giving lineHeight + (n - 1)
        // steps + bottom, e.g. n = 2 gives lineHeight + 1 step + bottom; with the time tag on its
        // own row only 2 padding is removed, keeping that extra row.
        float all = lineHeight;
        for (int i = 0; i < texts.size(); i++) {
            all += metrics.leading + lineHeight + padding * 2;
        }

        //空出倒计时的位置
        if (drawCountdownTag) {
            if (timeTagNeedNewLine) {
                all = all - padding * 2;
                all = all + metrics.bottom;
            } else {
                all = all - (lineHeight + metrics.leading + padding * 2);
                all = all + metrics.bottom;
            }
        } else {
            all = all - (lineHeight + metrics.leading + padding * 2);
            all = all + metrics.bottom;
        }

        return (int) (all);
    }

    // 计算第一行可显示的文字数
    private int getLineMaxNumber(String line, TextPaint paint, float writableWidth) {
        if (line == null || "".equals(line) || writableWidth <= 0) {
            return 0;
        }
        // StaticLayout wraps at writableWidth; getLineEnd(0) is the index just past the first
        // visual line, i.e. how many characters fit on it, with the break chosen by the layout.
        StaticLayout staticLayout = new StaticLayout(line, paint, (int) writableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int lineStart = staticLayout.getLineEnd(0);
        return lineStart;
    }

    // 计算每行可显示的最大文字数
    private int getLineTextCount(String line, Paint pdt, float width) {
        int inc = line.length();
        int i = 1;
        while (inc > 0 && i < inc) {
            float cw = pdt.measureText(line, 0, i);
            if (cw > width) {

                return i - 1;
            }
            i++;
        }
        return i;
    }

    /**
     * 开启定时器
     */
    private void start() {

        // A negative duration is clamped to 0, so the timer finishes at once.
        if (mCountDownTime < 0) {
            mCountDownTime = 0;
        }
        // Cancelling any earlier timer keeps only one ticking on this view.
        if (mTimer != null) {
            mTimer.cancel();
        }
            mTimer = new CountDownTimer(mCountDownTime, mCountDownInterval) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick stores the formatted remaining time and redraws; its width is
                    // re-measured in the next draw.
                    timeCountDown = TimeFormatUtils.INSTANCE.formatShortDuration(millisUntilFinished);
                    invalidate();
                }

                @Override
                public void onFinish() {
                    // The time tag stops being drawn before the listener runs, so the listener
                    // sees the flag already cleared.
                    drawCountdownTag = false;
                    if (listener != null) {
                        listener.onFinish();
                    }

                    invalidate();
                }
            };

        mTimer.start();
    }

    private void tagPaintSkin() {
        if (mTagPaint != null) {
            // When checkResourceId gives a nonzero id the color comes from SkinResourceManager,
            // otherwise ContextCompat resolves the original resource id.
            int redId = SkinCompatHelper.checkResourceId(mTagPaintBgColor);
            if (redId != 0) {
                int color = SkinResourceManager.getColor(getContext(), redId);
                mTagPaint.setColor(color);
            } else {
                int color = ContextCompat.getColor(getContext(), mTagPaintBgColor);
                mTagPaint.setColor(color);
            }
        }
    }

    private void timeStart() {
        // An existing task is cancelled and the same object rescheduled; the first call creates it
        // with a weak link to this view.
        if (timeTask != null) {
            timeTask.cancel();
        } else {
            timeTask = new SimpleTask(this);
        }

        ThreadUtils.executeBySingleAtFixRate(timeTask, 1, TimeUnit.MINUTES);
    }

    private void titleSkinSetting() {
        if (mPaint != null) {
            // Same resolution rule as tagPaintSkin, applied to the title resource id.
            int redId = SkinCompatHelper.checkResourceId(mTextPaintColor);
            if (redId != 0) {
                int color = SkinResourceManager.getColor(getContext(), redId);
                mPaint.setColor(color);
            } else {
                int color = ContextCompat.getColor(getContext(), mTextPaintColor);
                mPaint.setColor(color);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {

        // Both timers are cancelled and dropped so neither keeps ticking or invalidating a
        // detached view; a later setCountDownTimes builds fresh ones.
        if (timeTask != null) {
            timeTask.cancel();
            timeTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Same empty-title rule as getDesiredHeight, so nothing is drawn when the measured height
        // is zero.
        if (TextUtils.isEmpty(orderTitle)) {
            return;
        }
        int width = getWidth();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float tagPaintWidth = 0;

        if (!TextUtils.isEmpty(orderTag)) {
            tagPaintWidth = mTagPaint.measureText(orderTag);
            // The background color is re-resolved on every draw because drawing the tag text
            // afterwards leaves mTagPaint holding the text color.
            tagPaintSkin();
            // The tag box spans x from 0 to tag width plus 2 padding, and y from the first line's
            // ascent plus padding down to its descent; the text starts one padding in.
            canvas.drawRoundRect(0, lineHeight + metrics.ascent + padding, tagPaintWidth + 2 * padding, lineHeight + metrics.descent, padding, padding, mTagPaint);
            mTagPaint.setColor(mTagPaintColor);
            canvas.drawText(orderTag, 0 + padding, lineHeight, mTagPaint);
        }

        if (drawCountdownTag) {
            float timeTagTotalWidth = mTagPaint.measureText(orderTimeTag);
            //文字就绪后判断文字显示
            if (!TextUtils.isEmpty(timeCountDown)) {
                timeCountDownWidth = mTagPaint.measureText(timeCountDown);
            }
            orderTimeTagTotalWidth = timeTagTotalWidth + timeCountDownWidth + padding * 4;
        }
        // Re-splitting at draw time also refreshes timeTagNeedNewLine, which places the time tag
        // below.
        texts = autoSplit(orderTitle, mPaint,
        width, tagPaintWidth + padding * 6, orderTimeTagTotalWidth);
        // Baselines start at lineHeight and step by leading + lineHeight + 2 padding; only the
        // first line is shifted right past the tag, by tag width plus 4 padding.
        float all = lineHeight;
        for (int i = 0; i < texts.size(); i++) {
            if (i == 0) {
                canvas.drawText(texts.get(i).toString(), tagPaintWidth + padding * 4, all, mPaint);
            } else {
                canvas.drawText(texts.get(i).toString(), 0, all, mPaint);
            }

            all = all + metrics.leading + lineHeight + padding * 2;
        }
        if (drawCountdownTag) {
            float lineOptimization = 0f;
            float timeTagTop = 0f;
            float timeTagBottom = all;
            float baseLine = 0f;
            // On its own row the box runs from that row's ascent minus padding down to the next
            // baseline, with text 2 padding above it; otherwise the same shape is moved up one
            // step (lineHeight + leading) onto the last title line.
            if (timeTagNeedNewLine) {
                //放在下边一行
                timeTagTop = all + metrics.ascent;
                timeTagTop = timeTagTop - padding;
                baseLine = timeTagBottom - padding * 2;
            } else {
                lineOptimization = lineHeight + metrics.leading;
                timeTagTop = timeTagBottom - lineOptimization;
                timeTagTop = timeTagTop + metrics.ascent;
                baseLine = timeTagBottom - (lineHeight + metrics.leading + padding * 2);
                timeTagBottom = timeTagBottom - lineOptimization;
            }
            // Overtime style: a filled box in the countdown color holding only orderTimeTag in the
            // tag text color, its left edge 2 padding inside the reserved width.
            if (drawOverTimeTag) {

                mTimePaint.setColor(mTimeCountDownColor);
                mTimePaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(width - orderTimeTagTotalWidth + 2 * padding, timeTagTop, width, timeTagBottom, padding, padding, mTimePaint);
                mTimePaint.setColor(mTagPaintColor);
                canvas.drawText(orderTimeTag, width - orderTimeTagTotalWidth + 3 * padding, baseLine, mTimePaint);
            } else {
                // Otherwise an outlined box holds orderTimeTag, a divider 2 padding left of the
                // countdown text, and timeCountDown ending one padding from the right edge;
                // timeCountDown must be non-null here.
                mTimePaint.setStyle(Paint.Style.STROKE);
                mTimePaint.setStrokeWidth(1f);
                mTimePaint.setColor(mTimeCountDownColor);
                canvas.drawRoundRect(width - orderTimeTagTotalWidth, timeTagTop, width, timeTagBottom, padding, padding, mTimePaint);
                mTimePaint.setStyle(Paint.Style.FILL);
                canvas.drawText(orderTimeTag, width - orderTimeTagTotalWidth + padding, baseLine, mTimePaint);
                canvas.drawLine(width - timeCountDownWidth - padding * 2, timeTagTop, width - timeCountDownWidth - padding * 2, timeTagBottom, mTimePaint);
                canvas.drawText(timeCountDown, width - timeCountDownWidth - padding, baseLine, mTimePaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width always comes from the spec size; height comes from the spec only in EXACTLY mode,
        // otherwise from getDesiredHeight at that width.
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int height = specHeightSize;
        if (specHeightMode != MeasureSpec.EXACTLY) {
            height = getDesiredHeight(specWidthSize);
        }

        setMeasuredDimension(specWidthSize, height);
    }

    public void setCountDownTimes(long countDownTimes, int interval, OnFinishListener finishListener) {
        // The sign chooses the mode but the stored duration is its absolute value: 90000 counts
        // down from 90 s, while -120000 shows 120000 ms and a minute later 180000. Zero also goes
        // to the minute task. Nothing starts unless setDrawCountdownTag(true) was called first,
        // and interval is only used by the CountDownTimer.
        this.mCountDownTime = Math.abs(countDownTimes);
        timeCountDown = TimeFormatUtils.INSTANCE.formatShortDuration(mCountDownTime);
        this.listener = finishListener;
        this.mCountDownInterval = interval;

        if (drawCountdownTag) {
            if (countDownTimes > 0) {
                start();
            } else {
                timeStart();
            }
        }
    }

    public void setDrawCountdownTag(boolean should) {
        this.drawCountdownTag = should;
    }

    public void setDrawOverTimeTag(boolean should) {
        this.drawOverTimeTag = should;
    }

    /**
     * The text setters only store values; a new measure and draw are needed before a change shows.
     */
    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    /**
     * Must be non-null whenever drawCountdownTag is true, since it is then measured and drawn.
     */
    public void setOrderTimeTag(String orderTimeTag) {
        this.orderTimeTag = orderTimeTag;
    }

    public void setOrderTitle(String title) {
        orderTitle = title;
    }

    /**
     * Takes a color resource id, resolved on each draw by tagPaintSkin.
     */
    public void setTagPaintBgColor(int color) {
        mTagPaintBgColor = color;
    }

    /**
     * Takes a color int, used for the tag text and the overtime text.
     */
    public void setTagPaintColor(int color) {
        mTagPaintColor = color;
    }

    /**
     * Both tag paints change together so the tag and the time tag keep one size.
     */
    public void setTagTextSize(int tagTextSize) {
        mTagTextSize = tagTextSize;
        mTagPaint.setTextSize(tagTextSize * getResources().getDisplayMetrics().scaledDensity);
        mTimePaint.setTextSize(tagTextSize * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Takes a color resource id and applies it at once through titleSkinSetting.
     */
    public void setTextPaintColor(int color) {
        mTextPaintColor = color;
        titleSkinSetting();
    }

    public void setTextSize(int size) {
        mTextSize = size;
        mPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Overwritten on the next timer tick while a timer is running.
     */
    public void setTimeCountDown(String countDown) {
        timeCountDown = countDown;
    }

    public void setTimeCountDownColor(int timeCountDownColor) {
        mTimeCountDownColor = timeCountDownColor;
    }

    public static class SimpleTask extends ThreadUtils.SimpleTask<Void> {
        /**
         * The weak link keeps a scheduled task from holding the view alive; each use checks get()
         * again.
         */
        public WeakReference<CrmOrderTitleView> weakReference;

        public SimpleTask(CrmOrderTitleView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public Void doInBackground() throws Throwable {

            return null;
        }

        @Override
        public void onSuccess(Void result) {
            if (weakReference != null && weakReference.get() != null) {
                // Each run adds one minute to the shown duration, reformats it, notifies the
                // listener and redraws.
                weakReference.get().mCountDownTime += 60000;
                weakReference.get().timeCountDown = TimeFormatUtils.INSTANCE.formatShortDuration(weakReference.get().mCountDownTime);
                if (weakReference.get().listener != null) {
                    weakReference.get().listener.onFinish();
                }

                weakReference.get().invalidate();
            }
        }


    }

    /**
     * Called when the countdown ends and on every run of the minute task.
     */
    public interface OnFinishListener {
        public void onFinish();
    }

}
