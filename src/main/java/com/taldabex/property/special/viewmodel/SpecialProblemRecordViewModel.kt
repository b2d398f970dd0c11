/*
 * Backs a problem-record form. Its title and description come from string resources when it is
 * created, and it keeps a live character counter and an image adapter built over a local media
 * list. The order-type and executor click commands have empty bodies. Submitting only checks that
 * an order type name is present.
 */
package com.taldabex.property.special.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.property.special.R
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper

@Suppress("UNCHECKED_CAST")
class SpecialProblemRecordViewModel : BaseViewModel<BaseViewModel2>() {
    val orderTitle = ObservableField<String>()
    val orderDesc = ObservableField<String>()
    val orderTypeName = ObservableField<String>()
    val executorName = ObservableField<String>()
    private var imgList = ArrayList<LocalMedia>()
    /**
     * The adapter is built over imgList, so it shows whatever media that list holds.
     */
    var imageAdapter = CommonImageAdapter(imgList)
    var imageLayoutManager: GridLayoutManager? = null
    var currentInputNum = ObservableField<String>("0/100")

    init {
        orderTitle.set(Utils.getApp().getString(R.string.special_standard_inspection_title))
        orderDesc.set(Utils.getApp().getString(R.string.common_standard_inspection))
    }

    /**
     * Shows the length of the current text against 100, so 12 characters read "12/100"; the length
     * is not limited here.
     */
    val mEditChanged = OrderViewHelper.instance.createTextWatcher { s ->
        currentInputNum.set(String.format("%d/100", s.length))
    }

    val onOrderTypeClick = Command<View> { _ ->

    }

    val onSelectExecutorClick = Command<View> { _ ->

    }

    val onSubmitClick = Command<View> { _ ->
        if (orderTypeName.get().isNullOrEmpty()) {
            ToastHelper.showWarningText(
                Utils.getApp()
                    .getString(R.string.common_please_complete_the_required_fields)
            )
            return@Command
        }
    }
}
