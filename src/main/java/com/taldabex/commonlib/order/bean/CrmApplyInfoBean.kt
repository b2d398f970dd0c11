/*
 * Carries text fields and an optional attachment list between Android components through a
 * hand-written Parcelable, so writeToParcel and createFromParcel must handle the same fields in
 * the same order: three strings, the attachment block, then two strings.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.taldabex.commonlib.bean.AttachBean
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Crm申请信息
 *
 */
data class CrmApplyInfoBean(
    var hangLongTime: String?,
    var hangTime: String?,
    var memo: String?, //描述
    var attachFileBOS: ArrayList<AttachBean>?, //附件
    var applyUserName: String?, //申请人
    var applyTime: String?, // 申请时间

):Parcelable {
    companion object{
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CrmApplyInfoBean> {
            override fun createFromParcel(source: Parcel): CrmApplyInfoBean {
                return CrmApplyInfoBean(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                            // size followed by the raw attachments, no per-item markers
                            val size = source.readInt()
                            val list = ArrayList<AttachBean>(size)
                            repeat(size) {
                                // Each item is read with AttachBean's own creator, which mirrors
                                // its writeToParcel call on the write side.
                                list.add(parcelableCreator<AttachBean>().createFromParcel(source))
                            }
                            list
                        },
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<CrmApplyInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(hangLongTime)
            writeString(hangTime)
            writeString(memo)
            val attachList = attachFileBOS
            if (attachList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(attachList.size)
                for (bean in attachList) {
                    bean.writeToParcel(this, flags)
                }
            }
            writeString(applyUserName)
            writeString(applyTime)
        }
    }



}
