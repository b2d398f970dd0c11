// Stand-in for Android-PickerView (com.bigkoo.pickerview): an options picker; its one wheel column lists the options
// handed in (an IPickerViewData's own text), starts on the selected one, and returnData hands the option the wheel
// shows to the listener, as the confirm button does.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items = new ArrayList<>();
    private NumberPicker wheel1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        this.options1Items = optionsItems == null ? new ArrayList<>() : optionsItems;
        if (wheel1 == null) wheel1 = addColumn("optionspicker");
        if (wheel1 != null && !options1Items.isEmpty()) {
            String[] texts = new String[options1Items.size()];
            for (int i = 0; i < texts.length; i++) {
                T item = options1Items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            showChoices(wheel1, 0, texts);
        }
        setSelectOptions(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = Math.max(0, Math.min(option1, Math.max(0, options1Items.size() - 1)));
        if (wheel1 != null && !options1Items.isEmpty()) wheel1.setValue(mPickerOptions.option1);
    }

    public void returnData() {
        if (wheel1 != null && !options1Items.isEmpty()) mPickerOptions.option1 = wheel1.getValue();
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mPickerOptions.option1, 0, 0, contentView);
        }
    }
}
