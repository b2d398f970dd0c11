/*
 * Lets the user pick a public area for a report location, either by drilling down a tree level by
 * level or by keyword search, and publishes the chosen location over LiveBus under one shared key.
 * getData fills the top level from the network, or from the offline store when there is no
 * connection or offline mode is forced. Tapping a node that has children pushes it onto the path
 * and the breadcrumb titles; tapping a leaf fills mLastLocation and emits it. resetList steps back
 * to an earlier level. mLastLocation must be set before any selection, since both selection paths
 * write into it.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.sync.bean.CrmHouseInfoBean
import com.taldabex.commonlib.sync.bean.CrmPublicAreaBean
import com.taldabex.commonlib.sync.bean.CrmSearchPublicAreaBean
import com.taldabex.property.crm.adapter.CrmSelectPublicAdapter
import com.taldabex.property.crm.repository.CrmSelectPublicLocationRepository
import java.util.LinkedList

class CrmSelectPublicLocationViewModel :
    BaseViewModel<CrmSelectPublicLocationRepository>() {
    /**
     * The node last tapped or restored by resetList; selectDone treats it as the chosen leaf.
     */
    private var currentPublic: CrmPublicAreaBean? = null
    var forceInOffline = false
    var mLastLocation: CrmReportLocationBean? = null
    /**
     * Copied into the location's public flag by both selection paths.
     */
    var isPublic = 1
    var sourceCode: String? = ""

    /**
     * Ancestor nodes drilled into so far, outermost first, used to rebuild the full name and to
     * step back.
     */
    private var publicSelectList = LinkedList<CrmPublicAreaBean>()

    //已选面包屑可导航列表
    val publicTitles = ArrayList<String>()
    var tabTitle = MutableLiveData<ArrayList<String>>()
    /**
     * Top-level nodes kept so resetList(0) can show the first level again.
     */
    private var originalList = ArrayList<CrmPublicAreaBean>()

    //==============搜索相关===============start
    var searchLayoutVisible = ObservableField<Boolean>(false)
    var showSearchClear = ObservableField<Boolean>(false)
    var showSearchEmpty = ObservableField<Boolean>(false)
    var showDataEmpty = ObservableField<Boolean>(false)

    private var searchData = ""

    /**
     * Names longer than four characters keep their first four characters plus "...", so a
     * six-character name shows as four characters and "..."; shorter names are returned as they
     * are.
     */
    private fun getTabName(name: String): String {
        return if (name.length > 4) {
            "${name.substring(0, 4)}..."
        } else
            name
    }

    //监听搜索框
    val mSearchChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        searchData = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
        // Clearing the text hides the result layout and sets the search-empty flag; typing alone
        // never starts a search, only searchPublic does.
        if (TextUtils.isEmpty(it)) {
            searchLayoutVisible.set(false)
            showSearchEmpty.set(true)
        }
    }

    val mAdapter = CrmSelectPublicAdapter(ArrayList()) {
        if (it is CrmPublicAreaBean) {
            currentPublic = it
            // A null or empty children list counts as a leaf and ends the selection.
            if (it.children != null && it.children!!.isNotEmpty()) {
                gotoNext()
            } else
            //没有子级了，就直接选择
                selectDone()
        }
    }

    //搜索时，产生的适配器
    val mSearchAdapter = CrmSelectPublicAdapter(ArrayList()) {
        // A search hit takes its display name from memo and its id and code from spaceId and
        // spaceCode, without building a path name.
        if (it is CrmSearchPublicAreaBean) {
            mLastLocation!!.public = isPublic
            mLastLocation!!.publicName = it.memo
            mLastLocation!!.publicId = it.spaceId
            mLastLocation!!.publicCode = it.spaceCode
            LiveBus.getInstance()
                .getOrCreate("key_live_bus_crm_select_location", CrmReportLocationBean::class.java)
                .value = mLastLocation
            backEvent.value = Message2(2)
        }
    }

    //==============搜索相关=================end


    /**
     * 去往下一级
     */
    private fun gotoNext() {
        if (currentPublic != null) {
            publicSelectList.add(currentPublic!!)
            publicTitles.add(getTabName(currentPublic!!.treeNodeName.toString()))
            mAdapter.updateList(currentPublic!!.children!!)

            //刷新tab数据
            tabTitle.value = publicTitles
        }
    }

    /**
     * 选择结束，取消或选择
     */
    private fun selectDone() {

        // With no current node, mLastLocation is emitted unchanged.
        if (currentPublic != null) {
            mLastLocation!!.public = isPublic
            var publicName = ""
            // Each ancestor name is followed by "-" and the leaf name comes last, so ancestors A
            // and B with leaf C give "A-B-C".
            for (item in publicSelectList) {
                publicName += "${item.treeNodeName}-"
            }
            publicName += currentPublic!!.treeNodeName
            mLastLocation!!.publicName = publicName
            mLastLocation!!.publicId = currentPublic!!.treeNodeId
            mLastLocation!!.publicCode = currentPublic!!.treeNodeName

        }

        //选择地址后
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_location", CrmReportLocationBean::class.java)
            .value = mLastLocation
        backEvent.value = Message2(2)
    }

    fun getData(communityId: String) {
        //初始化入口
        publicTitles.add("公区")
        tabTitle.value = publicTitles

        // Goes to the network only when connected and offline mode isn't forced; the offline
        // branch reads synchronously using sourceCode and the community id.
        if (NetworkUtils.isConnected() && !forceInOffline) {
            showLoading()
            repository.getPublicAreaData(communityId) {
                showContent()
                if (it is List<*> && it.isNotEmpty()) {
                    showDataEmpty.set(false)
                    originalList.addAll(it as List<CrmPublicAreaBean>)
                    mAdapter.updateList(it)
                } else {
                    showDataEmpty.set(true)
                }
            }
        } else {
            //从离线库中拿
            val result = OfflineOrderSync.getInstance().loadPublicAreas(sourceCode!!, communityId)
            if (result != null && result.isNotEmpty()) {
                showDataEmpty.set(false)
                originalList.addAll(result)
                mAdapter.updateList(result)
            } else {
                showDataEmpty.set(true)
            }
        }
    }

    /**
     * 重置表名
     * @param position Int 选中的位置
     */
    fun resetList(position: Int) {
        // Shows the list the node at position was picked from: the top level for position 0,
        // otherwise the children of the node before it. For path [A, B, C], position 1 shows A's
        // children.
        currentPublic = publicSelectList[position]

        if (position == 0) {
            mAdapter.updateList(originalList)
        } else {
            //选择之前的一层
            val list = publicSelectList[position - 1].children!!
            mAdapter.updateList(list)
        }

        // Removes the node at position and everything after it, so the path [A, B, C] with
        // position 1 becomes [A].
        publicSelectList.subList(position, publicSelectList.size).clear()
    }

    //搜索公共位置
    fun searchPublic() {
        // Searches only with non-empty text and a location set, using that location's community
        // id.
        if (!TextUtils.isEmpty(searchData) && mLastLocation != null) {
            showLoading()
            repository.searchPublicAreaData(mLastLocation!!.communityid, searchData) {
                showContent()
                if (it is List<*> && it.isNotEmpty()) {
                    showSearchEmpty.set(false)
                    searchLayoutVisible.set(true)
                    mSearchAdapter.updateList(it as List<CrmHouseInfoBean>)
                } else {
                    showSearchEmpty.set(true)
                    searchLayoutVisible.set(false)
                }
            }
        }
    }

}
