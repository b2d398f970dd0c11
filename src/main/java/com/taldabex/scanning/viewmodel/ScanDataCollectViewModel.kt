/*
 * Holds the state of a screen that binds a scanned QR code to a project and to a site or device
 * node. The selection callbacks store the chosen community and node and update the observable
 * names shown in the view. updateSubmitState enables submitting only when record, community and
 * node are all set, and record is never assigned within this class. onCellClick routes taps by
 * view id to selection screens. The bind button asks for confirmation before submitBinding sends a
 * BindQdCodeReq, and on success it posts "1" on LiveBus and sets backEvent.
 */
package com.taldabex.scanning.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.result.Result
import app.router.OrderRouter
import app.scanning.repository.DataCollectRepository
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.BindNodeBean
import com.taldabex.scanning.bean.BindQdCodeReq
import com.taldabex.scanning.bean.DeviceResultData
import com.taldabex.scanning.bean.ItemResultData
import com.taldabex.scanning.bean.Record
import com.taldabex.scanning.bean.SiteResultData
import com.taldabex.scanning.bean.TemplateResultData
import com.blankj.utilcode.util.Utils

class ScanDataCollectViewModel : BaseViewModel<DataCollectRepository>() {
    /**
     * 扫码返回的数据显示
     */
    var record: Record? = null

    /**
     * 项目信息
     */
    var community: OrderCommunityBean? = null

    /**
     * 关联点位/设备信息
     */
    var node: BindNodeBean? = null

    /**
     * 模板
     */
    var templateLabel: String = Utils.getApp().getString(R.string.qd_scanning_tv_template_name)
    /**
     * onTemplateSelected fills this field, while the caption above it is read once from app
     * resources when the view model is built.
     */
    var templateName = ObservableField<String>()

    /**
     * 选择巡检项
     */
    var selectItemText: String = Utils.getApp().getString(R.string.qd_scanning_tv_select_item)
    var selectedItemName = ObservableField<String>()

    /**
     * 点位
     */
    var siteLabel: String = Utils.getApp().getString(R.string.qd_scanning_tv_site)
    var siteName = ObservableField<String>()

    /**
     * 设备
     */
    var deviceLabel: String = Utils.getApp().getString(R.string.qd_scanning_tv_device)
    /**
     * deviceName and modelName start as empty strings rather than null.
     */
    var deviceName = ObservableField<String>("")

    /**
     * 设备型号
     */
    var modelName = ObservableField<String>("")

    /**
     * 是否可以提交
     */
    var canSubmit = ObservableField<Boolean>()

    /**
     * 已选点位/设备
     */
    var selectedSite: SiteResultData? = null
    var selectedDevice: DeviceResultData? = null

    /**
     * This is reached only from the confirm dialog of bt_binding. The request is built with safe
     * calls, so any of its four fields may be null.
     */
    private fun submitBinding() {
        showLoading()
        val req = BindQdCodeReq(
            this.community?.communityId,
            node?.nodeId,
            modelName.get(),
            record?.templateCode
        )
        repository.bindQdCode(req) {
            // The loading state ends before the branch, so it ends for every result type.
            showContent()
            when (it) {
                is Result.Success -> {
                    // The "1" is posted before backEvent is set, so LiveBus observers see it
                    // before the screen is asked to go back.
                    LiveBus.getInstance().getOrCreate("key_scan_result_back", String::class.java)
                        .value = "1";

                    ToastHelper.showText(Utils.getApp().getString(R.string.qd_scanning_binding_tips))
                    backEvent.value = Message2(2)
                }
                is Result.Failure -> ToastHelper.showText(it.errorMsgText)
                else -> {}
            }
        }
    }

    /**
     * A node belongs to a project, so changing the project clears the node and both displayed
     * names. Submitting stays disabled until a new node is picked.
     */
    fun onCommunitySelected(bean: OrderCommunityBean) {
        community = bean
        selectedItemName.set(bean.name)
        // 清空点位和设备
        node = null
        siteName.set("")
        deviceName.set("")
        updateSubmitState()
    }

    fun onSiteSelected(bean: SiteResultData) {
        siteName.set(bean.name)

    }

    fun onDeviceSelected(bean: DeviceResultData) {
        deviceName.set(bean.name)

    }

    fun onTemplateSelected(bean: TemplateResultData) {
        templateName.set(bean.name)
    }

    fun onItemSelected(bean: ItemResultData) {
        selectedItemName.set(bean.name)
    }

    /**
     * 点击cell
     */
    val onCellClick = Command<View> { v ->
        when (v.id) {
            R.id.qd_model_name ->
                OrderRouter.openSelectTemplate(modelName.get().toString())
            //切换项目
            R.id.qd_project ->
                OrderRouter.openSelectProject()
            //切换点位
            R.id.qd_site -> {
                // Site and device selection need a project first. Without one, a toast is shown
                // and the command returns early.
                if (community == null) {
                    ToastHelper.showText(getValuesString(R.string.qd_scanning_community_tip))
                    return@Command
                }
                // The site and device cells open the same selection screen with identical
                // arguments. templateType falls back to 0 when record is null.
                OrderRouter.openSelectEquipment(
                    community?.communityId.toString(),
                    community?.tenantId.toString(),
                    record?.templateCode.toString(),
                    record?.templateType ?: 0
                )
            }
            //切换设备
            R.id.qd_device -> {
                if (community == null) {
                    ToastHelper.showText(getValuesString(R.string.qd_scanning_community_tip))
                    return@Command
                }
                OrderRouter.openSelectEquipment(
                    community?.communityId.toString(),
                    community?.tenantId.toString(),
                    record?.templateCode.toString(),
                    record?.templateType ?: 0
                )
            }
            R.id.bt_binding -> {
                //binding
                DialogHelper.showConfirmDialog(
                    v.context,
                    getValuesString(R.string.qd_scanning_bind_tip_title),
                    getValuesString(R.string.qd_scanning_bind_tip_content),
                    { submitBinding() }
                )
            }
            else -> {
            }
        }
    }

    fun onNodeSelected(bean: BindNodeBean) {
        this.node = bean
        // The node name goes to the site cell when templateType is 1. For any other value,
        // including a null record, it goes to the device cell, so a value of 2 shows the name as
        // the device.
        if (record?.templateType == 1) {
            this.siteName.set(bean.nodeName)
        } else {
            this.deviceName.set(bean.nodeName)
        }
        updateSubmitState()
    }

    /**
     * A new template: the project and node chosen under the previous one no longer apply.
     */
    fun resetSelectionForTemplateChange() {
        // Clearing community and node makes updateSubmitState set canSubmit to false.
        community = null
        node = null
        updateSubmitState()
    }

    fun updateSubmitState() {
        // For example, if record and community are set but node is still null, canSubmit becomes
        // false.
        if (record == null || community == null || node == null) {
            canSubmit.set(false)
        } else {
            canSubmit.set(true)
        }
    }
}
