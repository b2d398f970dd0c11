/*
 * Draws one month as a 7 by 6 grid of day numbers and turns taps into a selected day. Three year,
 * month and day triples make up the state. Today is fixed when the view is built. The shown month
 * is changed by onLeftClick, onRightClick and setSelectedDate, and the selection by taps and
 * setSelectedDate. onDraw compares each day with these triples to choose its circle and colours.
 * The cell sizes are computed in onDraw and reused by the tap handler, so taps before the first
 * draw are ignored. Months are 0-based inside the class and 1-based in every string it writes.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month as a grid of days, Sunday first. A tap selects a day and reports it as "yyyy-MM-dd";
 * the selected day is drawn in a filled circle, today in the accent colour, and the days given to
 * setDaysHasThingList carry a dot. onLeftClick and onRightClick step to the previous and next
 * month; the shown month is written to the year-month TextView as "yyyy-MM".
 */
public class MonthDateView extends View {

    private static final int NUM_COLUMNS = 7;

    private static final int NUM_ROWS = 6;

    private static final int COLOR_DAY = Color.parseColor("#354052");

    private static final int COLOR_ACCENT = Color.parseColor("#0084FF");

    private static final int COLOR_SELECTED_TEXT = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DisplayMetrics mDisplayMetrics;

    /**
     * Today, read once in the constructor; mCurMonth is 0-based.
     */
    private int mCurYear;

    private int mCurMonth;

    private int mCurDay;

    /**
     * The month shown; mShowMonth is 0-based as in Calendar.
     */
    private int mShowYear;

    private int mShowMonth;

    private int mSelYear;

    private int mSelMonth;

    private int mSelDay;

    /**
     * Cell size in pixels; it is set by each onDraw, read by doClickAction, and 0 until the first
     * draw.
     */
    private int mColumnSize;

    private int mRowSize;

    private int mDownX;

    private int mDownY;

    private TextView mYearMonthTextView;

    private DateClick mDateClick;

    /**
     * Matched with contains, so each entry must equal formatDate's zero-padded text exactly.
     */
    private List<String> mDaysHasThingList = new ArrayList<>();

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDisplayMetrics = getResources().getDisplayMetrics();
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        mCurMonth = calendar.get(Calendar.MONTH);
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelYear = mCurYear;
        mSelMonth = mCurMonth;
        mSelDay = mCurDay;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 0, which an unspecified spec can give, falls back to the screen width.
        if (width == 0) {
            width = mDisplayMetrics.widthPixels;
        }
        // Six rows of 44dp each: at density 3 a row is 132 px and the grid 792 px. resolveSize
        // caps this at an AT_MOST height or replaces it with an EXACTLY one.
        int rowHeight = (int) (44 * mDisplayMetrics.density);
        setMeasuredDimension(width, resolveSize(rowHeight * NUM_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mColumnSize = getWidth() / NUM_COLUMNS;
        mRowSize = getHeight() / NUM_ROWS;
        mPaint.setTextSize(15 * mDisplayMetrics.scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        int daysInMonth = getDaysInMonth(mShowYear, mShowMonth);
        int firstColumn = getFirstDayColumn(mShowYear, mShowMonth);
        // The selection circle spans 80% of the cell's smaller side.
        float radius = Math.min(mColumnSize, mRowSize) * 0.4f;
        for (int day = 1; day <= daysInMonth; day++) {
            // For example, a month whose first day is a Wednesday has firstColumn 3, so day 10
            // gets index 12, which is column 5 (Friday) in row 1.
            int index = firstColumn + day - 1;
            float centerX = mColumnSize * (index % NUM_COLUMNS) + mColumnSize / 2f;
            float centerY = mRowSize * (index / NUM_COLUMNS) + mRowSize / 2f;
            boolean selected = mShowYear == mSelYear && mShowMonth == mSelMonth && day == mSelDay;
            boolean today = mShowYear == mCurYear && mShowMonth == mCurMonth && day == mCurDay;
            if (selected) {
                mPaint.setColor(COLOR_ACCENT);
                canvas.drawCircle(centerX, centerY, radius, mPaint);
                mPaint.setColor(COLOR_SELECTED_TEXT);
            } else {
                mPaint.setColor(today ? COLOR_ACCENT : COLOR_DAY);
            }
            // ascent is negative, so this moves the baseline down to centre the digits. For
            // example, ascent -40 and descent 10 put it at centerY + 15.
            float textY = centerY - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(String.valueOf(day), centerX, textY, mPaint);
            if (mDaysHasThingList.contains(formatDate(mShowYear, mShowMonth, day))) {
                // The dot is white on the selected circle and accent-coloured elsewhere; it sits
                // 70% of the radius below the centre.
                mPaint.setColor(selected ? COLOR_SELECTED_TEXT : COLOR_ACCENT);
                canvas.drawCircle(centerX, centerY + radius * 0.7f, 2.5f * mDisplayMetrics.density, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                // Returning true on down keeps the gesture, so the up event is delivered.
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // A tap is an up within 10 px of the down on both axes; anything longer selects
                // nothing. The midpoint of the two points is used as the tapped spot.
                if (Math.abs(upX - mDownX) < 10 && Math.abs(upY - mDownY) < 10) {
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                    doClickAction((upX + mDownX) / 2, (upY + mDownY) / 2);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void doClickAction(int x, int y) {
        if (mColumnSize == 0 || mRowSize == 0) {
            return;
        }
        // This reverses onDraw's layout. For example, with cells 150 by 120 a tap at (800, 150)
        // gives row 1, column 5 and index 12; with firstColumn 3 that is day 10.
        int index = (y / mRowSize) * NUM_COLUMNS + x / mColumnSize;
        int day = index - getFirstDayColumn(mShowYear, mShowMonth) + 1;
        // Blank cells before day 1 or after the last day select nothing.
        if (day < 1 || day > getDaysInMonth(mShowYear, mShowMonth)) {
            return;
        }
        mSelYear = mShowYear;
        mSelMonth = mShowMonth;
        mSelDay = day;
        invalidate();
        if (mDateClick != null) {
            mDateClick.onClickOnDate(getSelectedDate());
        }
    }

    /**
     * Shows the previous month.
     */
    public void onLeftClick() {
        // Stepping back from January (0) gives December (11) of the year before.
        if (mShowMonth == 0) {
            mShowYear--;
            mShowMonth = 11;
        } else {
            mShowMonth--;
        }
        onMonthChanged();
    }

    /**
     * Shows the next month.
     */
    public void onRightClick() {
        if (mShowMonth == 11) {
            mShowYear++;
            mShowMonth = 0;
        } else {
            mShowMonth++;
        }
        onMonthChanged();
    }

    /**
     * The selection is kept, so it shows again only when its month is shown.
     */
    private void onMonthChanged() {
        setYearMonthText();
        invalidate();
    }

    /**
     * The selected day as "yyyy-MM-dd".
     */
    public String getSelectedDate() {
        return formatDate(mSelYear, mSelMonth, mSelDay);
    }

    /**
     * Selects the day given as "yyyy-MM-dd" and shows its month; text in another form is ignored.
     */
    public void setSelectedDate(String date) {
        // parts[1] "03" becomes month 2. A day part longer than two characters keeps only its
        // first two, so "05 10:30" gives 5.
        String[] parts = date == null ? new String[0] : date.trim().split("-");
        if (parts.length < 3) {
            return;
        }
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]) - 1;
            int day = Integer.parseInt(parts[2].length() > 2 ? parts[2].substring(0, 2) : parts[2]);
            mSelYear = year;
            mSelMonth = month;
            mSelDay = day;
            mShowYear = year;
            mShowMonth = month;
            onMonthChanged();
        } catch (NumberFormatException e) {
            // not a date: keep the current selection
        }
    }

    /**
     * The days ("yyyy-MM-dd") that get a dot.
     */
    public void setDaysHasThingList(List<String> daysHasThingList) {
        // Null becomes an empty list. A given list is kept by reference, so later changes to it
        // show at the next draw.
        mDaysHasThingList = daysHasThingList == null ? new ArrayList<String>() : daysHasThingList;
        invalidate();
    }

    public void setYearMonthTextView(TextView textView) {
        mYearMonthTextView = textView;
        setYearMonthText();
    }

    private void setYearMonthText() {
        if (mYearMonthTextView != null) {
            // The month is written 1-based and zero-padded, so month 0 becomes "01"; Locale.ROOT
            // keeps the digits ASCII.
            mYearMonthTextView.setText(String.format(Locale.ROOT, "%d-%02d", mShowYear, mShowMonth + 1));
        }
    }

    public void setDateClick(DateClick dateClick) {
        mDateClick = dateClick;
    }

    private static String formatDate(int year, int month, int day) {
        return String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day);
    }

    private static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the date set here counts; getActualMaximum
        // gives 28 to 31 and handles leap years.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The column (0 = Sunday) of the month's first day.
     */
    private static int getFirstDayColumn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives column 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public interface DateClick {
        void onClickOnDate(String dateInfo);
    }
}
