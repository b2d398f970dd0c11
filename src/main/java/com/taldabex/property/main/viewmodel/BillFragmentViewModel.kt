/*
 * Loads a client's custom yearly bills for a community and occupant and shows them in a tree
 * adapter with first, second and third level nodes. getCustomYearBillList launches one request in
 * viewModelScope and replaces the adapter contents on success. It adds an empty view when the
 * result is empty and shows a toast with the error text on failure.
 */
package com.taldabex.property.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.ClientBillAdapter
import com.taldabex.property.main.bean.ClientBillFirstNode
import com.taldabex.property.main.bean.ClientBillSecondNode
import com.taldabex.property.main.bean.ClientBillThirdNode
import com.taldabex.property.main.http.MainServerCreator
import app.base.repo.BaseViewModel2
import app.common.helper.EmptyViewHelper
import app.result.Result
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillFragmentViewModel : BaseViewModel<BaseViewModel2>() {
    var data = ArrayList<BaseNode>()
    var mAdapter: ClientBillAdapter? = ClientBillAdapter()
    /**
     * Builds a fixed tree of 3 first-level nodes, each holding 3 second-level nodes of 3
     * third-level nodes, 39 nodes in all.
     */
    private fun getEntity(): List<BaseNode> {
        val list: MutableList<BaseNode> = ArrayList()
        for (i in 0..2) {
            val secondLevel = ArrayList<BaseNode>()
            for (j in 0..2) {
                val thirdLevel = ArrayList<BaseNode>()
                for (k in 0..2) {
                    val level2 = ClientBillThirdNode("Third Node $k")
                    thirdLevel.add(level2)
                }
                val level1 = ClientBillSecondNode(thirdLevel, "Second Node $j")
                secondLevel.add(level1)
            }
            val level0 = ClientBillFirstNode(secondLevel, "First Node $i")
            // Only the first top-level node starts expanded.
            level0.isExpanded = i == 0
            list.add(level0)

        }

        return list
    }

    /**
     * 获取自定义年度账单列表
     *
     * @param communityId 项目id
     * @param occupantId  住户id
     */
    fun getCustomYearBillList(communityId: String,occupantId:String){
        showLoading()
        // The whole block, adapter updates included, runs on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            showContent()
            val customYearBillList =
                MainServerCreator.getMainApiService().getCustomYearBillList(communityId,occupantId)
            when (customYearBillList) {
                is Result.Success -> {
                    val bean = customYearBillList.getDataValue()
                    data.clear()
                    // The adapter takes the returned list directly; the data field is only cleared
                    // here.
                    mAdapter?.setList(bean)
                    mAdapter?.notifyDataSetChanged()
                    // The empty view is added after setList, so an empty result shows the
                    // no-room-data layout.
                    if (bean.isEmpty()) {
                        mAdapter?.setEmptyView(
                            EmptyViewHelper.createEmptyView(
                                content = getValuesString(R.string.qd_main_room_no_data), layout = R.layout.layout_empty2
                            )
                        )
                    }
                    LogUtils.e("baoJie", "data=${customYearBillList.getDataValue()}")
                }
                is Result.Failure -> {
                }
                else -> {}
            }
            // Failures are handled after the when block, whose Failure branch does nothing, by
            // showing errorMsgText as a short toast.
            if (customYearBillList is Result.Failure) {
                ToastUtils.showShort(customYearBillList.errorMsgText)
            }
        }
    }




}
