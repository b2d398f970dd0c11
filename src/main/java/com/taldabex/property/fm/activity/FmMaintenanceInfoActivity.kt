/*
 * Shows an equipment detail screen built from a JSON string passed in under "detail". initView
 * calls ARouter injection to fill that field, and initData parses it into the view model before
 * wiring the list. If initData ran before injection, detail would still be null and the list would
 * stay empty. listenObservable forwards four app-wide LiveBus selections (project, equipment
 * class, location, date) to the view model.
 */
package com.taldabex.property.fm.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.EquipmentClassBean
import com.taldabex.property.fm.bean.FmEquipmentDetail
import com.taldabex.property.fm.databinding.FmAcMtInfoBinding
import com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel

import app.common.helper.OrderViewHelper
import app.json.JsonTypeToken
import app.json.MoshiHolder

import kotlin.jvm.JvmField

/**
 *
 * description: 设备详情页面
 */

@Route(path = "/fmModule/FmMaintenanceInfoActivity")
class FmMaintenanceInfoActivity : BaseActivity<FmAcMtInfoBinding, FmMaintenanceInfoViewModel>() {

    @JvmField
    @Autowired(name = "detail")
    var detail: String? = null

    override fun initData() {

        // With no detail string, nothing is parsed and the list gets no layout manager or adapter.
        detail?.let {
            // The anonymous subclass keeps the generic type, so Moshi can build an adapter for
            // FmEquipmentDetail.
            val type =
                object : JsonTypeToken<FmEquipmentDetail>() {}.type
            val adapter = MoshiHolder.moshiBuild.adapter<FmEquipmentDetail>(type)
            val fmEquipmentDetail: FmEquipmentDetail? =
                adapter.fromJson(it)
            // Set before initAdapter and initData run, so both work from the parsed detail.
            vm.fmEquipmentDetail = fmEquipmentDetail
            val layoutManager = LinearLayoutManager(this)
            binding.rlvContent.layoutManager = layoutManager
            binding.rlvContent.adapter = vm.initAdapter()
            vm.initData()
        }

    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyle(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fm_main_info_title)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_ac_mt_info
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    /**
     * Each channel is observed with this activity as lifecycle owner, so updates are delivered
     * only while it is active.
     */
    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_maintenance_project", OrderCommunityBean::class.java)
            .observe(this,
                Observer {
                    vm.changeProject(it)
                })
        LiveBus.getInstance().getOrCreate("key_live_bus_fm_chose_class", EquipmentClassBean::class.java)
            .observe(this,
                Observer {
                    vm.changeEquipmentClass(it)
                })
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_location", CrmReportLocationBean::class.java).observe(this,
                Observer {
                    vm.changeLocation(it)
                })
        LiveBus.getInstance().getOrCreate("key_live_bus_fm_chose_date", PrefabField::class.java)
            .observe(this,
                Observer {
                    vm.changeDate(it)
                })
    }
}
