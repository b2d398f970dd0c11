/*
 * Stores the answer to one CRM form field in a typed slot and moves it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and puts an int flag (0 absent, 1 present)
 * before the image list, each bean and the appointment time. createFromParcel reads them back in
 * the same order, using those flags. A change to field order or flag layout has to be made in both
 * methods.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.parcelableCreator

data class CrmFormValue(
    var stringValue: String? = null,
    var stringArrayValue: ArrayList<String>? = null,
    var imageValue: ArrayList<LocalMedia>? = null,
    var locationValue: CrmReportLocationBean? = null,
    var equipmentValue: CrmEquipmentBean? = null,
    var assignerValue: CrmPersonBean? = null,
    var appointmentValue: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stringValue)
        parcel.writeStringList(stringArrayValue)
        // The image list is written as a flag, then a count, then each item, so two images give 1,
        // 2, item, item.
        when (imageValue) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(imageValue!!.size)
                imageValue!!.forEach { item ->
                    parcel.writeParcelable(item, flags)
                }
            }
        }
        when (locationValue) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The bean writes its fields inline with no type tag, so the reader must call that
                // bean's own CREATOR at the same position.
                locationValue!!.writeToParcel(parcel, flags)
            }
        }
        when (equipmentValue) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                equipmentValue!!.writeToParcel(parcel, flags)
            }
        }
        when (assignerValue) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                assignerValue!!.writeToParcel(parcel, flags)
            }
        }
        when (appointmentValue) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // A present appointment takes two entries, flag 1 and then the long.
                parcel.writeLong(appointmentValue!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CrmFormValue> {
        /**
         * Reads run in exactly the order writeToParcel wrote them. A mismatch shifts every later
         * read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): CrmFormValue {
            return CrmFormValue(
                parcel.readString(),
                parcel.createStringArrayList(),
                //imageValue
                when (parcel.readInt()) {
                    // Only 0 means absent. Any other flag value is read as present.
                    0 -> null
                    else -> {
                        val count = parcel.readInt()
                        ArrayList<LocalMedia>(count).apply {
                            for (i in 0 until count) {
                                // The class loader of CrmFormValue is passed so that the
                                // LocalMedia type can be resolved while reading.
                                add(parcel.readParcelable<LocalMedia>(CrmFormValue::class.java.classLoader)!!)
                            }
                        }
                    }
                },
                //locationValue
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        CrmReportLocationBean.CREATOR.createFromParcel(parcel)
                    }
                },
                //equipmentValue
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        CrmEquipmentBean.CREATOR.createFromParcel(parcel)
                    }
                },
                //assignerValue
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // This creator comes from kotlinx.parcelize for CrmPersonBean, not from a
                        // hand-written CREATOR field.
                        parcelableCreator<CrmPersonBean>().createFromParcel(parcel)
                    }
                },
                //appointmentValue
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        parcel.readLong()
                    }
                }
            )
        }

        /**
         * Parcelable arrays are allocated here with null entries.
         */
        override fun newArray(size: Int): Array<CrmFormValue?> {
            return arrayOfNulls(size)
        }
    }
}
