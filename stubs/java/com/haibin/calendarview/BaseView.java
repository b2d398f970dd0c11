// Stand-in for CalendarView (com.haibin.calendarview): the cell grid that MonthView and WeekView draw, seven columns wide,
// with the paints and sizes their subclasses read.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    Calendar mSelectedCalendar;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Text size and colours are fixed here, whereas the library sets these paints from the
        // CalendarView's attributes.
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
            paint.setFakeBoldText(true);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
    }

    /** Days this view shows and the one that is selected. */
    public void setup(List<Calendar> items, Calendar selected) {
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        mSelectedCalendar = selected;
        requestLayout();
        invalidate();
    }

    protected final boolean isSelected(Calendar calendar) {
        return calendar != null && calendar.equals(mSelectedCalendar);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell height here is the view's height divided by the rows (42 days give (42 + 6) / 7 = 6
        // rows), whereas the library takes a fixed item height from its attributes.
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        mItemWidth = w / 7;
        mItemHeight = h / rows;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    protected void onPreviewHook() {
    }
}
