// Stand-in for Android-PickerView (com.contrarywind): an option that supplies its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
