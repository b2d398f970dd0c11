/*
 * Drives a report-entry screen. initData reads a CrmReportBean from the arguments, or the stored
 * report from OrderFilterStore when there is none. It copies the bean's source and state into the
 * view model, sets the commit button label and picks which view-model init routine runs. initView
 * wires clearing, speech dictation, list dividers and a debounced submit. listenObservable applies
 * LiveBus selections for location, order type, project, handler and equipment to the view model
 * and its form adapter, and recolors three tip labels whenever vm.checkResult emits.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.service.speech.SpeechService
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmFragmentReportSelfBinding
import com.taldabex.property.crm.util.CrmOrderCreateAdapterUtil
import com.taldabex.property.crm.viewmodel.CrmReportSelfViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import app.order.action.OrderFilterStore

/**
 * 报事页面
 */
class CrmReportSelfFragment : BaseFragment<CrmFragmentReportSelfBinding, CrmReportSelfViewModel>() {

    var crmReportBean: CrmReportBean? = null

    companion object {
        /**
         * The bean, possibly null, is stored under "CrmReportBean", and initData reads it back
         * under the same key, so both strings must stay identical.
         */
        fun newInstance(crmReportBean: CrmReportBean?): CrmReportSelfFragment {
            val bundle = Bundle()
            val crmReportSelfFragment = CrmReportSelfFragment()
            bundle.putParcelable("CrmReportBean", crmReportBean)
            crmReportSelfFragment.arguments = bundle
            return crmReportSelfFragment
        }
    }

    override fun getLayoutId() = R.layout.crm_fragment_report_self

    override fun getVariableId() = BR.VM

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun initData() {
        arguments?.let {
            // The nullable cast lets a missing key or a null bean leave crmReportBean null, which
            // sends initData to the else branch below.
            crmReportBean = it.get("CrmReportBean") as CrmReportBean?
        }
        if (crmReportBean != null) {
            vm.source = crmReportBean!!.source
            vm.mLastReportBean = crmReportBean
            // Only "qdRevisit" and "S007" get a fixed "提交" label and their own init routine; any
            // other source, including null, takes the offline-aware path.
            when (crmReportBean!!.source) {
                "qdRevisit" -> {
                    binding.selfCommitBtn.text = "提交"
                    vm.initBackShowData()
                }
                "S007" -> {
                    binding.selfCommitBtn.text = "提交"
                    vm.initReportShowData()
                }
                else -> {
                    //网络连通时按后端指定是否强制离线，网络不通则按离线走
                    val onOffline =
                        if (NetworkUtils.isConnected()) crmReportBean!!.forceInOffline == true else true
                    // Example: when connected, a forceInOffline of null or false gives false
                    // (online). When disconnected, the result is true whatever the flag says.
                    vm.isOnOffline = onOffline
                    binding.etReportDes.setText(crmReportBean!!.memo)
                    vm.initShowData()
                    // An operationType of 1 labels the button "提交"; every other value, including
                    // null, labels it "保存".
                    if (crmReportBean!!.operationType == 1) {
                        binding.selfCommitBtn.text = "提交"
                    } else {
                        binding.selfCommitBtn.text = "保存"
                    }
                }
            }
        } else {
            binding.selfCommitBtn.text = "提交"
            // With no arguments, the screen starts from the report kept in OrderFilterStore and
            // then runs the same init as the "S007" source.
            vm.mLastReportBean = OrderFilterStore.getCrmReport()
            vm.initReportShowData()
        }
        // 在线且未选项目时检查是否只有单个项目
        if (!vm.isOnOffline && vm.communityId.isNullOrEmpty()) {
            // isOnOffline is assigned only in the generic branch above; the other paths test
            // whatever value the view model already holds.
            vm.checkSingleProject()
        }
    }

    override fun initView() {
        binding.etReportDesClear.setOnClickListener {
            binding.etReportDes.setText("")
        }
        binding.etReportDesVoice.setOnClickListener {
            var speechService: SpeechService =
                ARouter.getInstance().build("/speech/speechService").navigation() as SpeechService
            speechService.startSpeechRecognition(mActivity) {
                // The recognized text is appended to vm.memo, not to the field's current text, and
                // the cursor is then moved to the end of the result.
                var content: String = vm.memo.plus(it)
                binding.etReportDes.setText(content)
                binding.etReportDes.setSelection(content.length)
            }
        }
        binding.selfFormList.addItemDecoration(SimpleDividerItemDecoration(mActivity))
        // Taps within 2000 ms of the last accepted tap are ignored, so at most one submit runs
        // every two seconds.
        ClickUtils.applySingleDebouncing(binding.selfCommitBtn, 2000L) {
            vm.onSubmitClick()
        }
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_location", CrmReportLocationBean::class.java)
            .observe(this, {
                // Events that arrive while this fragment is not the visible page are dropped; the
                // same check guards every LiveBus handler below.
                if (userVisibleHint) {
                    // 更新楼栋室号组件
                    CrmOrderCreateAdapterUtil.updateFormData(vm.adapter, crmOperateType = 5, value = CrmFormValue(locationValue = it))
                    // After the chosen location is written into form item type 5, the separately
                    // held equipment location is cleared.
                    vm.fmEquipmentLocation = null
                }
            }, true)
        // 选择工单类型/报事内容
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_order_type", CrmOrderTypeBean::class.java)
            .observe(this, {
                if (userVisibleHint) {
                    vm.mReportOrderType = it
                    // A parentId that is empty or "0" marks a top-level type. Example: parentId
                    // "12", rootId "3" and id "45" give orderTypeId "3" and orderDetailTypeId
                    // "45". Both branches then reload the form.
                    if (!TextUtils.isEmpty(it.parentId) && "0" != it.parentId) {
                        vm.orderTypeId = it.rootId
                        // 二级分类
                        vm.orderDetailTypeId = it.id
                        vm.getOrderTypeForm(true)
                    } else {
                        vm.orderTypeId = it.id
                        // 顶级分类
                        vm.orderDetailTypeId = ""
                        vm.getOrderTypeForm(true)
                    }
                }
            }, true)

        // 选择项目
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_project", CrmCommunityBean::class.java)
            .observe(this, {
                if (userVisibleHint) {
                    vm.initCommunityData(it)
                }
            }, true)
        // 选择处理人
        LiveBus.getInstance()
            .getOrCreate("key_crm_select_person", CrmPersonBean::class.java)
            .observe(this, {
                if (userVisibleHint) {
                    // 更新处理人组件
                    CrmOrderCreateAdapterUtil.updateFormData(vm.adapter, crmOperateType = 8, value = CrmFormValue(assignerValue = it))
                }
            }, true)
        //选择设备
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_equipment", CrmEquipmentBean::class.java)
            .observe(this, {
                if (userVisibleHint) {
                    // 更新设备组件
                    CrmOrderCreateAdapterUtil.updateFormData(vm.adapter, crmOperateType = 6, value = CrmFormValue(equipmentValue = it))
                    // After the chosen equipment is written into form item type 6, the separately
                    // held equipment info is cleared.
                    vm.crmEquipmentInfo = null
                }
            }, true)

        // Each emission recolors the project, description and order-type tips. A flag equal to
        // true gives qd_base_c3, while false or null gives qd_base_color_FF3C64.
        vm.checkResult.observe(this, Observer {
            binding.tvReportProjectTip.setQdTextColor(
                getTextColor(vm.mProjectColorState.get() == true))
            binding.tvReportDesTip.setQdTextColor(getTextColor(vm.mMemoColorState.get() == true))
            binding.tvReportOrderTypeTip.setQdTextColor(getTextColor(vm.mOrderTypeColorState.get() == true))
        })
    }

    /**
     * Returns a color resource id rather than a resolved color, and setQdTextColor receives that
     * id.
     */
    private fun getTextColor(notEmpty: Boolean): Int {
        return if (notEmpty) R.color.qd_base_c3 else R.color.qd_base_color_FF3C64
    }
}
