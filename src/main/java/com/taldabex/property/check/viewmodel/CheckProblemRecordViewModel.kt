/*
 * Backs a problem-record form with bindable fields for order type, executor and description, a
 * typed-length counter and an image grid adapter over a local media list. The init block fills the
 * title and description from string resources. Submit checks that an order type name is set before
 * going further.
 */
package com.taldabex.property.check.viewmodel

import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.property.check.R

import com.blankj.utilcode.util.Utils
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper

class CheckProblemRecordViewModel : BaseViewModel<BaseViewModel2>() {

    var imageLayoutManager : GridLayoutManager? = null

    //工单名称
    private val orderTitle  = ObservableField<String>()

    //工单描述
    private val orderDesc=ObservableField<String>()

    //工单类型名称
    val orderTypeName  = ObservableField<String>()

    //执行人
    val executorName = ObservableField<String>()

    //图片列表
    private var imgList = ArrayList<LocalMedia>()
    /**
     * The adapter is built over imgList, so this list holds the media items the grid uses.
     */
    var imageAdapter = CommonImageAdapter(imgList)

    //当前输入框字数
    var currentInputNum = ObservableField("0/100")

    /**
     * Each text change rewrites the counter from the current length. For example, 25 characters
     * shows "25/100". This code only displays the 100 and does not enforce it as a limit.
     */
    val mEditChanged: TextWatcher =
        OrderViewHelper
            .createTextWatcher {
                currentInputNum.set(String.format("%d/100", it.length))
            }

    /**
     * Runs after the field initializers above, so both fields already exist when they are set
     * here.
     */
    init {
        orderTitle.set(Utils.getApp().getString(R.string.check_order_spot_check_title))
        orderDesc.set(Utils.getApp().getString(R.string.common_standard_inspection))
    }

    //工单类型点击
    val onOrderTypeClick = Command<View> { _ ->

    }

    //执行人点击
    val onSelectExecutorClick = Command<View> { _ ->

    }

    //提交按钮点击
    val onSubmitClick = Command<View> { _ ->
        if (orderTypeName.get().isNullOrEmpty()) {
            // With a null or empty type name, the user gets a warning toast and nothing after this
            // check runs.
            ToastHelper.showWarningText(Utils.getApp().getString(R.string.common_please_complete_the_required_fields))
            return@Command
        }
    }
}
