/*
 * Holds the form state for recording a problem as observable fields for data binding: title,
 * description, type, assignee and a typed-character counter. An image grid adapter sits over a
 * media list. The init block fills the title and description from string resources. The text
 * watcher rewrites the counter on each change, so 12 typed characters show "12/100". Submit stops
 * with a warning until a type name is present.
 */
package com.taldabex.property.sc.viewmodel

import android.view.View

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.property.sc.R

import com.blankj.utilcode.util.Utils
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper

/**
 * 问题记录Vm
 */
class ScProblemRecordViewModel : BaseViewModel<BaseViewModel2>() {

    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    var imageLayoutManager: GridLayoutManager? = null

    /**
     * 问题标题
     */
    val orderTitle = ObservableField<String>()

    /**
     * 问题描述
     */
    private val orderDesc = ObservableField<String>()

    /**
     * 问题分类
     */
    val orderTypeName = ObservableField<String>()

    /**
     * 指派人
     */
    val executorName = ObservableField<String>()

    /**
     * 问题图片列表
     */
    private val imgList = ArrayList<LocalMedia>()
    /**
     * Receives imgList at construction; that list is used nowhere else in this class.
     */
    var imageAdapter = CommonImageAdapter(imgList)


    /**
     * 当前输入文字的数量
     */
    var currentInputNum = ObservableField("0/100")

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the fields above
     * already exist here; mEditChanged, declared below, does not yet.
     */
    init {
        orderTitle.set(Utils.getApp().getString(R.string.sc_main_title))
        // Both strings are read through the application context from Utils, not from an Activity.
        orderDesc.set(Utils.getApp().getString(R.string.common_standard_inspection))
    }

    /**
     * 问题输入框文字变化
     */
    val mEditChanged = OrderViewHelper.createTextWatcher { s ->
        currentInputNum.set(String.format("%d/100", s!!.length))
    }

    /**
     * 点击了问题分类
     */
    public val onOrderTypeClick: Command<*> = Command<View> { it ->

    }

    /**
     * 点击了指派人
     */
    public val onSelectExecutorClick: Command<*> = Command<View> { it ->

    }

    /**
     * 点击了提交
     */
    public val onSubmitClick: Command<*> = Command<View> { btn ->
        if (orderTypeName.get().isNullOrEmpty()) {
            // A null and an empty type name both count as missing.
            ToastHelper.showWarningText(Utils.getApp().getString(R.string.common_please_complete_the_required_fields))
            return@Command
        }

    }

}
