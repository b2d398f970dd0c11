/*
 * Draws a one-row week strip: a diagonal gradient background, seven day labels Sunday to Saturday
 * for the week holding the selected date, and a month icon in an eighth cell. setDate builds the
 * yyyy-MM-dd date list, which onDraw and onTouchEvent both index by cell position, so it has to
 * run before either; the constructor calls it. onDraw splits the width into eight cells and stores
 * that cell width for touch handling. A tap is mapped to a cell and reported through a debounced
 * click listener, then the view redraws. Skin colors are resolved at draw time.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.taldabex.commonlib.R;
import com.taldabex.commonlib.util.ImageTransformUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 星期-----日期View
 *
 */

public class WeekDayView extends View implements SkinCompatSupportable {

    /**
     * Marker drawn behind the selected day's label, centered on the label horizontally and on the
     * baseline vertically.
     */
    private Bitmap selectedBitmap;
    private Bitmap monthIconBitmap;
    private int measuredWidth;
    private int measuredHeight;
    private List<String> weekDates;
    private List<String> dayNumbers;
    /**
     * Label text size in sp; onDraw multiplies it by scaledDensity, so 14 at scaledDensity 3 gives
     * 42 px.
     */
    private int weekSize = 14;
    /**
     * Width of one of the eight cells, set in onDraw as width / 8 and reused by onTouchEvent to
     * turn an x position into a cell index.
     */
    private int dayWidth;
    private static final String TAG = "WeekDayView";
    /**
     * Entries 0 to 6 are Sunday-first labels matched by index to weekDates; the last entry only
     * reserves the month cell, where onDraw draws the icon instead of text.
     */
    private String[] weekString = {"日", "一", "二", "三", "四", "五", "六", "月"};
    private int normalDayColor = Color.parseColor("#b2ffffff");
    private final int todayColor = Color.parseColor("#ffffff");
    /**
     * A color resource id, not a color value; updateTextColor resolves it.
     */
    private final int selectedColorRes = R.color.qd_base_c8;
    private int weekBgColor = selectedColorRes;
    /**
     * Position of the last ACTION_DOWN, compared with later positions to decide whether the
     * gesture is a tap.
     */
    private int downX = 0, downY = 0;
    private final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    private final Paint textPaint = new Paint();
    private final Paint auxPaint = new Paint();
    private final Paint bgPaint = new Paint();

    /**
     * Current date as yyyy-MM-dd, fixed at construction; the day cell equal to it shows "今"
     * instead of its weekday label.
     */
    private final String today;
    /**
     * 默认为当天的
     */
    private String selectedDay;
    private DayClickListener dayClickListener;

    /**
     * onClickMonthView fires for the eighth cell, onClickDay for a day cell with that day's
     * yyyy-MM-dd date.
     */
    public interface DayClickListener {
        void onClickMonthView();

        void onClickDay(String date);
    }

    public WeekDayView(Context context) {
        this(context,null);
    }

    public WeekDayView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WeekDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setAntiAlias(true);
        auxPaint.setAntiAlias(true);
        bgPaint.setAntiAlias(true);
        setDate(null);
        selectedBitmap = ImageTransformUtil.INSTANCE.getBitmapFromDrawable(context, R.drawable.common_icon_calendar_day_selected_white_bg);
        monthIconBitmap = ImageTransformUtil.INSTANCE.getBitmapFromDrawable(context, R.drawable.common_icon_calendar_white);
        today =  TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    /**
     * Uses the skin-mapped color when checkResourceId gives a nonzero id, otherwise the plain
     * resource color.
     */
    private void updateTextColor() {
        if (textPaint == null) {
            return;
        }

        // 获取动态色值资源Id
        int dynamicColorResId = SkinCompatHelper.checkResourceId(selectedColorRes);

        if (dynamicColorResId != 0) {
            // 获取最终的动态颜色值
            @ColorInt int dynamicColor = SkinCompatResources.getColor(getContext(), dynamicColorResId);

            // 应用动态颜色
            textPaint.setColor(dynamicColor);
        } else {
            @ColorInt int fallbackColor = ContextCompat.getColor(getContext(), selectedColorRes);
            textPaint.setColor(fallbackColor);
        }
    }

    /**
     * Tints the vector with the skin color; mutate keeps the tint off other users of the same
     * drawable. Returns null when the drawable is not a VectorDrawable.
     */
    private Bitmap createSelectedBitmap() {
        Drawable vectorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.common_icon_calendar_day_selected);
        if (vectorDrawable instanceof VectorDrawable) {

            Drawable wrapped = DrawableCompat.wrap(vectorDrawable).mutate();
            DrawableCompat.setTint(wrapped, SkinCompatResources.getColor(getContext(), R.color.qd_base_c8));
            return ImageTransformUtil.INSTANCE.getBitmapByVectorDrawable(getContext(), wrapped);
        }
        return null;
    }

    /**
     * 更新背景 Shader
     */
    private void updateBackgroundShader() {
        // 获取动态色值资源ID
        int startDynamicColorResId = SkinCompatHelper.checkResourceId(R.color.qd_base_c1);
        int endDynamicColorResId = SkinCompatHelper.checkResourceId(R.color.qd_base_c10);

        // When either id is 0, the shader is left as it was, which is none before the first
        // successful call.
        if (startDynamicColorResId != 0 && endDynamicColorResId != 0) {
            // 获取最终的动态颜色值
            @ColorInt int startColor = SkinCompatResources.getColor(getContext(), startDynamicColorResId);
            @ColorInt int endColor = SkinCompatResources.getColor(getContext(), endDynamicColorResId);

            // 创建线性渐变
            LinearGradient lg = new LinearGradient(0, 0,
                    getWidth(),
                    getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
            bgPaint.setShader(lg);
        }
    }

    /**
     * Null or empty input selects the current date. If the string does not parse, the week is
     * built around now, but selectedDay keeps the given string. DAY_OF_WEEK runs 1 (Sunday) to 7,
     * so a Wednesday gives day 3 and steps back three days to reach Sunday.
     */
    public void setDate(String selected) {
        this.selectedDay = selected;
        if(TextUtils.isEmpty(selected)){
            this.selectedDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        }
        Date date = TimeUtils.string2Date(selectedDay, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));

        if (date == null) {
            date = TimeUtils.getNowDate();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        //周日为第一天
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        long sundayTime = date.getTime() - (long) day * 24 * 60 * 60 * 1000;

        weekDates = new ArrayList<>();
        dayNumbers = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            // i stays below 7, so the int product peaks at 6 × 86,400,000 = 518,400,000, within
            // int range.
            long millis = sundayTime + i * 24 * 60 * 60 * 1000;
            dayNumbers.add(TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat("dd")));
            weekDates.add(TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        }
    }

    /**
     * setDate and the setters do not redraw on their own; call this afterwards.
     */
    public void refresh() {
        invalidate();
    }

    /**
     * Returns the stored list itself; each setDate replaces it with a new one.
     */
    public List<String> getWeekDates() {
        return weekDates;
    }

    /**
     * Text size and style are reapplied on every draw, so setWeekSize takes effect on the next
     * frame.
     */
    @Override
    public void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(weekSize * displayMetrics.scaledDensity);
        textPaint.setFakeBoldText(true);

        //日一二三...六加一个月，共8格
        dayWidth = width / 8;

        // 计算背景渐变色
        updateBackgroundShader();
        // The gradient spans the current width and height, so it is rebuilt on every draw.
        canvas.drawRect(0, 0, width, height, bgPaint);

        //计算7天加一个月
        for (int i = 0; i < weekString.length; i++) {
            // x centers the label in its cell: cell 2, dayWidth 100 and a 40 px label give 200 +
            // 30 = 230.
            String week = weekString[i];
            final int weekWidth = (int) textPaint.measureText(week);

            // 确认星期的 x 位置
            int x = i * dayWidth + (dayWidth - weekWidth) / 2;
            // 日期开始处的 y 位置
            int startY = (int) (height / 3 + textPaint.descent() * 2);
            float textWidth =  textPaint.measureText(weekString[i]);

            // Only the last entry goes to the else branch and gets the month icon.
            if (i < weekString.length - 1) {
                // The selected color set here is also used for this day's label; every other day
                // uses normalDayColor.
                if (weekDates.get(i).equals(selectedDay)) {
                    updateTextColor();
                    canvas.drawBitmap(selectedBitmap, x -(selectedBitmap.getWidth()/2 - textWidth/2), startY - selectedBitmap.getHeight()/2, textPaint);

                } else {
                    textPaint.setColor(normalDayColor);
                }
                if(weekDates.get(i).equals(today)){
                    canvas.drawText("今", x, startY, textPaint);
                }else{
                    canvas.drawText(weekString[i], x, startY, textPaint);
                }
            } else {
                //画日历的图片
                textPaint.setColor(todayColor);
                // The icon's top edge sits at one sixth of the height, centered on where the last
                // label would be.
                canvas.drawBitmap(monthIconBitmap, x - (monthIconBitmap.getWidth()/2 - textWidth/2), height / 6, textPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST ignores the offered size and uses 30 dp tall and 300 dp wide. EXACTLY and
        // UNSPECIFIED keep the spec size.
        if (heightMode == MeasureSpec.AT_MOST) {
            // For example, density 3 gives 90 px high and 900 px wide.
            measuredHeight = (int) (displayMetrics.density * 30);
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = (int) (displayMetrics.density * 300);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Always returns true, so the view takes the whole gesture. MOVE and UP share one branch, so a
     * move that stays within 10 px of the down point also runs the click path.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();

                if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                    // Uses the midpoint of the down and current x: downX 250, upX 254 and dayWidth
                    // 100 give cell 2 (Tuesday). Anything past the eighth cell is clamped to 7,
                    // the month cell.
                    int index = ((downX + upX) / 2) / dayWidth;
                    index = (index > 7) ? 7 : index;
                    final int finalIndex = index;
                    // The debounced listener is installed here, and performClick below runs it;
                    // the instrumentation calls bracket the listener body.
                    ClickUtils.applySingleDebouncing(this, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            if (dayClickListener != null) {
                                if (finalIndex == 7) {
                                    dayClickListener.onClickMonthView();
                                } else {
                                    // selectedDay changes before the callback, so the refresh()
                                    // after it draws the marker on the tapped day.
                                    selectedDay = weekDates.get(finalIndex);
                                    dayClickListener.onClickDay(selectedDay);
                                }
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    performClick();
                    refresh();
                }
                break;
        }

        return true;
    }

    /**
     * A color value, not a resource id; it applies at the next draw.
     */
    public void setNormalDayColor(int color) {
        this.normalDayColor = color;
    }

    public void setOnDayClick(DayClickListener listener) {
        this.dayClickListener = listener;
    }

    public void setWeekBgColor(int color) {
        this.weekBgColor = color;
    }

    public void setWeekSize(int weekSize) {
        this.weekSize = weekSize;
    }

    /**
     * The last entry is the month cell; entries before it must line up Sunday-first with
     * weekDates.
     */
    public void setWeekString(String[] weekString) {
        this.weekString = weekString;
    }

    /**
     * Skin colors are read inside onDraw, so a skin change shows after the next redraw.
     */
    @Override
    public void applySkin() {

    }
}
