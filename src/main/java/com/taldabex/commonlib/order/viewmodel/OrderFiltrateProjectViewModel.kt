/*
 * Backs a project picker: it loads the community list, sorts it by first pinyin and shows it in
 * the adapter. Search copies name matches into filteredList and leaves sourceList as the full
 * list. A search with no match writes sourceList to CacheStore and sets needReload, so the next
 * search or restore reads that cache back first. The confirm command reads the check flags in
 * sourceList, which row clicks keep current through bindItemClick, and publishes the choice on one
 * of three LiveBus keys.
 */
package com.taldabex.commonlib.order.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Command
import app.core.base.command.EventMessage
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.repository.OrderFiltrateProjectRepository
import app.order.action.OrderFilterStore
import app.core.storage.cache.CacheStore
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ThreadUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.adapter.OrderFiltrateProjectAdapter
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.qdui.widget.stickydecoration.QDStickyDecoration

class OrderFiltrateProjectViewModel : BaseViewModel<OrderFiltrateProjectRepository>() {

    var adapter: OrderFiltrateProjectAdapter? = null

    var moduleType: OrderModule? = null

    /**
     * When null or empty, confirm publishes every checked id; otherwise it publishes one bean, and
     * the value also goes to the adapter as its selected id.
     */
    var projectFilter: String? = null
    /**
     * Set when a search finds nothing and sourceList has been cached; cleared by
     * loadCachedProjects.
     */
    var needReload = false

    var menuId = ""
    val searchStatus = ObservableField(false)
    val etContent = ObservableField("")
    var searchKey = ""
    val showSearchClear = ObservableField(false)

    private val filteredList  = ArrayList<OrderCommunityBean>()

    val sourceList: MutableList<OrderCommunityBean> = ArrayList()

    /**
     * Set to 0 when loading returns rows, and to 1 when the result is empty or not a list.
     */
    var emptyLiveData : MutableLiveData<Int> = MutableLiveData(0)

    /**
     * This only records the key and shows the clear button for non-empty text; filtering waits for
     * doSearchData.
     */
    val mEditChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        searchKey = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
    }

    /**
     * Collects the id of each checked row, and bean ends as the last checked row.
     */
    var onBtnClick: Command<*> = Command<View> { it ->
        val list = ArrayList<String>() // 保存选中的筛选条件
        var bean: OrderCommunityBean? =null
        for (it in  sourceList) {
            if (it.check) {
                list.add(it.communityId.toString())
                bean = it
            }
        }
        if (moduleType == OrderModule.METER) {
            if (bean == null) {
                // Meter filtering always sends one project, so with nothing checked it falls back
                // to the first row of the adapter list, or of the full list when that is empty.
                bean = adapter!!.mList.firstOrNull() ?: sourceList.firstOrNull()
            }
            // With no project at all nothing is sent, so the meter filter keeps the project it had.
            bean?.let { LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_meter_project", OrderCommunityBean::class.java).setValue(it) }

        } else if (projectFilter.isNullOrEmpty()) {
            // 存储工单筛选项目数据
            OrderFilterStore.saveFiltrateCommunityIds(list,moduleType)

            LiveBus.getInstance()
                .getOrCreate(
                    "key_live_bus_filtrate_project",
                    ArrayList::class.java
                ).setValue(list)
        } else { // 保修事项的项目筛选是单选
            // Single selection: bean is the last checked row, or null when no row is checked.
            LiveBus.getInstance()
                .getOrCreate(
                    "key_live_bus_filtrate_maintenance_project",
                    OrderCommunityBean::class.java
                ).setValue(bean);
        }
        backEvent.value = EventMessage(2)
    }

    /**
     * Replaces sourceList with the copy that doSearchData cached before its empty result.
     */
    private fun loadCachedProjects(){
        val  cachedsList = CacheStore.getString("FIL_PROJECT", "filter_project")
        val  cached  = JSON.parseArray(cachedsList, OrderCommunityBean::class.java)
        sourceList.clear()
        sourceList.addAll(cached)
        needReload = false
    }

    /**
     * Reads whichever list the adapter shows, filtered or full, and returns null outside 0 until
     * size minus 1.
     */
    private fun pinyinAt(pos: Int): String? {
        return if (adapter!!.mList.size > pos && pos > -1) {
            adapter!!.mList[pos].firstPinyin
        } else null
    }

    /**
     * Call after adapter is set. Clicks replace the row with the same communityId in sourceList,
     * so checks made in a filtered view reach confirm.
     */
    fun bindItemClick() {
        adapter?.setSearchItemListener(object : OrderFiltrateProjectAdapter.SearchItemListener {
            override fun onItemSelected(item: OrderCommunityBean) {
                //更新选中状态
                val targetIndex =  sourceList.indexOfFirst {
                    it.communityId == item.communityId
                }
                sourceList.set(targetIndex,item)
            }
        })
    }

    fun loadProjects(){
        showLoading()
        repository.getCommunityList(menuId) {
            showContent()

            // A non-list or empty result leaves sourceList and the adapter as they were.
            if (it is ArrayList<*> && it.isNotEmpty()) {
                val list = it as ArrayList<OrderCommunityBean>
                // Rows are ordered by firstPinyin, so sticky headers group rows that share an
                // initial.
                if (list.size > 1) list.sortWith(PinyinComparator())
                adapter?.selectedCommunityId = projectFilter
                emptyLiveData.postValue(0)

                sourceList.clear()
                sourceList.addAll(list)

                // The callback may run off the main thread, which is why postValue is used above
                // and the adapter update is posted here.
                ThreadUtils.runOnUiThread { adapter?.updateList(sourceList) }
            } else {
                emptyLiveData.postValue(1)
            }
        }
    }


    /**
     * With names "East Park" and "West Court" and key "Park", only "East Park" is shown. An empty
     * key matches every row with a name.
     */
    fun doSearchData(){
        if (needReload){
           loadCachedProjects()
        }
        if (sourceList.isNotEmpty()){
            val searchResult = sourceList.filter {
                !it.name.isNullOrEmpty() && it.name!!.contains(searchKey)
            }
            if (searchResult.isNotEmpty()){
                filteredList.clear()
                filteredList.addAll(searchResult)
                adapter?.updateList(filteredList)
            }
            else{
                // 无匹配结果时缓存完整列表，下次搜索或恢复时重新读取
                needReload = true
                CacheStore.putString("FIL_PROJECT", "filter_project", JSON.toJSONString(sourceList))
                filteredList.clear()
                adapter?.updateList(filteredList)
            }
        }
    }

    fun showSourceData(){
        if (needReload){
            loadCachedProjects()
        }
        adapter?.updateList(sourceList)
    }

    /**
     * Each row's header text comes from pinyinAt for its position.
     */
    fun getStickDecoration(): QDStickyDecoration {
        return QDStickyDecoration.Builder.init { pos: Int -> pinyinAt(pos) }.build()
    }
}
