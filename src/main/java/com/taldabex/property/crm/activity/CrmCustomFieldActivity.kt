/*
 * Shows a read-only vertical list of work order custom fields passed in the launching intent.
 * initView sets up the toolbar, the title and a vertical LinearLayoutManager. initData reads the
 * parcelable list under "intent_parcelable_key" and hands it to CrmOrderInfoItemAdapter. With no
 * intent or no list under that key, no adapter is set and the list stays empty.
 */
package com.taldabex.property.crm.activity

import android.os.Parcelable
import com.taldabex.commonlib.order.api.WorkOrderCustomField

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmOrderInfoItemAdapter
import com.taldabex.property.crm.databinding.CrmActivityCustomFieldBinding
import com.taldabex.property.crm.viewmodel.CrmCustomFieldViewModel

import app.common.helper.OrderViewHelper

class CrmCustomFieldActivity : BaseActivity<CrmActivityCustomFieldBinding, CrmCustomFieldViewModel>() {

    override fun initData() {
        intent?.let {
            // The key must match the one the caller used when putting the list in; a missing key
            // gives null, and the block below then does nothing.
            val list = it.getParcelableArrayListExtra<WorkOrderCustomField>("intent_parcelable_key")
            list?.apply {
                binding.rvList.adapter = CrmOrderInfoItemAdapter(this)
            }
        }
    }
    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_order)
        binding.rvList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_custom_field
    }

    override fun getVariableId(): Int {
        return BR.customFieldVM
    }

    override fun listenObservable() {

    }
}
