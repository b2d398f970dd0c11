/*
 * Holds one equipment record that Moshi can decode from JSON through a generated adapter and that
 * Android can carry between components as a Parcel. The Parcel constructor reads values in exactly
 * the order writeToParcel writes them. Nullable Booleans and lists are written with a leading
 * presence flag. The CREATOR companion links the two sides so the framework can rebuild instances.
 * Adding, removing or reordering a property means changing the reader and the writer together.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's generated adapter maps JSON keys to the constructor parameters, so viewState and
 * viewStateDesc may be missing from the JSON and fall back to null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FmEquipmentDetail(
    var id: String?,
    var communityId: String?,
    var communityName: String?,
    var equipmentCode: String?,
    var equipmentType: String?,
    var spaceDesc: String?,
    var name: String?,
    var remark: String?,
    var equipmentClsId: String?,
    var equipmentClsName: String?,
    var spaceId: String?,
    var spaceName: String?,
    var model: String?,
    var brand: String?,
    var monitor: Boolean?,
    var generateQrCode: Boolean?,
    var qrCode: String?,
    var qrCodeUrl: String?,
    var state: String?,
    var stateDesc: String?,
    var workStateDesc: String?,
    var tenantId: String?,
    var viewState: String? = null,
    var viewStateDesc: String? = null,
    var precutFieldList: List<FmEquipmentFieldBean>?,
    var equipmentPrecutFieldBOList: List<EquipmentFieldBean>?


) : Parcelable {
    /**
     * Values are read in the same sequence writeToParcel wrote them. Reading one out of order
     * would shift every later value onto the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A leading 0 means monitor was null. Otherwise a second int holds the value, so the
            // pair 1,0 decodes to false.
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag restores null, which keeps it distinct from an empty list. An empty list
            // arrives as flag 1 followed by size 0.
            if (it == 0) {
                null
            } else {
                arrayListOf<FmEquipmentFieldBean>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // Elements are built through parcelize's generated creator, while the
                        // second list uses EquipmentFieldBean's own CREATOR. Each must consume
                        // exactly what that element's writeToParcel produced.
                        add(parcelableCreator<FmEquipmentFieldBean>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                arrayListOf<EquipmentFieldBean>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(EquipmentFieldBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    /**
     * Strings go in directly. Each nullable Boolean and list is written as a 0 or 1 presence flag
     * followed by its payload, matching the reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(communityId)
        parcel.writeString(communityName)
        parcel.writeString(equipmentCode)
        parcel.writeString(equipmentType)
        parcel.writeString(spaceDesc)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(equipmentClsId)
        parcel.writeString(equipmentClsName)
        parcel.writeString(spaceId)
        parcel.writeString(spaceName)
        parcel.writeString(model)
        parcel.writeString(brand)
        if (monitor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is reached only when monitor is non-null, so true is written as the pair 1,1.
            parcel.writeInt(if (monitor!!) 1 else 0)
        }
        if (generateQrCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (generateQrCode!!) 1 else 0)
        }
        parcel.writeString(qrCode)
        parcel.writeString(qrCodeUrl)
        parcel.writeString(state)
        parcel.writeString(stateDesc)
        parcel.writeString(workStateDesc)
        parcel.writeString(tenantId)
        parcel.writeString(viewState)
        parcel.writeString(viewStateDesc)
        if (precutFieldList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many to consume before the
            // next list's flag.
            parcel.writeInt(precutFieldList!!.size)
            precutFieldList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (equipmentPrecutFieldBOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equipmentPrecutFieldBOList!!.size)
            equipmentPrecutFieldBOList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are included in the written
     * content.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FmEquipmentDetail> {
        override fun createFromParcel(parcel: Parcel): FmEquipmentDetail {
            return FmEquipmentDetail(parcel)
        }

        /**
         * The framework fills this array of nulls with the requested size when it unparcels arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<FmEquipmentDetail?> {
            return arrayOfNulls(size)
        }
    }

}
