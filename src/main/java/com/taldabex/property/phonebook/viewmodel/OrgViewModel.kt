/*
 * Loads one organization's phone-book entries and publishes them, together with state that drives
 * the page's loading, list and empty views. getPhoneBookList shows loading and then calls
 * BookRepository inside viewModelScope. On success it merges employees and departments into one
 * list, sets the count text and switches between the list and the empty layout. It then posts the
 * list to dataListLiveData. Both success and failure return refreshStatus to 1, so the refresh
 * indicator stops either way.
 */
package com.taldabex.property.phonebook.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.result.Result
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.bean.BaseBookBean
import com.taldabex.property.phonebook.repository.BookRepository
import kotlinx.coroutines.launch

class OrgViewModel : BaseViewModel<BookRepository>() {
    var totalCountItems = ObservableField<String>()
    var totalCount = MutableLiveData<Int>()
    var topViewVisible = true

    var adapterList = emptyList<BaseBookBean>()
    val dataListLiveData = MutableLiveData<ArrayList<BaseBookBean>>()

    var emptyBean = CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    var rvLayoutVisible: ObservableField<Boolean> = ObservableField(true)

    /**
     * The value 0 means a refresh is in progress and 1 means it has finished.
     */
    var refreshStatus = MutableLiveData<Int>(0) //刷新栏目状态  0  为刷新状态   1  为刷新完毕

    /**
     * This is set to 0 before the request starts, so a refresh control bound to it shows activity
     * until one of the result branches sets it back to 1.
     */
    fun getPhoneBookList(orgId: String) {
        refreshStatus.postValue(0)
        showLoading()

        viewModelScope.launch {
            when (val result =
                repository.getAddressList(orgId)) {
                is Result.Success -> {
                    refreshStatus.postValue(1)
                    showContent()

                    val dataList = ArrayList<BaseBookBean>()

                    if (result.dataValue != null) {
                        val deptList = result.dataValue.list
                        val empList = result.dataValue.empList

                        // Employees are added before departments, so with two employees and three
                        // departments the list holds employees at positions 0 and 1 and
                        // departments at 2 to 4.
                        if (!empList.isNullOrEmpty()) {
                            dataList.addAll(empList)
                        }

                        if (!deptList.isNullOrEmpty()) {
                            dataList.addAll(deptList)
                        }

                        totalCount.value = result.dataValue.count
                    }

                    // An empty merged list hides the RecyclerView layout and flags emptyBean
                    // visible instead. This happens when both sublists are missing or empty, or
                    // when dataValue is null.
                    if (dataList.isNotEmpty()) {
                        topViewVisible
                        totalCountItems.set(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.book_address_total_count, result.dataValue.count)
                            )
                        )

                        rvLayoutVisible.set(true)
                        emptyBean.emptyLayoutVisible = false
                    } else {
                        rvLayoutVisible.set(false)
                        emptyBean.emptyLayoutVisible = true
                    }

                    observableEmptyBean.set(emptyBean)

                    dataListLiveData.postValue(dataList)
                }

                is Result.Failure -> {
                    // On failure no list is posted and the visibility fields keep their previous
                    // values; only the refresh state, the content view and a toast of the error
                    // text change.
                    refreshStatus.postValue(1)
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
