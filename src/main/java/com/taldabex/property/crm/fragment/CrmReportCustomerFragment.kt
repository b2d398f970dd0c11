/*
 * Builds the customer-report screen of a work order. Its argument bean is passed to the view model
 * to prefill fields, and its phone is copied into the phone input. Click handlers clear the
 * description and phone inputs and append speech-recognition text to the description. Location,
 * order-type, assignee and equipment selections arrive over LiveBus keys and are applied only
 * while the fragment is visible to the user. They either set view model fields or write form rows
 * at fixed adapter positions. Each check result from the view model recolours the four tip labels
 * from its colour-state flags.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.service.speech.SpeechService
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmFragmentReportCustomerBinding
import com.taldabex.property.crm.util.CrmOrderCreateAdapterUtil
import com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel

class CrmReportCustomerFragment : BaseFragment<CrmFragmentReportCustomerBinding, CrmReportCustomerViewModel>() {


    var crmReportBean: CrmReportBean? = null

    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_report_customer
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        arguments?.let {
            // The key matches the one written in newInstance; the nullable cast lets a missing
            // bean leave crmReportBean null, so the run block below is skipped.
            crmReportBean = it["CrmReportBean"] as CrmReportBean?
        }

        crmReportBean?.run {
            vm.initShowData(this)
            //联系电话
            val phone = crmReportBean?.crmReportLocationBean?.phone
            if (!TextUtils.isEmpty(phone)) {
                // TextUtils.isEmpty returns true for null, so the non-null assertion only runs on
                // a non-empty string.
                vm.reportPhone = phone!!
                binding.etReportPhone.setText(phone)
                // Places the cursor after the prefilled number.
                binding.etReportPhone.setSelection(phone.length)
                vm.mShowPhoneClearIcon.set(!TextUtils.isEmpty(vm.reportPhone))
            }
        }


    }

    override fun initView() {
        binding.etReportDesClear.setOnClickListener {
            binding.etReportDes.setText("")
        }

        binding.etReportPhoneClear.setOnClickListener {
            binding.etReportPhone.setText("")
        }

        binding.reportDesVoice.setOnClickListener {
            val speechService = ARouter.getInstance().build("/speech/speechService").navigation() as SpeechService
            speechService.startSpeechRecognition(mActivity) {
                // Recognised text is appended to the current vm.memo rather than replacing it; the
                // cursor then goes to the end of the combined text.
                val memo = vm.memo + it
                binding.etReportDes.setText(memo)
                binding.etReportDes.setSelection(memo.length)
            }
        }

        binding.customerFormList.addItemDecoration(SimpleDividerItemDecoration(mActivity))
    }

    /**
     * Returns a colour resource id: qd_base_c3 when the field passes, qd_base_color_FF3C64 when it
     * does not.
     */
    private fun getTextColor(notEmpty: Boolean): Int {
        return if (notEmpty) {
            R.color.qd_base_c3
        } else {
            R.color.qd_base_color_FF3C64
        }
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_select_location", CrmReportLocationBean::class.java).observe(this, {
            // The userVisibleHint check makes only the visible fragment react to a broadcast
            // selection.
            if (userVisibleHint) {
                // chooseType 1 fills the location value of form row 5; any other value becomes the
                // report location, reloads person data and copies a non-empty phone into the
                // input.
                if (it.chooseType == 1) {
                    CrmOrderCreateAdapterUtil.updateFormData(vm.adapter, 5, CrmFormValue(locationValue = it))
                } else {
                    vm.mReportLocation = it
                    vm.initReportPersonData()
                    if (!TextUtils.isEmpty(it.phone)) {
                        binding.etReportPhone.setText(it.phone)
                        binding.etReportPhone.setSelection(it.phone!!.length)
                    }
                }
            }
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_crm_select_order_type", CrmOrderTypeBean::class.java).observe(this, {
            if (userVisibleHint) {
                vm.mReportOrderType = it
                // A type with a parent other than "0" is a sub-type: for parentId "12", rootId
                // "3", id "15", orderTypeId becomes "3" and orderDetailTypeId "15". Otherwise the
                // type's own id is the order type and the detail id is cleared. Both branches
                // reload the form.
                if (!TextUtils.isEmpty(it.parentId) && "0" != it.parentId) {
                    vm.orderTypeId = it.rootId
                    vm.orderDetailTypeId = it.id
                    vm.getOrderTypeForm(true)
                } else {
                    vm.orderTypeId = it.id
                    vm.orderDetailTypeId = ""
                    vm.getOrderTypeForm(true)
                }
            }
        }, true)

        LiveBus.getInstance().getOrCreate("key_crm_select_person", CrmPersonBean::class.java).observe(this, {
            if (userVisibleHint) {
                // The assignee is written into form row 8 of the adapter.
                CrmOrderCreateAdapterUtil.updateFormData(vm.adapter, 8, CrmFormValue(assignerValue = it))
            }
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_crm_select_equipment", CrmEquipmentBean::class.java).observe(this, {
            if (userVisibleHint) {
                // The equipment is written into form row 6 of the adapter.
                CrmOrderCreateAdapterUtil.updateFormData(vm.adapter, 6, CrmFormValue(equipmentValue = it))
            }
        }, true)

        vm.checkResult.observe(this) {
            // Comparing with true makes a null flag count as failing, which shows the error
            // colour.
            binding.tvReportPersonTip.setQdTextColor(getTextColor(vm.mPersonColorState.get() == true))
            binding.tvReportPhoneTip.setQdTextColor(getTextColor(vm.mPhoneColorState.get() == true))
            binding.tvReportDesTip.setQdTextColor(getTextColor(vm.mMemoColorState.get() == true))
            binding.tvReportOrderTypeTip.setQdTextColor(getTextColor(vm.mOrderTypeColorState.get() == true))
        }
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    companion object {
        fun newInstance(crmReportBean: CrmReportBean?): CrmReportCustomerFragment {
            val bundle = Bundle()
            val fragment = CrmReportCustomerFragment()
            // Stored under the key initData reads; a null bean is allowed and skips the prefill.
            bundle.putParcelable("CrmReportBean", crmReportBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
