/*
 * Helpers for the pass pages. They post a string onto a LiveBus channel, turn the codes "1" and
 * "2" into localized labels, and decide whether a detail section is shown. That decision depends
 * on passStatus and on the pictures of the first pass record.
 */
package com.taldabex.property.open.common

import android.content.Context
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailResultBean

object OpenUtils {
    /**
     * Sets the value on the channel that getOrCreate returns for type, so observers of the same
     * key receive it.
     */
    fun sendEdit(type: String, value: String) {
        LiveBus.getInstance().getOrCreate(type, String::class.java).value = value
 }

    /**
     * Any code other than "1" or "2" gives an empty string, and getPersonTypeString below does the
     * same.
     */
    fun getSourceString(context: Context,type:String):String{
        return when(type){
            "1" -> context.getString(R.string.qd_open_detail_person_type1)
            "2" -> context.getString(R.string.qd_open_detail_person_type2)
            else -> ""
        }
    }

    fun getPersonTypeString(context: Context,type:String):String{
        return when(type){
            "1" -> context.getString(R.string.qd_open_person_drc1)
            "2" -> context.getString(R.string.qd_open_person_drc2)
            else -> ""
        }
    }

    /**
     * With status "3", both photo sections and the remark follow isOpenTime. With any other
     * status, a photo section needs a non-empty picture on the first record, the remark is hidden,
     * and the record section shows when there is at least one record. For example, status "2" with
     * one record whose vehiclePic is empty shows the record section but not the car photo.
     */
    fun isShow(result: OpDetailResultBean?, type:Int,isOpenTime:Boolean):Boolean{
        // A null result or a null list counts as zero records, so get(0) below runs only when a
        // first record exists.
        val listSize = result?.passRecordsDTOList?.size?:0
        return when(type){
            OpenConstant.TYPE_CAR_PHOTO ->{
                if (result?.passStatus == "3"){
                    isOpenTime
                }else if (listSize >0 && !result?.passRecordsDTOList?.get(0)?.vehiclePic.isNullOrEmpty()){
                    true
                }else{
                    false
                }
            }
            OpenConstant.TYPE_RECORD ->{
                if (result?.passStatus!="3" && listSize>0){
                    true
                }else{
                    false
                }
            }
            OpenConstant.TYPE_REMARK ->{
                if (result?.passStatus=="3") isOpenTime else false
            }
            OpenConstant.TYPE_THING_PHOTO ->{
                if (result?.passStatus == "3"){
                    isOpenTime
                }else{
                    (listSize >0 && !result?.passRecordsDTOList?.get(0)?.itemPic.isNullOrEmpty())
                }
            }
            else -> false
        }
    }
}
