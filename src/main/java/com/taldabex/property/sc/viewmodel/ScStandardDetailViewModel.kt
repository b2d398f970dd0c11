/*
 * Holds observable fields for a standard detail view: point name and address, title, description,
 * an image tag resource id and remark text. These start as null. The four visibility flags start
 * as false.
 */
package com.taldabex.property.sc.viewmodel

import androidx.databinding.ObservableField

import com.taldabex.base.viewModel.BaseViewModel

import app.base.repo.BaseViewModel2

class ScStandardDetailViewModel : BaseViewModel<BaseViewModel2>() {

    val pointName = ObservableField<String>() //点位名称
    val addressDesc = ObservableField<String>() //点位地址

    val orderTitle = ObservableField<String>()  //巡检主题
    val orderDesc = ObservableField<String>() //巡检描述
    val orderImageTagRes = ObservableField<Int>() //巡检标签
    val dividerLineVisible = ObservableField<Boolean>(false)

    //巡检问题描述
    var remark = ObservableField<String>()

    //巡检问题图片布局是否显示
    var photoLayoutVisible = ObservableField<Boolean>(false)
    //巡检问题描述布局是否显示
    var remarkLayoutVisible = ObservableField<Boolean>(false)
    //水平线是否显示
    var middleDividerVisible = ObservableField<Boolean>(false)
}
