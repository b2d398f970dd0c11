package com.taldabex.property.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//我的-个人信息
@Parcelize
data class MineData(val empInfoDTO: EmpInfoDTO) : Parcelable
