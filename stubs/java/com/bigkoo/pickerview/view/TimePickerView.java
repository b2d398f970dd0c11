// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker; one wheel column for each field its type
// asks for (year, month, day, hour, minute, second, each with its label), starting on the set date (or now) kept
// inside the range, each column offering only the values that keep the date inside the range, and returnData hands
// the date the wheels show to the listener, as the confirm button does.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private final Calendar shown;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        shown = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        keepInRange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= mPickerOptions.type.length || !mPickerOptions.type[i] || (columns[i] = addColumn("timepicker")) == null) continue;
            final int field = i;
            columns[i].setOnValueChangedListener((column, before, value) -> {
                set(field, value);
                keepInRange();
                showColumns();
            });
        }
        showColumns();
    }

    /** Sets one field of the shown date, the day kept inside its month (31 January turned to February is its 28th or 29th). */
    private void set(int field, int value) {
        int day = shown.get(Calendar.DAY_OF_MONTH);
        shown.set(Calendar.DAY_OF_MONTH, 1);
        shown.set(FIELDS[field], value);
        shown.set(Calendar.DAY_OF_MONTH, FIELDS[field] == Calendar.DAY_OF_MONTH ? value : Math.min(day, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void keepInRange() {
        if (mPickerOptions.startDate != null && shown.before(mPickerOptions.startDate)) shown.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        if (mPickerOptions.endDate != null && shown.after(mPickerOptions.endDate)) shown.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
    }

    /** Each column's values: all of its field, but where the fields before it are those of the range's start (end), from (to) the start's (end's). */
    private void showColumns() {
        boolean atStart = mPickerOptions.startDate != null, atEnd = mPickerOptions.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int min = i == 0 ? 1900 : shown.getActualMinimum(FIELDS[i]), max = i == 0 ? 2100 : shown.getActualMaximum(FIELDS[i]);
            if (atStart) min = mPickerOptions.startDate.get(FIELDS[i]);
            if (atEnd) max = mPickerOptions.endDate.get(FIELDS[i]);
            if (columns[i] != null) {
                String[] texts = new String[max - min + 1];
                String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
                for (int v = min; v <= max; v++) texts[v - min] = (FIELDS[i] == Calendar.MONTH ? v + 1 : v) + label;
                if (columns[i].getMinValue() != min || columns[i].getMaxValue() != max || columns[i].getDisplayedValues() == null) showChoices(columns[i], min, texts);
                columns[i].setValue(shown.get(FIELDS[i]));
            }
            atStart = atStart && shown.get(FIELDS[i]) == mPickerOptions.startDate.get(FIELDS[i]);
            atEnd = atEnd && shown.get(FIELDS[i]) == mPickerOptions.endDate.get(FIELDS[i]);
        }
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(shown.getTime(), contentView);
    }
}
