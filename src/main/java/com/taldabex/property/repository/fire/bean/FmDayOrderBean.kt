/*
 * Describes one order with its identifiers, space, planned and finish times, interval type, state,
 * handler and template, and writes it to a Parcel. Strings are written directly, while each
 * nullable number gets a 0/1 presence flag. createFromParcel must read fields in exactly the
 * writing order, or every later value shifts.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable

data class FmDayOrderBean(
  var id: String? = "",
  var code: String? = "",
  var memo: String? = "",
  var spaceName: String? = "",
  var planStartTime: Long?,
  var planEndTime: Long?,
  var finishTime: Long?,
  var intervalType: Int?,
  var state: Int?,
  var handlerName: String?,
  var templateName: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(code)
    dest.writeString(memo)
    dest.writeString(spaceName)
    // For example, a null planStartTime writes only 0, while 1700 writes 1 and then the long 1700;
    // the reader checks the flag before it reads the long.
    if (planStartTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(planStartTime!!)
    }
    if (planEndTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(planEndTime!!)
    }
    if (finishTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(finishTime!!)
    }
    // The Int fields use the same flag scheme, but write the value with writeInt.
    if (intervalType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(intervalType!!)
    }
    if (state == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(state!!)
    }
    dest.writeString(handlerName)
    dest.writeString(templateName)
  }

  companion object CREATOR: Parcelable.Creator<FmDayOrderBean> {
    override fun createFromParcel(parcel: Parcel): FmDayOrderBean {
      // Arguments follow constructor order, which matches the write order above.
      return FmDayOrderBean(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null
          else parcel.readLong(),
          if (parcel.readInt() == 0) null
          else parcel.readLong(),
          if (parcel.readInt() == 0) null
          else parcel.readLong(),
          if (parcel.readInt() == 0) null
          else parcel.readInt(),
          if (parcel.readInt() == 0) null
          else parcel.readInt(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<FmDayOrderBean?> {
      return arrayOfNulls(size)
    }
  }
}
