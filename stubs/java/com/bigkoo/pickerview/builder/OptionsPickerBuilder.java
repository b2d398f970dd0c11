// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the settings of an options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * isDialog, text size, divider colour, centre text colour and centre-label are only stored here;
 * the stub's picker views read none of them, and always dock at the bottom rather than showing as
 * a dialog as the library can.
 */
public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    public OptionsPickerBuilder setCyclic(boolean cyclic) { options.cyclic = cyclic; return this; }
    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) { options.isCenterLabel = isCenterLabel; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { options.textSizeContent = size; return this; }
    public OptionsPickerBuilder setBgColor(int color) { options.bgColorWheel = color; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1) { options.option1 = option1; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
