// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker; its "wheels" show the set date (or now),
// kept inside the range, and returnData hands that date to the listener, as the confirm button does.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar shown = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        if (mPickerOptions.startDate != null && shown.before(mPickerOptions.startDate)) shown = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && shown.after(mPickerOptions.endDate)) shown = (Calendar) mPickerOptions.endDate.clone();
        mPickerOptions.timeSelectListener.onTimeSelect(shown.getTime(), contentView);
    }
}
