// Stand-in for CalendarView (com.haibin.calendarview): the layout that folds the month view into a week row; it keeps
// whether it is expanded.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        if (expanded) return false;
        expanded = true;
        requestLayout();
        return true;
    }

    public boolean shrink() {
        if (!expanded) return false;
        expanded = false;
        requestLayout();
        return true;
    }
}
