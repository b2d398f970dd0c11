// Stand-in for CalendarView (com.haibin.calendarview): keeps the shown month, the selected day, the allowed range and the
// scheme marks, and tells listeners when the month or selection changes. When the layout names a MonthView class in a
// "month_view" attribute, that view draws the shown month, and a day tapped on it becomes the selection, told to the
// listener with isClick true (outside the range, onCalendarOutOfRange).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Calendar today = new Calendar();
    private int minYear = 1971, minMonth = 1, minDay = 1;
    private int maxYear = 2055, maxMonth = 12, maxDay = 31;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = copy(today);
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
        }
        // Without a month_view attribute this stub adds no view and shows nothing, whereas the
        // library falls back to its own default month view.
        if (monthViewClass != null && !monthViewClass.isEmpty()) {
            try {
                monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
                addView(monthView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + monthViewClass, e);
            }
        }
        refresh();
    }

    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonth(); }
    public int getCurDay() { return today.getDay(); }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxYearDay;
        int shown = shownYear * 12 + shownMonth;
        if (shown < minYear * 12 + minYearMonth || shown > maxYear * 12 + maxYearMonth) {
            shownYear = maxYear;
            shownMonth = maxYearMonth;
            selected = firstDayOf(shownYear, shownMonth);
        }
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        // Setting the listener reports nothing here; the library calls onCalendarSelect(selected,
        // false) at once when the selection is in range.
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // This stub merges the new marks into those it already holds, whereas the library's
        // setSchemeDate replaces its map; marks from earlier calls stay until clearSchemeDate.
        if (schemeDates != null) schemes.putAll(schemeDates);
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    private void moveMonth(int delta) {
        int target = shownYear * 12 + (shownMonth - 1) + delta;
        int year = target / 12, month = target % 12 + 1;
        if (year * 12 + month < minYear * 12 + minMonth || year * 12 + month > maxYear * 12 + maxMonth) return;
        shownYear = year;
        shownMonth = month;
        selected = (year == today.getYear() && month == today.getMonth()) ? copy(today) : firstDayOf(year, month);
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** A day tapped on the month view. */
    void onClickDay(Calendar day) {
        int key = day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
        if (key < minYear * 10000 + minMonth * 100 + minDay || key > maxYear * 10000 + maxMonth * 100 + maxDay) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        // A tapped day of the previous or next month becomes the selection, but the shown month
        // stays and onMonthChange is not called; the library turns to that day's month.
        selected = day;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    private Calendar firstDayOf(int year, int month) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(year == minYear && month == minMonth ? Math.max(1, minDay) : 1);
        return c;
    }

    private Calendar copy(Calendar source) {
        Calendar c = new Calendar();
        c.setYear(source.getYear());
        c.setMonth(source.getMonth());
        c.setDay(source.getDay());
        return c;
    }

    /** Six weeks from the Sunday on or before the 1st, with the scheme marks applied. */
    private void refresh() {
        if (monthView == null) return;
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(shownYear, shownMonth - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(cursor.get(java.util.Calendar.YEAR));
            day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setSchemeColor(scheme.getSchemeColor());
                day.setScheme(scheme.getScheme());
            }
            days.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setup(days, selected);
    }
}
