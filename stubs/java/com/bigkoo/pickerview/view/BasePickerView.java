// Stand-in for Android-PickerView (com.bigkoo.pickerview): the stand-in inflates the caller's layout (so its buttons are
// wired as usual), fills the container that layout holds for the wheels (`optionspicker` or `timepicker`) with one
// column a choice, each a wheel turned by touch (Android's NumberPicker), and, as the library does for a picker that
// is not a dialog, shows it at the bottom of its activity's window while it is shown.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected View contentView;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        if (options.layoutRes != 0 && options.context != null) {
            contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
            if (contentView.getBackground() == null) contentView.setBackgroundColor(options.bgColorWheel);
            if (options.customListener != null) options.customListener.customLayout(contentView);
        }
    }

    /** A new wheel column in the container of this name that the caller's layout holds, or null when it holds none. */
    protected NumberPicker addColumn(String container) {
        if (contentView == null) return null;
        ViewGroup holder = contentView.findViewById(contentView.getResources().getIdentifier(container, "id", contentView.getContext().getPackageName()));
        if (holder == null) return null;
        NumberPicker column = new NumberPicker(contentView.getContext());
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);    // turned, not typed into
        holder.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    /** Shows these texts on the column for the values min, min + 1, ..., keeping the shown value inside them. */
    protected void showChoices(NumberPicker column, int min, String[] texts) {
        column.setDisplayedValues(null);
        column.setMinValue(min);
        column.setMaxValue(min + texts.length - 1);
        column.setDisplayedValues(texts);
        column.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    public void show() {
        showing = true;
        if (contentView != null && contentView.getParent() == null && mPickerOptions.context instanceof Activity) {
            ((ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView()).addView(contentView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
        if (contentView != null && contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
    }
}
