/*
 * Loads one facility's details by id and turns them into label/value rows for a list adapter.
 * getData shows loading, then asks the repository inside a coroutine. On success, the first record
 * fills dataList with six fixed rows plus any extra fields, and its name is posted on a LiveBus
 * channel. An empty result or a failure clears the adapter and shows an empty view instead.
 */
package com.taldabex.property.fm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.adapter.FmFacilityInfoAdapter
import com.taldabex.property.repository.fire.bean.FmFacilityDetail
import com.taldabex.property.repository.fire.bean.FmFacilityFieldBean
import com.taldabex.property.fm.repository.FmFacilityInfoRepository
import app.common.helper.EmptyViewHelper
import app.result.ErrorData
import app.result.onFailure
import app.result.onSuccess
import kotlinx.coroutines.launch

class FmFacilityInfoViewModel : BaseViewModel<FmFacilityInfoRepository>() {
    /**
     * Row buffer reused across calls; it is cleared at the start of each success so rows from an
     * earlier load don't pile up.
     */
    val dataList = ArrayList<FmFacilityFieldBean>()
    val mAdapter = FmFacilityInfoAdapter(ArrayList())


    private fun showEmptyData() {
        mAdapter.setList(null)
        // only the text is given, the other view settings keep their defaults
        mAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))

    }

    fun getData(publicAreaId: String) {
        showLoading()
        viewModelScope.launch {
            repository.getFacilityDetail(publicAreaId)
                .onSuccess {
                    showContent()
                    dataList.clear()
                    if (it.isEmpty()) {
                        showEmptyData()
                    } else {
                        // Only the first record is used; any further records in the result are
                        // ignored.
                        val itData: FmFacilityDetail = it[0]
                        // The name is posted only when non-empty, so listeners keep the previous
                        // value when a record has no name.
                        if (!TextUtils.isEmpty(itData.name)) {
                            LiveBus.getInstance()
                                .getOrCreate("key_fm_facility_name", String::class.java)
                                .value = itData.name
                        }
                        dataList.add(FmFacilityFieldBean("项目名称", itData.communityName))
                        dataList.add(FmFacilityFieldBean("设施名称", itData.name))
                        dataList.add(FmFacilityFieldBean("设施类型", itData.publicAreaTypeName))
                        // The third argument is true only when an image URL exists, so an empty or
                        // null URL gives false.
                        dataList.add(FmFacilityFieldBean("现场图片", itData.imageUrl, !itData.imageUrl.isNullOrEmpty()))
                        dataList.add(FmFacilityFieldBean("位置描述", itData.position))
                        dataList.add(FmFacilityFieldBean("备注", itData.remark))
                        // Extra fields go after the six fixed rows, in their list order.
                        if (!itData.spaceFieldDTOContent.isNullOrEmpty()) {
                            dataList.addAll(itData.spaceFieldDTOContent!!)
                        }
                        mAdapter.setList(dataList)
                    }
                }
                .onFailure { (errCode, errMsg) ->
                    ErrorData(errCode, errMsg)
                    // A failure also shows content with an empty list and the error message.
                    showContent()
                    showEmptyData()
                    // This overrides the empty view that showEmptyData just set; a null or empty
                    // message falls back to the same placeholder text.
                    mAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = errMsg.takeUnless { it.isNullOrEmpty() } ?: "暂无数据"))
                }
        }
    }
}
