/*
 * An age option for a picker wheel that carries a numeric code and the text the picker displays.
 */
package com.taldabex.property.mine.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AgeTypes(
    var ageType: Int,
    var desc: String
) :
    Parcelable, IPickerViewData {

    override fun getPickerViewText(): String {
        return desc
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
