/*
 * Builds the editable list of rows for one piece of equipment, sends the user's edits to the
 * server and closes the screen once the save succeeds. Six fixed rows come from fmEquipmentDetail,
 * and extension rows are fetched for the equipment class and appended after them in dataList. The
 * adapter then shows that list. fmEquipmentDetail must be set and initAdapter called before
 * initData, because every list refresh goes through a null-safe adapter reference. The change
 * methods, joinData and the save flow all share and mutate the same fmEquipmentDetail instance.
 */
package com.taldabex.property.fm.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.FieldValue
import com.taldabex.commonlib.bean.OptionLimit
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.property.fm.adapter.FmMaintenanceInfoAdapter
import com.taldabex.property.fm.bean.EquipmentClassBean
import com.taldabex.property.fm.bean.EquipmentFieldBean
import com.taldabex.property.fm.bean.FmEquipmentDetail
import com.taldabex.property.fm.bean.FmEquipmentFieldBean
import com.taldabex.property.fm.repository.FmMaintenanceInfoRepository
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import app.command.Command
import app.core.base.command.Message
import app.result.ErrorData
import app.result.Result
import kotlinx.coroutines.launch

class FmMaintenanceInfoViewModel : BaseViewModel<FmMaintenanceInfoRepository>() {
    /**
     * Source of every fixed row and of saved extension values. joinData writes the edited values
     * back into this same object and sends it.
     */
    var fmEquipmentDetail: FmEquipmentDetail? = null
    /**
     * Posts the same back event that a successful save posts, so cancelling leaves without
     * validating or sending anything.
     */
    val onCancelClick = Command<View> { _ ->
        backEvent.value = Message(2)
    }
    /**
     * doSaveData sends the update only when checkIsCanSave finds no row flagged as an error.
     */
    val onSaveClick = Command<View> { _ ->
        // 先校验
        doSaveData()
    }
    val saveEnable = ObservableField<Boolean>(true)
    /**
     * Assigned only by initAdapter. Every use is null-safe, so list refreshes and change
     * forwarding do nothing until initAdapter has run.
     */
    private var adapter: FmMaintenanceInfoAdapter? = null
    /**
     * Holds the six fixed rows (viewType 1 to 6) first, then any extension rows (viewType -1 or
     * 7). Extension rows are located by those two viewType values when they are removed.
     */
    var dataList: MutableList<PrefabField> = mutableListOf()

    /**
     * Creates a new adapter on every call and replaces the stored reference, so later refreshes go
     * only to the newest adapter.
     */
    fun initAdapter(): FmMaintenanceInfoAdapter {
        adapter = FmMaintenanceInfoAdapter(fmEquipmentDetail)
        return adapter!!
    }

    /**
     * The fixed rows are built synchronously, but nothing is shown until extendRequest finishes.
     * Only its success and failure branches call showListData.
     */
    fun initData() {
        // 数据源
        addNormalData()
        // 数据
        extendRequest()

    }

    /**
     * Clears dataList first, so calling this again rebuilds the rows instead of duplicating them.
     * Each viewType 1 to 6 set here is the key joinData uses to copy the row back into
     * fmEquipmentDetail.
     */
    private fun addNormalData() {
        dataList.clear()
        // Each index from 0 to 5 produces exactly one row, so the row order follows the index.
        for (index in 0 until 6) {
            when (index) {
                0 -> {
                    // Keeps communityId inside fieldValue next to the display name, because
                    // joinData reads both back from the viewType 1 row.
                    PrefabField(
                        fieldValue = FieldValue(
                            communityId = fmEquipmentDetail?.communityId,
                            display = fmEquipmentDetail?.communityName
                        ),
                        fieldId = "-5000",
                        name = "项目名称",
                        required = true,
                        viewType = 1,
                        canEdit = false,
                        showEdit = false,
                        itemType = 1,
                        showError = false,
                        errorMsg = "不能为空",
                    ).apply {
                        dataList.add(this)
                    }
                }
                1 -> {
                    PrefabField(
                        fieldValue = FieldValue(display = fmEquipmentDetail?.name),
                        fieldId = "-5001",
                        name = "设备名称",
                        required = true,
                        viewType = 2,
                        canEdit = false,
                        showEdit = false,
                        itemType = 1,
                        showError = false,
                        errorMsg = "不能为空",
                    ).apply {
                        dataList.add(this)
                    }
                }
                2 -> {
                    PrefabField(
                        fieldValue = FieldValue(display = fmEquipmentDetail?.equipmentCode),
                        fieldId = "-5002",
                        name = "设备编码",
                        required = true,
                        viewType = 3,
                        canEdit = false,
                        showEdit = false,
                        itemType = 1,
                        showError = false,
                        errorMsg = "不能为空",
                    ).apply {
                        dataList.add(this)
                    }
                }
                3 -> {
                    // equipmentClsId is stored here so joinData can restore it from the viewType 4
                    // row.
                    PrefabField(
                        fieldValue = FieldValue(
                            equipmentClsId = fmEquipmentDetail?.equipmentClsId,
                            display = fmEquipmentDetail?.equipmentClsName
                        ),
                        fieldId = "-5003",
                        name = "设备分类",
                        required = true,
                        viewType = 4,
                        canEdit = false,
                        showEdit = false,
                        itemType = 1,
                        showError = false,
                        errorMsg = "不能为空",
                    ).apply {
                        dataList.add(this)
                    }
                }
                4 -> {
                    // spaceId is stored here so joinData can restore it from the viewType 5 row.
                    PrefabField(
                        fieldValue = FieldValue(
                            spaceId = fmEquipmentDetail?.spaceId,
                            display = fmEquipmentDetail?.spaceName
                        ),
                        fieldId = "-5004",
                        name = "位置(设施)",
                        required = true,
                        viewType = 5,
                        canEdit = false,
                        showEdit = false,
                        itemType = 1,
                        showError = false,
                        errorMsg = "不能为空",
                    ).apply {
                        dataList.add(this)
                    }
                }
                // This is the only optional row. It uses itemType 2 and leaves canEdit and
                // showEdit at PrefabField's defaults.
                5 -> {
                    PrefabField(
                        fieldValue = FieldValue(display = fmEquipmentDetail?.remark),
                        fieldId = "-5005",
                        name = "备注",
                        required = false,
                        viewType = 6,
                        itemType = 2,
                        showError = false,
                        errorMsg = "不能为空",
                    ).apply {
                        dataList.add(this)
                    }
                }
            }
        }
    }

    /**
     * Loads the extension fields for the current class and replaces any extension rows already in
     * dataList. Every outcome ends with a refresh. For example, a class with two fields, where
     * precutFieldList holds content for only one of them, gives one row with its saved text and
     * one row with a null display.
     */
    private fun extendRequest() {
        viewModelScope.launch {
            // A missing class id is sent as an empty string.
            val result = repository.getPrefabFieldForCls(fmEquipmentDetail?.equipmentClsId ?: "")
            if (result is Result.Success) {
                val data = result.dataValue
                if (!data.isNullOrEmpty()) {
                    // 移除上一次追加的扩展字段 (viewType -1 / 7)
                    dataList.removeAll { it.viewType == -1 || it.viewType == 7 }
                    data.forEach {
                        // Takes the first saved entry whose fieldId matches. If there is no match,
                        // or precutFieldList is null, savedField is null and the row starts with a
                        // null display.
                        val savedField = fmEquipmentDetail?.precutFieldList?.filter { field ->
                            return@filter field.fieldId == it.fieldId
                        }?.firstOrNull()
                        val field = configField(savedField, it)
                        // Extension rows keep the order the server returned them in and always
                        // come after the six fixed rows.
                        dataList.add(field)
                    }
                } else {
                    // An empty or null result still removes the previous class's extension rows,
                    // so fields from an old class never remain.
                    dataList.removeAll { it.viewType == -1 || it.viewType == 7 }
                }
                showListData()
            }
            // On failure the extension rows from the previous class are removed and the error is
            // shown.
            if (result is Result.Failure) {
                // ErrorData is built only to read the message for the toast.
                val e = ErrorData(result.errorCodeText, result.errorMsgText)
                dataList.removeAll { it.viewType == -1 || it.viewType == 7 }
                ToastUtils.showShort(e.errorMsg)
                showListData()
            }
        }
    }

    /**
     * Mutates the server field in place and returns it. By default the field becomes an editable
     * row with viewType -1. Type "2" changes it to viewType 7 without the edit affordance. Type
     * "3" attaches an option list. Types "1" and "4" attach a single OptionLimit, and "4" also
     * sets itemType 2. Any other type keeps the defaults. In every case the display comes only
     * from the saved content.
     */
    private fun configField(detail: FmEquipmentFieldBean?, field: PrefabField): PrefabField {
        val value = FieldValue(
            display = detail?.fieldContent
        )
        field.viewType = -1
        field.canEdit = true
        field.showEdit = true
        field.itemType = 1
        field.showError = false
        field.errorMsg = "不能为空"
        when (field.type) {
            "1" -> {
                if (!field.optionValue.isNullOrEmpty()) {
                    // If the parse returns null, optionLimit is left unset and the row keeps its
                    // saved display text.
                    val optionLimit = GsonUtils.fromJson(field.optionValue, OptionLimit::class.java)
                    if (optionLimit != null) {
                        // Copies the field's type onto the parsed OptionLimit, so it carries
                        // whether it came from type "1" or "4".
                        optionLimit.type = field.type
                        value.optionLimit = optionLimit
                    }
                }
            }
            "2" -> {
                field.showEdit = false
                field.viewType = 7
            }
            "3" -> {
                field.showEdit = false
                field.itemType = 1
                if (!field.optionValue.isNullOrEmpty()) {
                    // The TypeToken keeps the element type of the generic List, which a plain
                    // class reference would lose at runtime.
                    val type = object : TypeToken<List<OptionLimitData>>() {}.type
                    val optionLimits =
                        GsonUtils.fromJson<List<OptionLimitData>>(field.optionValue, type) as List<OptionLimitData>?
                    if (!optionLimits.isNullOrEmpty()) {
                        value.optionLimitArray = optionLimits
                    }
                }
            }

            "4" -> {
                field.showEdit = false
                field.itemType = 2
                if (!field.optionValue.isNullOrEmpty()) {
                    val optionLimit = GsonUtils.fromJson(field.optionValue, OptionLimit::class.java)
                    if (optionLimit != null) {
                        optionLimit.type = field.type
                        value.optionLimit = optionLimit
                    }
                }
            }
        }
        // Replaces any fieldValue the server field already had with the value built from the saved
        // content.
        field.fieldValue = value
        return field
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun showListData() {
        // Hands dataList to the adapter and redraws every row. Partial updates are not tracked
        // here.
        adapter?.setNewInstance(dataList)
        adapter?.notifyDataSetChanged()
    }

    fun changeProject(orderCommunityBean: OrderCommunityBean) {
        // Does nothing when the community is unchanged. Otherwise it updates the detail and leaves
        // the adapter to update its project row.
        if (fmEquipmentDetail?.communityId != orderCommunityBean.communityId) {
            fmEquipmentDetail?.communityId = orderCommunityBean.communityId
            fmEquipmentDetail?.communityName = orderCommunityBean.name
            adapter?.changeProject(orderCommunityBean)
        }
    }

    fun changeEquipmentClass(ecb: EquipmentClassBean) {
        // Only a different class id triggers a change. The extension rows are reloaded
        // asynchronously, and the adapter is told about the new class at the same time.
        if (fmEquipmentDetail?.equipmentClsId != ecb.id) {
            fmEquipmentDetail?.equipmentClsId = ecb.id
            fmEquipmentDetail?.equipmentClsName = ecb.name

            extendRequest()
            adapter?.changeEquipmentClass(ecb)
        }
    }

    fun changeLocation(location: CrmReportLocationBean?) {
        // A null location compares as a null id. If the detail had a space, a null location clears
        // both spaceId and spaceName.
        if (fmEquipmentDetail?.spaceId != location?.publicId) {
            fmEquipmentDetail?.spaceId = location?.publicId
            fmEquipmentDetail?.spaceName = location?.publicName
            adapter?.changeLocation(location)
        }
    }

    /**
     * Forwards the change to the adapter only. fmEquipmentDetail is not touched here.
     */
    fun changeDate(date: PrefabField?) {
        adapter?.changeDate(date)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkIsCanSave(): Boolean {
        val list = adapter?.data
        list?.forEachIndexed { index, prefabField ->
            if (prefabField.required && prefabField.fieldValue?.display.isNullOrEmpty()) {
                prefabField.showError = true
                adapter?.notifyItemChanged(index)
            }
        }
        return !(list?.any {
            return@any it.showError
        } ?: false)
    }

    /**
     * On failure it shows a short toast, and the flagged rows show their errorMsg through the
     * adapter.
     */
    private fun doSaveData() {
        if (checkIsCanSave()) {
            val data = joinData()
            applyToServer(data?.id, data)
        } else {
            ToastUtils.showShort("填写有误")
        }

    }

    /**
     * Copies each fixed row back into fmEquipmentDetail according to its viewType. Every extension
     * row (viewType -1 or 7) becomes an EquipmentFieldBean made from its fieldId and display text.
     * If fmEquipmentDetail is null, it returns null and no request is made.
     */
    private fun joinData(): FmEquipmentDetail? {
        val detail = fmEquipmentDetail
        val list: MutableList<EquipmentFieldBean> = mutableListOf()
        adapter?.data?.forEach {
            when (it.viewType) {
                1 -> {
                    detail?.communityId = it.fieldValue?.communityId
                    detail?.communityName = it.fieldValue?.display
                }
                2 -> detail?.name = it.fieldValue?.display
                3 -> detail?.equipmentCode =
                    it.fieldValue?.display
                4 -> {
                    detail?.equipmentClsId = it.fieldValue?.equipmentClsId
                    detail?.equipmentClsName = it.fieldValue?.display
                }
                5 -> {
                    detail?.spaceId = it.fieldValue?.spaceId
                    detail?.spaceName = it.fieldValue?.display
                }
                6 -> detail?.remark = it.fieldValue?.display
                -1, 7 -> {
                    list.add(EquipmentFieldBean(it.fieldId, it.fieldValue?.display))
                }
            }
        }
        // The extension list is rebuilt on every save, so it holds only the rows currently in the
        // adapter.
        detail?.equipmentPrecutFieldBOList = list
        return detail
    }

    /**
     * Does nothing when the detail is null. Otherwise it shows loading, sends the update with an
     * empty string if the id is null, and then restores content. On success it posts the detail id
     * under the refresh key on LiveBus and leaves the screen. On failure it shows the error and
     * stays on the screen.
     */
    private fun applyToServer(id: String?, applyDetail: FmEquipmentDetail?) {
        if (applyDetail != null) {
            viewModelScope.launch {
                // loading
                showLoading()
                val result = repository.updateEquipment(id ?: "", applyDetail)
                if (result is Result.Success) {
                    val data = result.dataValue
                    // 关闭loading
                    showContent()
                    ToastUtils.showShort("修改成功")
                    LiveBus.getInstance().getOrCreate("key_live_bus_fm_refresh_data", String::class.java)
                        .value = applyDetail.id
                    backEvent.value = Message(2)
                }
                if (result is Result.Failure) {
                    val e = ErrorData(result.errorCodeText, result.errorMsgText)
                    // errorcode 错误
                    showContent()
                    ToastUtils.showShort(e.errorMsg)
                }
            }
        }
    }


}
