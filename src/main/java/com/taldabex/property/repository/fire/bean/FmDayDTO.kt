/*
 * Carries one day's colour, label and order list through Android Parcels. writeToParcel puts a 0/1
 * presence flag before the colour and before the list, and createFromParcel reads them back in the
 * identical order, so the two must change together. Each order is serialised by FmDayOrderBean
 * itself.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable

data class FmDayDTO(
  var color: Int? = 0,
  var day: String? = "",
  var orderList: ArrayList<FmDayOrderBean>?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (color == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(color!!)
    }
    dest.writeString(day)
    if (orderList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The list length precedes the items so the reader knows how many orders to read.
      orderList?.size?.let { dest.writeInt(it) }
      orderList?.forEach { it.writeToParcel(dest, flags) }
    }
  }

  companion object CREATOR : Parcelable.Creator<FmDayDTO> {
    override fun createFromParcel(parcel: Parcel): FmDayDTO {
      return FmDayDTO(
          if (parcel.readInt() == 0) null
          else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null
          else parcel.readInt().let { size ->
            ArrayList<FmDayOrderBean>(size).apply {
              repeat(size) {
                add(FmDayOrderBean.CREATOR.createFromParcel(parcel))
              }
            }
          }
      )
    }

    override fun newArray(size: Int): Array<FmDayDTO?> {
      return arrayOfNulls(size)
    }
  }
}
