/*
 * Backs an equipment detail screen: getData loads one equipment record through the repository,
 * keeps it in fmEquipmentDetail and fills dataList with labelled rows for mAdapter. It then
 * fetches the user's button permissions and sets the observable flags and label that drive the
 * bottom bar. Both click commands read fmEquipmentDetail, so they do nothing until a load has
 * succeeded. The right command opens an input dialog and passes the entered text to
 * changeServiceStatus. On success, changeServiceStatus reloads the record and posts the id on a
 * LiveBus channel.
 */
package com.taldabex.property.fm.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmStandingInfoAdapter
import com.taldabex.property.fm.bean.FmEquipmentDetail
import com.taldabex.property.fm.bean.FmEquipmentFieldBean
import com.taldabex.property.fm.repository.FmStandingInfoRepository
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.common.helper.EmptyViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.json.toJsonTyped
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import kotlinx.coroutines.launch

class FmStandingInfoViewModel : BaseViewModel<FmStandingInfoRepository>() {

    //当前设备id
    var equipmentId: String? = null

    /**
     * Rows are replaced wholesale by getData through setList; after a failed load it gets a null
     * list and an empty view.
     */
    val mAdapter: FmStandingInfoAdapter = FmStandingInfoAdapter(ArrayList())

    /**
     * Label for the run/stop action, set by changeUiStatus to "启用" when viewState is "4" and to
     * "停用" when it is "1" to "3".
     */
    val statusText: ObservableField<String> = ObservableField("")

    /**
     * Visibility of the bottom action area; it starts false and stays false until a permission
     * list yields a showing combination.
     */
    val showBottom = ObservableField(false)

    /**
     * Set true only when the permission value has bit 0 set (values 1, 17, 257, 273); every other
     * case that sets it sets false.
     */
    val showMain = ObservableField(false)

    /**
     * Set true only when the user holds the bit matching the current state: bit 4 for viewState
     * "4", bit 8 for "1" to "3".
     */
    val showRunOrStop = ObservableField(false)

    /**
     * Last successfully loaded record; overwritten on each successful getData and left as it was
     * when a load fails.
     */
    var fmEquipmentDetail: FmEquipmentDetail? = null

    /**
     * Rebuilt on every successful load as seven fixed rows followed by any precutFieldList
     * entries.
     */
    val dataList: ArrayList<FmEquipmentFieldBean> = ArrayList()

    /**
     * Passes the whole loaded record, serialized to JSON, to the maintenance-info route.
     */
    val onLeftClick = Command<Any?> { _ ->
        fmEquipmentDetail?.let {
            val json = it.toJsonTyped()
            OrderRouter.openFmMaintenanceInfo(json)
        }
    }

    /**
     * Picks the target state from viewState: "4" requests state 1, any other non-null value
     * requests state 0, and null does nothing. The dialog text becomes the memo. The request uses
     * the equipmentId property rather than the id last passed to getData, so the screen must set
     * that property.
     */
    val onRightClick = Command<Any?>{ _ ->

        fmEquipmentDetail?.let {
            if (it.viewState == "4") {
                val title: String = Utils.getApp().getString(R.string.fm_order_run_title)
                val hint: String = Utils.getApp().getString(R.string.fm_order_run_content_hint)
                val message: String = Utils.getApp().getString(R.string.fm_order_run_warn)
                DialogHelper.showInputDialog(title, hint, message) {
                    changeServiceStatus(equipmentId, 1, it)
                }
            } else if (it.viewState != null) {
                val title = Utils.getApp().getString(R.string.fm_order_stop_title)
                val hint = Utils.getApp().getString(R.string.fm_order_stop_content_hint)
                val message = Utils.getApp().getString(R.string.fm_order_stop_warn)
                DialogHelper.showInputDialog(title, hint, message) {
                    changeServiceStatus(equipmentId, 0, it)
                }
            }
        }
    }

    /**
     * A Success with a true payload shows a toast for state 0 or 1, reloads the detail and posts
     * the id on the refresh key. A false payload only shows a failure toast. A Failure result is
     * wrapped in ErrorData and its message is shown.
     */
    private fun changeServiceStatus(equipmentId: String?,state : Int,memo : String){
        viewModelScope.launch {
            showLoading()
            val result = repository.changeEquipmentStatus(equipmentId.orEmpty(),state,memo)
            if (result is Result.Success) {
                showContent()
                if (result.data){
                    when (state) {
                        0 -> ToastUtils.showShort("设备已禁用")
                        1 -> ToastUtils.showShort("设备已启用")
                    }
                    // getData launches its own coroutine, so the LiveBus post below runs before
                    // the reloaded detail arrives.
                    getData(equipmentId)
                    LiveBus.getInstance().getOrCreate("key_live_bus_fm_refresh_data", String::class.java).value = equipmentId
                } else {
                    ToastUtils.showShort("修改失败")
                }
            }
            if (result is Result.Failure) {
                val error = ErrorData(result.errorCodeText, result.errorMsgText)
                showContent()
                ToastUtils.showShort(error.errorMsg)
            }
        }
    }

    /**
     * Maps the bitmask from dealPermission plus the record's viewState to the three flags and the
     * label. Example: a list holding "WHXX_220707" and "TY_220707" gives 1 or 256 = 257. With
     * viewState "4", that shows the bar and showMain but hides run/stop, because bit 4 is absent.
     */
    private fun changeUiStatus(item: FmEquipmentDetail, list: ArrayList<Any>) {
        when (dealPermission(list)) {
            // Zero means the list was non-empty but held none of the three codes.
            0 -> {
                //无权限
                showBottom.set(false)
            }
            1 -> {
                showBottom.set(true)
                showRunOrStop.set(false)
                showMain.set(true)
            }
            // Only bit 4 is set: viewState "4" shows run/stop alone, any other non-null state
            // hides the bar, and null leaves every flag unchanged.
            16 -> {
                item.viewState?.let { viewState ->
                    when (viewState) {
                        "4" -> {
                            showBottom.set(true)
                            showRunOrStop.set(true)
                            showMain.set(false)
                            statusText.set("启用")
                        }
                        else -> {
                            showBottom.set(false)
                        }
                    }
                }
            }
            17 -> {
                // In the 17, 272, 273 and 257 branches, "5" hides the bar, while any value outside
                // "1" to "5", null included, changes nothing.
                when (item.viewState) {
                    "1", "2", "3" -> {
                        showBottom.set(true)
                        showRunOrStop.set(false)
                        showMain.set(true)
                        statusText.set("停用")
                    }
                    "4" -> {
                        showBottom.set(true)
                        showRunOrStop.set(true)
                        showMain.set(true)
                        statusText.set("启用")
                    }
                    "5" -> {
                        showBottom.set(false)
                    }
                }
            }
            // Only bit 8 is set: states "1" to "3" show run/stop alone, any other non-null state
            // hides the bar, and null changes nothing.
            256 -> {
                item.viewState?.let { viewState ->
                    when (viewState) {
                        "1", "2", "3" -> {
                            showBottom.set(true)
                            showRunOrStop.set(true)
                            showMain.set(false)
                            statusText.set("停用")
                        }
                        else -> {
                            showBottom.set(false)
                        }
                    }
                }
            }
            272 -> {
                when (item.viewState) {
                    "1", "2", "3" -> {
                        showBottom.set(true)
                        showRunOrStop.set(true)
                        showMain.set(false)
                        statusText.set("停用")
                    }
                    "4" -> {
                        showBottom.set(true)
                        showRunOrStop.set(true)
                        showMain.set(false)
                        statusText.set("启用")
                    }
                    "5" -> {
                        showBottom.set(false)
                    }
                }
            }
            273 -> {
                when (item.viewState) {
                    "1", "2", "3" -> {
                        showBottom.set(true)
                        showRunOrStop.set(true)
                        showMain.set(true)
                        statusText.set("停用")
                    }
                    "4" -> {
                        showBottom.set(true)
                        showRunOrStop.set(true)
                        showMain.set(true)
                        statusText.set("启用")
                    }
                    "5" -> {
                        showBottom.set(false)
                    }
                }
            }
            257 -> {
                when (item.viewState) {
                    "1", "2", "3" -> {
                        showBottom.set(true)
                        showRunOrStop.set(true)
                        showMain.set(true)
                        statusText.set("停用")
                    }
                    "4" -> {
                        showBottom.set(true)
                        showRunOrStop.set(false)
                        showMain.set(true)
                        statusText.set("启用")
                    }
                    "5" -> {
                        showBottom.set(false)
                    }
                }
            }
        }
    }

    /**
     *  权限判断
     */
    private fun dealPermission(list: ArrayList<Any>): Int {
        //每种权限占一位
        var permissionValue = 0
        // Each code ORs in its own bit, so order and duplicates do not matter, and entries that
        // are not exactly these strings are ignored. The result is one of eight values: 0, 1, 16,
        // 17, 256, 257, 272 or 273.
        for (permission in list) {
            if (permission == "WHXX_220707") {
                permissionValue = permissionValue or (1 shl 0)
            }
            if (permission == "QY_220707") {
                permissionValue = permissionValue or (1 shl 4)
            }
            if (permission == "TY_220707") {
                permissionValue = permissionValue or (1 shl 8)
            }
        }
        return permissionValue
    }

    /**
     * Each call launches a separate coroutine; the id argument is used only for this fetch and is
     * not stored in equipmentId.
     */
    fun getData(equipmentId: String?) {
        viewModelScope.launch {
            showLoading()
            val result = repository.getEquipmentDetail(equipmentId)
            if (result is Result.Success) {
                val detail = result.data
                showContent()
                fmEquipmentDetail = detail
                // The name is posted only when non-empty; otherwise observers keep the previous
                // value.
                if (!TextUtils.isEmpty(detail.name)) {
                    LiveBus.getInstance().getOrCreate("key_fm_equipment_name", String::class.java).value = detail.name
                }
                dataList.clear()
                dataList.add(FmEquipmentFieldBean("项目名称", detail.communityName))
                // Only the name row is built with the extra flag plus viewState and viewStateDesc.
                dataList.add(FmEquipmentFieldBean("设备名称", detail.name, true, detail.viewState, detail.viewStateDesc))
                dataList.add(FmEquipmentFieldBean("设备编码", detail.equipmentCode))
                dataList.add(FmEquipmentFieldBean("设备分类", detail.equipmentClsName))
                dataList.add(FmEquipmentFieldBean("设备来源", detail.sourceName))
                dataList.add(FmEquipmentFieldBean("设备位置", detail.spaceName))
                dataList.add(FmEquipmentFieldBean("备注", detail.remark))

                val precutFieldList = detail.precutFieldList
                // Server-supplied extra fields are appended after the fixed rows only when the
                // list is present and non-empty.
                if (precutFieldList != null && precutFieldList.isNotEmpty()) {
                    dataList.addAll(precutFieldList)
                }
                // The permission request follows in the same coroutine, so the bar flags change
                // only after the rows are displayed.
                mAdapter.setList(dataList)
                //权限
                showPermission(detail)
            }
            // On failure the previous fmEquipmentDetail is kept, while the list is emptied and the
            // bar hidden.
            if (result is Result.Failure) {
                val error = ErrorData(result.errorCodeText, result.errorMsgText)
                showContent()
                ToastHelper.showText(error.errorMsg)
                mAdapter.setList(null)
                mAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                showBottom.set(false)
            }
        }
    }

    /**
     * Calls changeUiStatus only for a successful, non-empty button list; a failed or empty result
     * leaves the flags as they were, initially false.
     */
    private suspend fun showPermission(item: FmEquipmentDetail) {
        val result = repository.getBtnList()
        if (result is Result.Success) {
            val list = result.data
            if (list.isNotEmpty()) {
                changeUiStatus(item, list)
            }
        }
    }
}
