/*
 * Carries one form item, with its rule, media and evaluation rules, across Android Parcel
 * boundaries using hand-written serialization. writeToParcel writes every field in a fixed order.
 * Each nullable Int, the nested rule bean and both lists are preceded by a 1/0 presence flag, and
 * the lists also by their size. CREATOR.createFromParcel reads the same sequence back and rebuilds
 * the object through the constructor. The two methods must change together: adding, dropping or
 * reordering a field in only one of them shifts every later read.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.luck.picture.lib.entity.LocalMedia
import androidx.annotation.Keep

/**
 * Only isRequired and the fields from localMediaList onward have defaults, so callers must pass
 * name, type, subsidiaryDTO, rulesScore and rulesType.
 */
@Keep
data class RvFormBean(
    var name: String?,
    var type: Int,
    var isRequired: Int? = 0,
    var subsidiaryDTO: RvFormRuleBean?,
    var rulesScore: Int?,
    var rulesType: Int?,
    var localMediaList: ArrayList<LocalMedia>? = null,
    var createTime: String? = null,
    var creatorUid: String? = null,
    var evaluationRulesList: ArrayList<RvFormEvaluationRuleBean>? = null,
    var id: String? = null,
    var isChecked: String? = null,
    var isDel: String? = null,
    var isInitialization: String? = null,
    var modifiedTime: String? = null,
    var modifiedUid: String? = null,
    var module: String? = null,
    var refId: String? = null,
    var relesDisplay: String? = null,
    var sortCode: String? = null,
    var subsidiaryRuleStr: String? = null,
    var tenantId: String? = null,
) : Parcelable {


    /**
     * Returns 0, declaring no special objects such as file descriptors in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeInt(type)
            // A nullable Int is written as a flag and then its value. isRequired = 5 writes 1 and
            // then 5, while null writes only 0, so the reader must check the flag before reading a
            // value.
            isRequired?.let {
                parcel.writeInt(1)
                writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            // The rule bean writes its own fields inline instead of going through writeParcelable,
            // so no class name is recorded and the reader must call RvFormRuleBean's creator
            // directly.
            subsidiaryDTO?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }
            rulesScore?.let {
                parcel.writeInt(1)
                writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            rulesType?.let {
                parcel.writeInt(1)
                writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            // The list is written as flag, size, then items. Two media items give 1, 2, item,
            // item. writeParcelable stores each item's class name, which is why the reader passes
            // a class loader.
            localMediaList?.let {
                parcel.writeInt(1)
                writeInt(it.size)
                it.forEach { local ->
                    writeParcelable(local, flags)
                }
            } ?: run {
                parcel.writeInt(0)
            }
            writeString(createTime)
            writeString(creatorUid)
            // The evaluation rules are written inline like the rule bean: flag, count, then each
            // rule's own fields.
            evaluationRulesList?.let {
                parcel.writeInt(1)
                writeInt(it.size)
                it.forEach { rule ->
                    rule.writeToParcel(parcel, flags)
                }
            } ?: run {
                parcel.writeInt(0)
            }
            // These twelve strings must be read back in exactly this order.
            writeString(id)
            writeString(isChecked)
            writeString(isDel)
            writeString(isInitialization)
            writeString(modifiedTime)
            writeString(modifiedUid)
            writeString(module)
            writeString(refId)
            writeString(relesDisplay)
            writeString(sortCode)
            writeString(subsidiaryRuleStr)
            writeString(tenantId)
        }

    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<RvFormBean> {
        // Null media entries are kept as read, like the written list had them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RvFormBean {
            return parcel.run {
                val name = readString()
                val type = readInt()
                var isRequired: Int? = null
                // A nonzero flag means a value follows. A zero flag leaves the field null, so a
                // written null comes back as null rather than the constructor default of 0.
                if (readInt() != 0) {
                    isRequired = readInt()
                }
                var subsidiaryDTO: RvFormRuleBean? = null
                if (readInt() != 0) {
                    // parcelableCreator finds RvFormRuleBean's creator, which reads the fields
                    // written inline by the rule bean's writeToParcel.
                    subsidiaryDTO = parcelableCreator<RvFormRuleBean>().createFromParcel(parcel)
                }
                var rulesScore: Int? = null
                if (readInt() != 0) {
                    rulesScore = readInt()
                }

                var rulesType: Int? = null
                if (readInt() != 0) {
                    rulesType = readInt()
                }
                var localMediaList: ArrayList<LocalMedia>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    // A size of 0 still produces an empty list rather than null, because the flag
                    // was 1.
                    localMediaList = ArrayList(size)
                    for (index in 0 until size) {
                        // The loader resolves the class name that writeParcelable recorded for
                        // each item.
                        val local =
                            parcel.readParcelable<LocalMedia>(RvFormBean::class.java.classLoader)
                        (localMediaList as ArrayList<LocalMedia?>).add(local)
                    }
                }
                val createTime = readString()
                val creatorUid = readString()
                var evaluationRulesList: ArrayList<RvFormEvaluationRuleBean>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    evaluationRulesList = ArrayList(size)
                    for (index in 0 until size) {
                        // Each rule must consume exactly the fields it wrote, or every following
                        // read is misaligned.
                        evaluationRulesList.add(RvFormEvaluationRuleBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val id = readString()
                val isChecked = readString()
                val isDel = readString()
                val isInitialization = readString()
                val modifiedTime = readString()
                val modifiedUid = readString()
                val module = readString()
                val refId = readString()
                val relesDisplay = readString()
                val sortCode = readString()
                val subsidiaryRuleStr = readString()
                val tenantId = readString()
                // Named arguments pass every field as read, so the defaults for isRequired and the
                // later fields are never used here.
                RvFormBean(
                    name = name,
                    type = type,
                    isRequired = isRequired,
                    subsidiaryDTO = subsidiaryDTO,
                    rulesScore = rulesScore,
                    rulesType = rulesType,
                    localMediaList = localMediaList,
                    createTime = createTime,
                    creatorUid = creatorUid,
                    evaluationRulesList = evaluationRulesList,
                    id = id,
                    isChecked = isChecked,
                    isDel = isDel,
                    isInitialization = isInitialization,
                    modifiedTime = modifiedTime,
                    modifiedUid = modifiedUid,
                    module = module,
                    refId = refId,
                    relesDisplay = relesDisplay,
                    sortCode = sortCode,
                    subsidiaryRuleStr = subsidiaryRuleStr,
                    tenantId = tenantId,
                )
            }

        }

        /**
         * Returns an array of the requested size filled with null, used when a Parcel reads an
         * array of this type.
         */
        override fun newArray(size: Int): Array<RvFormBean?> {
            return arrayOfNulls(size)
        }
    }
}
