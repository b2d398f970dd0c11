// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker is a device UI; the stand-in inflates the caller's
// layout (so its buttons are wired as usual) and only keeps whether it is shown.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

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
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }
}
