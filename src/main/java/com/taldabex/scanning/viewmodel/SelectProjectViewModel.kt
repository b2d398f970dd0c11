/*
 * Loads the community list from the repository, sorts it by firstPinyin and hands it to the
 * adapter. The adapter's list also supplies the sticky header titles. Tapping an item publishes it
 * on the key_collect_project_data LiveBus channel and sends Message2(2) through backEvent. A
 * failure, or a result that is not a non-empty ArrayList, clears the adapter and shows the empty
 * view.
 */
package com.taldabex.scanning.viewmodel

import app.command.Message2
import app.common.helper.EmptyViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import app.scanning.repository.CommunityRepository
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.qdui.widget.stickydecoration.QDStickyDecoration
import com.taldabex.scanning.adapter.SelectProjectAdapter

class SelectProjectViewModel : BaseViewModel<CommunityRepository>() {
    var adapter = SelectProjectAdapter(arrayListOf())

    init {
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Any> {
            override fun onItemClick(item: Any, position: Int) {
                if(item is OrderCommunityBean){
                    // Whatever observes this key receives the chosen community. Items of any other
                    // type skip this step but still trigger the back event below.
                    LiveBus.getInstance().getOrCreate("key_collect_project_data", OrderCommunityBean::class.java).value = item
                }
                backEvent.value = Message2(2)
            }

        })
    }

    /**
     * 赋值ItemDecoration数据
     */
    val stickDecoration: QDStickyDecoration
        get() = QDStickyDecoration.Builder.init {
            // Positions are range-checked first, so a lookup at -1 or at mList.size returns null
            // instead of throwing.
            if (adapter.mList.size > it && it > -1 && adapter.mList[it] is OrderCommunityBean) {
                (adapter.mList[it] as OrderCommunityBean).firstPinyin
            } else {
                null
            }
        }.build()

    fun loadCommunityList(){
        showLoading()
        repository.getCommunityList {
            showContent()
            if(it is Result.Success){
                if(it.dataValue is ArrayList<*> && (it.dataValue as ArrayList<*>).isNotEmpty()){
                    val list = it.dataValue
                    // Sorting is skipped when there is a single entry, because there is nothing to
                    // reorder.
                    if((list?.size?:0)>1){
                        list.sortWith(PinyinComparator())
                    }
                    adapter.setList(list)
                }else{
                    // Reached on success when dataValue is not an ArrayList or is empty.
                    adapter.setList(null)
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                }
            }else if (it is Result.Failure){
                adapter.setList(null)
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                // A failure also clears the list and shows the repository's error text.
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

}
