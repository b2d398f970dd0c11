/*
 * Backs a screen for choosing which apps go in a frequently used list of at most seven. getData
 * loads cached app items and posts them through liveEvent. refreshData turns such a list into two
 * sections, the frequently used apps and all apps, and hands them to appAdapter. The adapter's two
 * click callbacks edit oftenList, which is the same list object as the first section's childList,
 * so refreshing the adapters shows each change. Save writes the chosen menu ids to the disk cache
 * and posts a refresh event on LiveBus. Cancel restores each item's checked flag from the saved
 * ids.
 */
package com.taldabex.property.main.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableInt
import app.command.Command
import app.command.Message2
import app.common.helper.EmptyViewHelper
import app.dialog.DialogHelper
import app.json.toJsonTyped
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.EditAppAdapter
import com.taldabex.property.main.bean.AppBaseBean
import com.taldabex.property.main.repository.AppRepository
import com.taldabex.property.main.utils.AppCacheResultInterface
import com.taldabex.property.main.utils.AppDataCache
import com.taldabex.qdui.dialog.dialog.QDUIDialog

class EditAppViewModel :BaseViewModel<AppRepository>(){

    /**
     * Handles clicks by view id: cancel closes the screen and undoes unsaved checks, save stores
     * the current frequently used list.
     */
    val commandOnClick = Command<View> { it ->
        when (it.id) {
            R.id.tv_cancel -> {
                // Posts code 2 on backEvent first; the reset below still runs afterwards.
                backEvent.value = Message2(2)
                val appMenuIdDataListFromDisk: ArrayList<String>? =
                    com.taldabex.property.main.utils.AppDataCache.getAppMenuIdDataListFromDisk()
                // 重置
                if (list.size > 0) {
                    // list[1] is the "basic_type" section from refreshData. Each item is checked
                    // only if its menuId is in the saved ids, so a null saved list unchecks every
                    // item.
                    val childList = list[1].childList
                    if (childList != null) {
                        for (bean in childList) {
                            bean.isChecked = appMenuIdDataListFromDisk != null && appMenuIdDataListFromDisk.contains(bean.menuId)
                        }
                    }
                }
            }
            R.id.tv_save -> {
                val selectedMenuIDList = ArrayList<String>()
                // oftenList is set only by refreshData, so that must have run. With more than
                // seven items, only the dialog is shown and nothing is saved.
                if (oftenList!!.size > 7) {
                    // 给出提示框 提示框的意思是  你必须取消掉一个
                    showDialog(it.context)
                    return@Command
                }
                // Collects menu ids in list order and skips items whose id is null; items with ids
                // a, null, b give ["a", "b"].
                oftenList?.apply {
                    this.forEach { bean->
                        bean.menuId?.run {
                            selectedMenuIDList.add(this)
                        }
                    }
                }
                // The ids are stored as JSON, the same source the cancel branch reads back through
                // getAppMenuIdDataListFromDisk.
                com.taldabex.property.main.utils.AppDataCache.saveAppMenuIdData(selectedMenuIDList.toJsonTyped())
                // 刷新本地生活
                backEvent.value = Message2(2)
                // The empty string is only a signal; whatever listens on this key reacts to the
                // new value.
                LiveBus.getInstance().getOrCreate("data_change_refresh_local_app", String::class.java).value = ""
            }
        }
    }

    /**
     * Visibility bound to the view; stays GONE until getData finds at least one item.
     */
    var btV:ObservableInt = ObservableInt(View.GONE)
    /**
     * Null until refreshData runs; shared with the first section's childList.
     */
    var oftenList:ArrayList<AppDataItem>? = null
    val list: MutableList<AppBaseBean> = ArrayList()

    /**
     * Removes the tapped position only if it is in range and more than one item remains, so this
     * path never empties the list; a one-item list just shows a toast.
     */
    private var oftenItemOnClick:(Int)->Unit={
        oftenList?.apply {
            if (it<this.size&&this.size>1){
                removeAt(it)
                appAdapter.editAppUseChildProvider.adapter?.notifyDataSetChanged()
                appAdapter.editAppChildProvider.adapter?.notifyDataSetChanged()
            }else{
                ToastUtils.showShort(getValuesString(R.string.qd_main_app_add_tips3))
            }

            // Inside apply the list is non-null, so this branch runs only when the list was
            // already empty; the removal above needs at least two items.
            val currentOftenList = oftenList
            if (currentOftenList == null||currentOftenList.isEmpty()){
                val view =
                    LayoutInflater.from(Utils.getApp())
                        .inflate(R.layout.qd_main_app_layout_empty, null)
                appAdapter.editAppUseChildProvider.adapter.setEmptyView(view)
            }
        }
    }

    /**
     * Adds a checked item while fewer than seven are held; at seven, unchecks the item again and
     * redraws it, so the count never passes seven this way.
     */
    private var itemOnClick:(AppDataItem)->Unit={
        // 常用应用最多七个
        if (oftenList!!.size>=7){
            ToastUtils.showShort(getValuesString(R.string.qd_main_app_add_tips2))
            it.isChecked = false
            appAdapter.editAppChildProvider.adapter.notifyDataSetChanged()
        }else{
            oftenList?.apply {
                add(it)
            }
            appAdapter.editAppUseChildProvider.adapter?.notifyDataSetChanged()
        }
    }
    /**
     * Declared after both lambdas because Kotlin runs property initializers in order; placed
     * earlier, it would receive them before they are assigned.
     */
    var appAdapter: EditAppAdapter = EditAppAdapter(oftenItemOnClick,itemOnClick)

    fun getData() {
        showLoading()
        // showContent runs on every result, so the loading state ends whether or not items came
        // back.
        AppDataCache.getAppDataFromCache(object : AppCacheResultInterface {
            override fun backResult(list: ArrayList<AppDataItem>?) {
                showContent()
                // A null or empty result hides the bound view and shows the no-data empty view in
                // place of sections.
                if (list == null || list.isEmpty()) {
                    btV.set(View.GONE)
                    //菜单为空
                    appAdapter.setEmptyView(
                        EmptyViewHelper.createEmptyView(
                            content = getValuesString(R.string.qd_main_app_no_data)
                        )
                    )
                } else {
                    btV.set(View.VISIBLE)
                    // Posts code 1 with the items for the observer of liveEvent.
                    liveEvent.value = Message2(1, list)
                }
            }
        })
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun refreshData(dataList:ArrayList<AppDataItem>){
        val oftenBean = AppBaseBean()
        oftenBean.name = getValuesString(R.string.qd_main_app_mine_app)
        oftenBean.code = "often_use"
        // Built from dataList and the saved menu ids.
        oftenList = AppDataCache.getOftenAppData(dataList, AppDataCache.getAppMenuIdDataListFromDisk())
        oftenBean.childList = oftenList
        list.add(oftenBean)

        val basicBean = AppBaseBean()
        basicBean.name = getValuesString(R.string.qd_main_app_basis_app)
        basicBean.code = "basic_type"
        basicBean.childList = dataList
        list.add(basicBean)

        appAdapter.setNewInstance(list)
        appAdapter.notifyDataSetChanged()
    }

    override fun cleared() {
        super.cleared()

    }

    /**
     * Warns that the list holds too many items; the dialog callback does nothing more.
     */
    fun showDialog(context: Context) {
        val title = getValuesString(R.string.common_edit_app_title)
        val content= getValuesString(R.string.common_edit_app_content)
        DialogHelper.showAlertDialog(context, title, content) { dialog: QDUIDialog? -> }

    }
}
