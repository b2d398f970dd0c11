/*
 * Backs a problem-record form screen with observable fields for binding, an image grid adapter and
 * a live character counter. The title and description are set from string resources when the view
 * model is created. The submit command only checks that a type name is present, and the type and
 * executor click commands do nothing yet.
 */
package com.taldabex.property.point.viewmodel

import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.property.point.R

/**
 *
 *@desc 问题记录
 */
class PointProblemRecordViewModel : BaseViewModel<BaseViewModel2>() {


    var imageLayoutManager: GridLayoutManager? = null

    private val orderTitle: ObservableField<String> = ObservableField()
    private val orderDesc: ObservableField<String> = ObservableField()
    val orderTypeName: ObservableField<String> = ObservableField()
    val executorName: ObservableField<String> = ObservableField()

    private var imgList: ArrayList<LocalMedia> = ArrayList()

    /**
     * The adapter receives imgList at construction, so assigning a new list to imgList afterwards
     * does not change what the adapter was given.
     */
    var imageAdapter: CommonImageAdapter = CommonImageAdapter(imgList)

    var currentInputNum: ObservableField<String> = ObservableField("0/100")

    /**
     * Each text change rewrites the counter, so 12 characters shows "12/100". The 100 appears only
     * in the text and is not enforced here.
     */
    val mEditChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher { text ->
        currentInputNum.set(String.format("%d/100", text.length))
    }

    val onOrderTypeClick: Command<*> = Command<Any> { _ ->

    }
    val onSelectExecutorClick: Command<*> = Command<Any> { _ ->

    }

    val onSubmitClick: Command<*> = Command<Any> { _ ->


        if (orderTypeName.get().isNullOrEmpty()) {
            ToastHelper.showWarningText(
                Utils.getApp().getString(R.string.common_please_complete_the_required_fields)
            )
        }

    }


    init {

        orderTitle.set(Utils.getApp().getString(R.string.point_standard_inspection_title))
        orderDesc.set(Utils.getApp().getString(R.string.common_standard_inspection))
    }


}
