/*
 * Draws an order title that wraps over several rows, with an optional rounded label before the
 * first row and an optional countdown badge at the right edge, either beside the last row or on a
 * row of its own below it. onMeasure gets the height from measureHeight, and onDraw lays the text
 * out again; both split the title with splitTitleLines using the same first-row offset and
 * reserved badge width, which also sets titleOverflow to choose where the badge goes.
 * startCountDown drives a QdCountDownTimer whose ticks rewrite timeCountDown and redraw, and whose
 * finish hides the badge. None of the setters requests a new layout or a redraw.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.taldabex.commonlib.R;

import foundation.platform.skin.resource.helper.SkinResourceManager;
import skin.support.widget.SkinCompatHelper;

import java.util.ArrayList;

/**
 * 订单title
 */

public class OrderTitleView extends View {

    /**
     * Called once the timer finishes, after drawCountdownTag has been cleared and before the view
     * is invalidated.
     */
    public interface CountDownListener {
        void onFinish();
    }

    private static final String TAG = "OrderTitleView";


    private String timeCountDown; // 倒计时
    private String orderTitle; // 订单标题
    private String orderTag; // 订单标签
    private String orderModule; // 订单模块
    private String orderTimeTag; // 限时购倒计时标志
    private boolean drawCountdownTag;
    private boolean drawOverTimeTag;
    /**
     * A color value, not a resource id; onDraw applies it to countdownPaint on every draw, so a
     * later change shows on the next draw.
     */
    private int timeCountDownColor = Color.parseColor("#FF3C64");
    /**
     * Color value for the label text and for the text in the filled badge; onDraw switches
     * tagPaint back to it after painting the label background.
     */
    private int tagPaintColor = Color.parseColor("#FFFFFF"); // 标签字体颜色
    private int tagHighlightColor = Color.parseColor("#FDA413"); // 模块8、10的标签背景颜色
    /**
     * Holds a color resource id, not a color; updateTextColor resolves it, through the skin lookup
     * when one is found.
     */
    private int textPaintColor = R.color.qd_base_c3; // 字体颜色
    /**
     * Also a color resource id, resolved by updateTagColor on each draw unless orderModule selects
     * tagHighlightColor.
     */
    private int tagPaintBgColor = R.color.qd_base_c8; // 标签背景颜色
    private int textSize = 17; // 字体大小sp
    private int tagTextSize = 13; // 标签字体大小sp
    /**
     * Space reserved at the end of the last row, set in measureHeight and onDraw to both text
     * widths plus spacing * 4; it is left unchanged while drawCountdownTag is false.
     */
    private float countdownTagWidth = 0; //倒计时标签的宽
    /**
     * Kept from the last non-empty timeCountDown, so an empty countdown text reuses the previous
     * width.
     */
    private float timeCountDownWidth = 0; //倒计时时间的宽
    private long countDownTime; //倒计时时长（毫秒）
    private QdCountDownTimer countDownTimer = null;

    private ArrayList<CharSequence> titleLines; // 标题换行数据源
    private CountDownListener countDownListener; //倒计时结束监听
    private int countDownInterval = 1000; //间隔时间


    /**
     * Set by each splitTitleLines call; true sends the badge to an extra row under the title.
     */
    private boolean titleOverflow; //最后一行是否放不下倒计时标签

    /**
     * Field initializers run before the constructor body, so the sp conversions there can already
     * use it.
     */
    private final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

    private final TextPaint titlePaint; //标题画笔
    private final TextPaint tagPaint; //标签画笔
    private final TextPaint countdownPaint; //倒数时间画笔

    /**
     * Base unit for gaps: the label and badge add multiples of it (2, 3 or 4) on their sides, and
     * each row sits spacing * 2 below the previous one.
     */
    private final float spacing; //标题内标签、文字、限时标签与边框之间的间距

    public OrderTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titlePaint = new TextPaint();
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        updateTextColor();
        // Sizes are converted from sp to pixels, here and in setTextSize and setTagTextSize. For
        // example, 17 sp at scaledDensity 3 gives 51 px.
        titlePaint.setTextSize(textSize * displayMetrics.scaledDensity);

        tagPaint = new TextPaint();
        tagPaint.setAntiAlias(true);
        tagPaint.setTextSize(tagTextSize * displayMetrics.scaledDensity);

        countdownPaint = new TextPaint();
        countdownPaint.setAntiAlias(true);
        countdownPaint.setTextSize(tagTextSize * displayMetrics.scaledDensity);
        countdownPaint.setColor(timeCountDownColor);

        spacing = getResources().getDimension(R.dimen.qd_base_px2);
    }

    /**
     * 拆分标题，并记录相关信息
     * @param title 标题文字（拆分对象）
     * @param titlePaint 标题画笔
     * @param widthSize 可用宽度
     * @param firstLineStartX 第一行开始绘制水平偏移量
     * @param lastLineEndX 最后一行结束绘制水平偏移量
     * @return 所有行分割文字
     */
    private ArrayList<CharSequence> splitTitleLines(String title, TextPaint titlePaint, float widthSize, float firstLineStartX, float lastLineEndX) {
        ArrayList<CharSequence> lint = new ArrayList<>();
        // Reset on every call, so a shorter title or a wider view clears an earlier overflow.
        titleOverflow = false;
        int length = title.length();
        float titleWidth = titlePaint.measureText(title);
        float firstLineWidth = widthSize - firstLineStartX;
        // The whole title fits on the first line with room left for the countdown tag, so there is
        // one line and titleOverflow stays false.
        if (titleWidth <= firstLineWidth - lastLineEndX) {
            lint.add(title);
            return lint;
        }
        // StaticLayout chooses the break, so the first row ends at a line-break point within
        // firstLineWidth rather than at an exact pixel cut.
        int firstLineEnd = measureLineEnd(title, titlePaint, firstLineWidth);
        lint.add(title.subSequence(0, firstLineEnd));

        // Each later row is measured from its own start, so rows are cut by their own width.
        int startIndex = firstLineEnd;
        while (startIndex < length) {
            // Math.max(1, ...) forces at least one character per row, so the loop always advances
            // even when the width is too narrow for a single character.
            int endIndex = startIndex + Math.max(1, measureLineEnd(title.substring(startIndex), titlePaint, widthSize));
            lint.add(title.subSequence(startIndex, endIndex));
            startIndex = endIndex;
        }
        // The countdown tag moves to a row of its own when the last row is wider than what fits
        // beside the tag.
        CharSequence lastLine = lint.get(lint.size() - 1);
        // A single row here means the whole title fit the first line but not beside the badge.
        // Example: firstLineWidth 600, badge 150, title 500 wide; 500 > 450 fails the fast path,
        // the one row holds everything, and 500 > 600 - 150 sets titleOverflow.
        float lastLineWidth = lint.size() == 1 ? firstLineWidth : widthSize;
        if (titlePaint.measureText(lastLine, 0, lastLine.length()) > lastLineWidth - lastLineEndX) {
            titleOverflow = true;
        }
        return lint;
    }

    /**
     * Drops the milliseconds and leaves hours uncapped. Example: 3725000 ms gives 3725 s, that is
     * 1 h, 2 min and 5 s, so "01:02:05"; 59999 ms gives "00:00:59".
     */
    public static String formatCountDown(long millisInFuture) {
        int count = (int) (millisInFuture / 1000);
        int second = count % 60;
        int minute = count / 60 % 60;
        int hour = count / 60 / 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else if (minute > 0) {
            return String.format("00:%02d:%02d", minute, second);
        } else {
            return String.format("00:00:%02d", second);
        }
    }

    /**
     * 测量高度
     * @param widthSize 可绘制宽度
     * @return 高度
     */
    private int measureHeight(int widthSize) {
        // Besides returning the height, it updates timeCountDownWidth and countdownTagWidth and
        // stores titleLines, using the same formulas as onDraw.
        Paint.FontMetrics fm = titlePaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float orderTagWidth = 0;
        if (!TextUtils.isEmpty(orderTag)) {
            orderTagWidth = tagPaint.measureText(orderTag);
        }
        if (drawCountdownTag) {
            // orderTimeTag is measured unconditionally, so it needs a value whenever
            // drawCountdownTag is true.
            float timeWidth = tagPaint.measureText(orderTimeTag);
            if (!TextUtils.isEmpty(timeCountDown)) {
                this.timeCountDownWidth = tagPaint.measureText(timeCountDown);
            }
            countdownTagWidth = timeWidth + timeCountDownWidth + spacing * 4;
        }
        // The badge widths are updated before this return, so an empty title measures 0 high but
        // still refreshes them.
        if (TextUtils.isEmpty(orderTitle)) {
            return 0;
        }
        // The first-line offset must match onDraw. There, leftX is orderTagWidth + spacing * 4
        // (0 without a tag), and spacing * 2 more is added.
        titleLines = splitTitleLines(orderTitle, titlePaint, widthSize, (TextUtils.isEmpty(orderTag) ? 0 : orderTagWidth + spacing * 4) + spacing * 2, countdownTagWidth);
        // Starts with one extra lineHeight and adds one row step per row; the branches below take
        // a step back off. Example with 2 rows, lineHeight 60, leading 0, spacing 6 and bottom 15:
        // 60 + 2 * 72 = 204; without overflow 204 - 72 + 15 = 147, with overflow 204 - 12 + 15 =
        // 207, a row taller for the badge.
        float height = lineHeight;
        for (int i = 0; i < titleLines.size(); i ++) {
            height += fm.leading + lineHeight + spacing * 2;
        }
        if (drawCountdownTag) {
            if (titleOverflow) {
                //wrap
                height -= (spacing * 2);
            } else {
                // With no overflow the badge shares the last row, so the trailing row step is
                // removed exactly as when there is no badge.
                height -= (lineHeight + fm.leading + spacing * 2);
            }
            // fm.bottom leaves room under the last baseline for descenders and the badge box.
            height += fm.bottom;
        } else {
            height -= (lineHeight + fm.leading + spacing * 2);
            height += fm.bottom;
        }


        return (int) height;
    }

    /**
     * 单行可容纳的字符数（按排版换行计算）
     */
    private int measureLineEnd(String text, TextPaint paint, float maxWidth) {
        if (text != null && !"".equals(text)) {
            // getLineEnd(0) is the index just past the first wrapped line, so the result is how
            // many leading characters StaticLayout fits on a row of maxWidth pixels, truncated to
            // int; null or empty text gives 0.
            return new StaticLayout(text, paint, (int) maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false)
                    .getLineEnd(0);
        }
        return 0;
    }

    /**
     * Grows a prefix one character at a time until its width exceeds singleLineWidth and returns
     * the last length that fit, ignoring word breaks. Example: "abcd" at 10 px per character with
     * a limit of 25 measures 10, 20, then 30, and returns 2. Once the prefix reaches the text
     * length the loop stops without measuring it and returns that length.
     */
    private int measureFittingLength(String text, Paint paint, float singleLineWidth) {
        int lines = 0;
        lines = text.length();
        int startIndex = 1;
        while (lines > 0 && startIndex < lines) {
            float childWidth = paint
                    .measureText(text, 0, startIndex);
            if (childWidth > singleLineWidth) {
                startIndex --;
                break;
            }
            startIndex++;
        }
        return startIndex;
    }

    private void startTimer() {
        // Clamped to 0, which makes a newly created timer call onFinish at once from start().
        if (countDownTime < 0) {
            countDownTime = 0;
        }
        // An existing timer only receives the new interval and duration; start() is not called
        // here, and QdCountDownTimer reads millisInFuture only in start(), so a running countdown
        // keeps its old end time.
        if (countDownTimer != null) {
            countDownTimer.setCountdownInterval(countDownInterval);
            countDownTimer.setMillisInFuture(countDownTime);
        } else {
            countDownTimer = new QdCountDownTimer(countDownTime, countDownInterval) {
                @Override
                public void onFinish() {
                    // Hides the badge and redraws; there is no requestLayout, so the height from
                    // measureHeight stays as it was.
                    drawCountdownTag = false;
                    if (countDownListener != null) {
                        countDownListener.onFinish();
                    }
                    invalidate();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Only the text changes here; onDraw re-measures its width and re-splits the
                    // title on the next draw.
                    timeCountDown = formatCountDown(millisUntilFinished);
                    invalidate();
                }
            };
            // Registered as a lifecycle observer only for an AppCompatActivity context, so the
            // timer's ON_DESTROY handler cancels it with the activity; other contexts get no
            // automatic cancel.
            if (getContext() instanceof AppCompatActivity) {
                ((AppCompatActivity) getContext()).getLifecycle().addObserver(countDownTimer);
            }
            countDownTimer.start();
        }
    }

    private void updateTagColor() {
        if (tagPaint != null) {
            // A nonzero result from checkResourceId is read through SkinResourceManager; zero
            // falls back to the app color through ContextCompat. updateTextColor follows the same
            // pattern.
            int skinTagBgColor = SkinCompatHelper.checkResourceId(tagPaintBgColor);
            if (skinTagBgColor != 0) {
                skinTagBgColor = SkinResourceManager.getColor(getContext(), skinTagBgColor);
                tagPaint.setColor(skinTagBgColor);
            } else {
                skinTagBgColor = ContextCompat.getColor(getContext(), tagPaintBgColor);
                tagPaint.setColor(skinTagBgColor);
            }
        }
    }

    private void updateTextColor() {
        if (titlePaint != null) {
            int skinTextColor = SkinCompatHelper.checkResourceId(textPaintColor);
            if (skinTextColor != 0) {
                skinTextColor = SkinResourceManager.getColor(getContext(), skinTextColor);
                titlePaint.setColor(skinTextColor);
            } else {
                skinTextColor = ContextCompat.getColor(getContext(), textPaintColor);
                titlePaint.setColor(skinTextColor);
            }
        }
    }

    /**
     * 开始倒计时
     * @param countDownTime  倒计时总时间 （毫秒,例如倒计时60s，传60 * 1000）
     * @param countDownInterval 倒计时间隔时间 (毫秒,例如间隔1s，传1000)
     * @param listener 计时结束监听
     */
    public void startCountDown(long countDownTime, int countDownInterval, CountDownListener listener) {
        this.countDownTime = countDownTime;
        // Formatted now so the first draw shows the full time before the first tick arrives.
        this.timeCountDown = formatCountDown(countDownTime);
        this.countDownListener = listener;
        this.countDownInterval = countDownInterval;
        startTimer();
    }

    /**
     * 开始倒计时
     * @param countDownTime 倒计时间（毫秒）
     * @param listener 计时完成监听
     */
    public void startCountDown(long countDownTime, CountDownListener listener) {
        // Keeps the interval set earlier, 1000 ms unless the other overload changed it.
        this.countDownTime = countDownTime;
        this.timeCountDown = formatCountDown(countDownTime);
        this.countDownListener = listener;
        startTimer();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(orderTitle)) return;
        int viewWidth = getWidth();
        //默认字体画笔的位置
        float leftX = 0; //标题第一行起始点的水平偏移量
        float topY = 0; //当前行文字基线的纵坐标
        Paint.FontMetrics fm = titlePaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        topY = lineHeight;
        float orderTagWidth = 0;
        float timeWidth = 0;
        if (!TextUtils.isEmpty(orderTag)) {
            orderTagWidth = tagPaint.measureText(orderTag);
            // orderModule "8" or "10" paints the label background in tagHighlightColor; any other
            // value uses the skinned tagPaintBgColor.
            if (String.valueOf(8).equals(orderModule)|| String.valueOf(10).equals(orderModule)) {
                tagPaint.setColor(tagHighlightColor);
            } else {
                updateTagColor();
            }
            // The label box is spacing * 2 + orderTagWidth wide, leaving spacing on each side of
            // the text drawn at leftX + spacing.
            canvas.drawRoundRect(leftX, topY + fm.ascent + spacing, spacing * 2 + orderTagWidth, topY + fm.descent, spacing, spacing, tagPaint);
            tagPaint.setColor(tagPaintColor);
            canvas.drawText(orderTag, leftX + spacing, topY, tagPaint);
            // The first row then starts orderTagWidth + spacing * 4 in, which measureHeight
            // mirrors.
            leftX += orderTagWidth + spacing * 4;
        }
        if (drawCountdownTag) {
            timeWidth = tagPaint.measureText(orderTimeTag);
            if (!TextUtils.isEmpty(timeCountDown)) {
                this.timeCountDownWidth = tagPaint.measureText(timeCountDown);
            }
            countdownTagWidth = timeWidth + timeCountDownWidth + spacing * 4;
        }
        // The split gets leftX + spacing * 2 as the first-row start, so the first row's width
        // budget is smaller than the space it is drawn in; later rows start at x 0 with the full
        // width.
        titleLines = splitTitleLines(orderTitle, titlePaint, viewWidth, leftX + spacing * 2, countdownTagWidth);
        for (int i = 0; i < titleLines.size(); i ++) {
            if (i == 0) {
                canvas.drawText(titleLines.get(i).toString(), leftX, topY, titlePaint);
            } else {
                canvas.drawText(titleLines.get(i).toString(), 0, topY, titlePaint);
            }
            // After the loop topY is the baseline of the row following the last one.
            topY += fm.leading + lineHeight + spacing * 2;
        }
        float countDownPaddingTop = 0f;
        float countDownPaddingBottom = 0f;
        if (drawCountdownTag) {
            // Overflow puts the badge on that following row, its text baseline spacing * 2 above
            // the box bottom at topY.
            if (titleOverflow) {
                //wrap
                countDownPaddingTop = topY + fm.ascent - spacing;
                countDownPaddingBottom = topY - spacing * 2;
            } else {
                // Otherwise the badge moves back onto the last row: its text baseline equals that
                // row's baseline, and topY is raised so the box bottom ends spacing * 2 below it.
                countDownPaddingTop = topY - (lineHeight + fm.leading) + fm.ascent;
                countDownPaddingBottom = topY - (lineHeight + fm.leading + spacing * 2);
                topY -= (lineHeight + fm.leading);
            }
            // The filled style shows only orderTimeTag, in a box starting spacing * 2 further
            // right than the outlined one.
            if (drawOverTimeTag) {
                countdownPaint.setColor(timeCountDownColor);
                countdownPaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(viewWidth - countdownTagWidth + spacing * 2, countDownPaddingTop, viewWidth, topY, spacing, spacing, countdownPaint);
                countdownPaint.setColor(tagPaintColor);
                canvas.drawText(orderTimeTag, viewWidth - countdownTagWidth + spacing * 3, countDownPaddingBottom, countdownPaint);
            } else {
                // Outlined style: the label on the left, a divider, then the countdown text ending
                // spacing before the right edge; positions use tagPaint widths, which match
                // countdownPaint because both get the same text size.
                countdownPaint.setStyle(Paint.Style.STROKE);
                countdownPaint.setStrokeWidth(1f);
                countdownPaint.setColor(timeCountDownColor);
                canvas.drawRoundRect(viewWidth - countdownTagWidth, countDownPaddingTop, viewWidth, topY, spacing, spacing, countdownPaint);
                countdownPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(orderTimeTag, viewWidth - countdownTagWidth + spacing, countDownPaddingBottom, countdownPaint);
                canvas.drawLine(viewWidth - timeCountDownWidth - spacing * 2, countDownPaddingTop, viewWidth - timeCountDownWidth - spacing * 2, topY, countdownPaint);
                canvas.drawText(timeCountDown, viewWidth - timeCountDownWidth - spacing, countDownPaddingBottom, countdownPaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = measureHeight(widthSize);
        }
        setMeasuredDimension(widthSize, heightSize);
    }


    public void setDrawCountdownTag(boolean drawCountdownTag) {
        this.drawCountdownTag = drawCountdownTag;
    }

    public void setDrawOverTimeTag(boolean drawOverTimeTag) {
        this.drawOverTimeTag = drawOverTimeTag;
    }

    public void setOrderModule(String orderModule) {
        this.orderModule = orderModule;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public void setOrderTimeTag(String orderTimeTag) {
        this.orderTimeTag = orderTimeTag;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    /**
     * Takes a color resource id, resolved on the next draw.
     */
    public void setTagPaintBgColor(int tagPaintBgColor) {
        this.tagPaintBgColor = tagPaintBgColor;
    }

    public void setTagPaintColor(int tagPaintColor) {
        this.tagPaintColor = tagPaintColor;
    }

    /**
     * In sp; updates both the label and badge paints so widths measured with tagPaint match text
     * drawn with countdownPaint.
     */
    public void setTagTextSize(int tagTextSize) {
        this.tagTextSize = tagTextSize;
        tagPaint.setTextSize(tagTextSize * displayMetrics.scaledDensity);
        countdownPaint.setTextSize(tagTextSize * displayMetrics.scaledDensity);
    }

    /**
     * Takes a color resource id and applies it to titlePaint at once; a redraw is still needed to
     * show it.
     */
    public void setTextPaintColor(int textPaintColor) {
        this.textPaintColor = textPaintColor;
        updateTextColor();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        titlePaint.setTextSize(textSize * displayMetrics.scaledDensity);
    }

    /**
     * Replaced by the formatted remaining time on every timer tick.
     */
    public void setTimeCountDown(String timeCountDown) {
        this.timeCountDown = timeCountDown;
    }

    public void setTimeCountDownColor(int timeCountDownColor) {
        this.timeCountDownColor = timeCountDownColor;
    }
}
