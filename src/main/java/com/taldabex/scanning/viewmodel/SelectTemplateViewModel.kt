/*
 * Keeps a full template list loaded by initData and a shown list backing the adapter. Typing
 * updates the search keyword. The search key or the tv_search button filters the full list by that
 * keyword and posts any matches through recordsLiveData. Clearing the input refills the shown list
 * with every template. Tapping an item with type 1 opens the template view for projectCode. Any
 * other type publishes the record on key_collect_data and sends Message2(2) through backEvent.
 */
package com.taldabex.scanning.viewmodel

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import app.router.OrderRouter
import app.scanning.repository.TemplateRepository
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.scanning.R
import com.taldabex.scanning.adapter.SelectTemplateAdapter
import com.taldabex.scanning.bean.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectTemplateViewModel : BaseViewModel<TemplateRepository>() {

    // 模板数据
    private var templateRecords = arrayListOf<Record>()

    // 展示的数据
    private var shownRecords = arrayListOf<Record>()
    var recordsLiveData = LiveBus.MMutableLiveData<List<Record>>()

    // 搜索的关键字
    var content = ""

    var projectCode = ""

    /**
     * Declared before adapter on purpose: property initializers run top to bottom, so moving this
     * below adapter would hand the adapter an uninitialized value.
     */
    private var itemClickListener: (Int, Record) -> Unit = { type: Int, data: Record ->
        if(type == 1){
            // 查看
            OrderRouter.openLook(projectCode,data.templateCode)
        }else{
            // 选中
            LiveBus.getInstance().getOrCreate("key_collect_data", Record::class.java).value = data
            backEvent.value = Message2(2)
        }
    }

    // 表格列表跳转
    var adapter = SelectTemplateAdapter(shownRecords, itemClickListener)

    // 清空全部的显示隐藏标识
    var clearVisibility = ObservableField<Int>(View.GONE)

    // 空布局显示隐藏
    var emptyVisibility = ObservableField<Int>(View.GONE)

    //-------------------------- 事件监听 ----------------------------------------
    // 搜索框输入事件
    val textWatcher = OrderViewHelper.createTextWatcher {
        content = it.toString()
        if (it.isNotEmpty()) {
            clearVisibility.set(View.VISIBLE)
        } else {
            clearVisibility.set(View.GONE)
            // An empty box restores the whole template list without running a search.
            replaceRecords(templateRecords)
        }
    }

    // 键盘搜索事件
    var actionListener = TextView.OnEditorActionListener { textView, actionId, keyEvent ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(content)
        }
        // Returning false lets the editor still carry out its default handling of the action.
        false
    }
    
    // 搜索点击事件
    val clickListener = Command<View>(Consumer {
        if (it.id == R.id.tv_search) {
            search(content)
        }
    })

    /**
     * 开始搜索
     */
    private fun search(keyword: String) {
        // Checks content rather than keyword; both callers pass content, so the two are the same.
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showText(Utils.getApp().getString(R.string.qd_scanning_template_search_tips))
            return
        }
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            var list = filterTemplates(keyword)

            showContent()
            list?.let {
                if (it.isNotEmpty()) {
                    recordsLiveData.value = it
                } else {
                    // When nothing matches, the empty view is shown and the previously shown
                    // records are not replaced.
                    emptyVisibility.set(View.VISIBLE)
                }
            } ?: kotlin.run {
                emptyVisibility.set(View.VISIBLE)
            }

        }

    }

    /**
     * 从模板列表过滤 匹配的数据
     */
    private fun filterTemplates(keyword: String): List<Record> {
        // Matching is case-sensitive and checks both fields. For example, keyword "A1" matches
        // templateCode "TA10" but not "ta10".
        return templateRecords.filter {
            it.templateCode.contains(keyword, false) || it.templateName.contains(
                keyword,
                false
            )
        }
    }

    fun initData() {
        repository.getTemplate {
            showContent()
            if (it is Result.Success) {
                // Replaces the master list that searches filter and that clearing the input
                // restores.
                templateRecords = it.dataValue.records as ArrayList<Record>
                recordsLiveData.value = templateRecords
            } else if (it is Result.Failure) {
                emptyVisibility.set(View.VISIBLE)
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    /**
     * 替换展示数据
     */
    fun replaceRecords(data: List<Record>) {
        // Hides the empty view before refilling the list.
        emptyVisibility.set(View.GONE)
        // shownRecords is changed in place rather than reassigned, because this list is the one
        // given to the adapter when it was built.
        shownRecords.clear()
        shownRecords.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
