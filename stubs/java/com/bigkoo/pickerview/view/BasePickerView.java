// Stand-in for Android-PickerView (com.bigkoo.pickerview): the stand-in inflates the caller's layout (so its buttons are
// wired as usual) and, as the library does for a picker that is not a dialog, shows it at the bottom of its activity's
// window while it is shown.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected View contentView;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        if (options.layoutRes != 0 && options.context != null) {
            contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
            if (options.customListener != null) options.customListener.customLayout(contentView);
        }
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
