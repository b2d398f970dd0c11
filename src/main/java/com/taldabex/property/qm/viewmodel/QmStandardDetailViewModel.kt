package com.taldabex.property.qm.viewmodel

import androidx.databinding.ObservableField
import com.taldabex.base.viewModel.BaseViewModel
import app.base.repo.BaseViewModel2

/**
 * 品质标准问题记录等详情页
 *
 */
class QmStandardDetailViewModel : BaseViewModel<BaseViewModel2>() {


    /**
     * 标题
     */
    val orderTitle = ObservableField<String>()

    /**
     * 描述
     */
    val orderDesc = ObservableField<String>()

    /**
     * 标签图片资源
     */
    val orderImageTagRes = ObservableField<Int>()

    /**
     * 分割线
     */
    val dividerLineVisible = ObservableField<Boolean>(false)


    /**
     *备注内容
     */
    var remark: ObservableField<String> = ObservableField<String>()

    /**
     * 照片布局可见性
     */
    var photoLayoutVisible = ObservableField<Boolean>(false)

    /**
     * 备注布局可见性
     */
    var remarkLayoutVisible = ObservableField<Boolean>(false)

    /**
     * 中间分割线
     */
    var middleDividerVisible = ObservableField<Boolean>(false)
}
