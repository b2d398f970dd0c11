/*
 * Holds the bindable state for a problem report form: title, description, type and executor names,
 * a photo list shown through an image adapter, and a live character counter. The view binds to
 * these fields and commands. Submitting checks only that a type name is set, and shows a warning
 * if it is not. The initial title and description come from app string resources.
 */
package com.taldabex.property.qm.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.property.qm.R
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper

/**
 * 问题记录 问题上报 VM
 *
 */
class QmProblemRecordViewModel : BaseViewModel<BaseViewModel2>() {


    /**
     * 标题
     */
    val orderTitle = ObservableField<String>()

    /**
     * 描述
     */
    private val orderDesc = ObservableField<String>()

    /**
     * 工单类型名称
     */
    val orderTypeName = ObservableField<String>()

    /**
     * 执行人名称
     */
    val executorName = ObservableField<String>()

    /**
     * 照片列表
     */
    private var imgList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * Must stay below imgList, because property initializers run in declaration order.
     */
    var imageAdapter: CommonImageAdapter = CommonImageAdapter(imgList)
    var imageLayoutManager: GridLayoutManager? = null

    /**
     * 当前输入数量
     */
    var currentInputNum = ObservableField<String>("0/100")
    /**
     * The counter text is rebuilt from the edited string's length on each change, e.g. 12
     * characters gives "12/100".
     */
    val mEditChanged: TextWatcher = OrderViewHelper.createTextWatcher { editString ->
        currentInputNum.set(String.format("%d/100", editString.length))
    }

    /**
     * 点击问题类型
     */
    val onOrderTypeClick = Command<View> { _ ->

    }

    /**
     * 选择执行人
     */
    val onSelectExecutorClick = Command<View> { _ ->

    }

    /**
     * 提交
     */
    val onSubmitClick = Command<View> { _ ->
        if (orderTypeName.get().isNullOrEmpty()) {//工单类型
            // A null or empty type name triggers the required-fields warning.
            ToastHelper.showWarningText(
                Utils.getApp().getString(R.string.common_please_complete_the_required_fields)
            )
        }
    }


    /**
     * Runs after all property initializers above, so both fields already exist when set.
     */
    init {
        //初始化标题
        orderTitle.set(Utils.getApp().getString(R.string.qm_standard_inspection_title))
        orderDesc.set(Utils.getApp().getString(R.string.common_standard_inspection))
    }
}
