/*
 * Shows one parking space's details in a list whose header holds the location, type and remark.
 * Route arguments parkingId and communityId feed the view model's state request and its init call.
 * Results arrive on vm.liveEvent: a ParkingDetailBean fills the header, and a ParkingStateInfoBean
 * goes back to vm.refreshData. The header's edit button opens the remark editor with the current
 * remarkContent, and a LiveBus remark event updates both the header text and remarkContent. A
 * LiveBus event carrying an Occupant opens the client info screen for that occupant.
 */
package com.taldabex.property.main.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.Occupant
import com.taldabex.property.main.bean.ParkingDetailBean
import com.taldabex.property.main.bean.ParkingStateInfoBean
import com.taldabex.property.main.databinding.QdMainCarDetailBinding
import com.taldabex.property.main.viewmodel.CarDetailViewModel
import app.common.helper.StatusBarHelper
import app.colors.ThemeTintHelper
import app.command.Message2
import kotlin.jvm.JvmField

/**
 * 车位详情
 */

@Route(path = "/main/CarSpaceDetailActivity")
class CarSpaceDetailActivity: BaseActivity<QdMainCarDetailBinding, CarDetailViewModel>() {
    /**
     * Route argument; while null, initData skips the state request, vm.init and the vm.houseId
     * assignment.
     */
    @Autowired(name = "parkingId")
    @JvmField
    var parkingId: String? = null

    /**
     * Route argument; while null, vm.init is skipped and vm.communityId is left unchanged.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null


    /**
     * Inflated in initView and added to the adapter; refreshHeader reads from it, so a detail
     * event arriving before initView would throw on this lateinit.
     */
    private lateinit var headView : View
    private var remark: TextView? = null
    /**
     * Remark text sent as the "content" extra to the editor; stays "" until a remark arrives from
     * the detail bean or the LiveBus event.
     */
    private var remarkContent = ""

    private fun initHeader(address: View) {
        val clickTv: TextView = address.findViewById<TextView>(R.id.tv_edit)
        clickTv.setOnClickListener {
            // The editor gets the parking id as "id" and modifyType 2 along with the current
            // remark.
            ARouter.getInstance().build("/main/EditRemarkActivity")
                .withString("id", parkingId)
                .withInt("modifyType",2)
                .withString("content",remarkContent)
                .navigation()
        }
    }

    private fun refreshHeader(value: ParkingDetailBean?) {
        val location: TextView = headView.findViewById(R.id.tv_location)
        // The null check comes after the location lookup, so a null bean leaves every header field
        // as it was.
        if (value == null) return
        location.text = value.parkingPathName
        val address: TextView = headView.findViewById(R.id.tv_address)
        val houseNb: TextView = headView.findViewById(R.id.house_nb)
        remark = headView.findViewById(R.id.tv_remark_value)
        // Any parkingType other than 1, 2 or 3 leaves the type text unchanged.
        when (value.parkingType) {
            1 -> address.setText(R.string.qd_main_parking_type1)
            2 -> address.setText(R.string.qd_main_parking_type2)
            3 -> address.setText(R.string.qd_main_parking_type3)
        }
        houseNb.visibility = View.GONE
        // With no remark the placeholder is shown but remarkContent keeps its earlier value, so
        // the editor still opens with the last known remark.
        if (value.remark == null) {
            if (remark == null) return else remark?.setText(getString(R.string.qd_main_not_remark))
        } else {
            remark?.text = value.remark
            remarkContent = value.remark
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_main_car_detail
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // The state request needs only parkingId, while vm.init runs only when both ids are
        // present.
        parkingId?.let { vm.getParkingStateInfo(it) }
        parkingId?.let { vid -> communityId?.let { cid -> vm.init(cid, vid) } }
        ThemeTintHelper.setGradientImage(mContext,binding.ivTopBg)
        // The parking id is stored in the view model's houseId field.
        parkingId?.let {
            vm.houseId = it
        }
        communityId?.let {
            vm.communityId = it
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        StatusBarHelper.resetStatusBar(immersionBar)
        // Inflated with a null parent, so the view is not attached here; addHeaderView attaches it
        // to the list.
        headView = layoutInflater.inflate(R.layout.qd_main_room_detail_header, null)
        vm.mAdapter.addHeaderView(headView)
        initHeader(headView)
        dismissTitleLayout()
    }

    override fun listenObservable() {
        // Only messages with what == 1 are handled, and they are dispatched by the runtime type of
        // data.
        vm.liveEvent.observe(this) { message: Message2 ->
            when (message.what) {
                1 -> {
                    val data = message.data
                    if (data is ParkingDetailBean){
                        refreshHeader(data)
                    }else if (data is ParkingStateInfoBean){
                        vm.refreshData(data)
                    }
                }
            }
        }
        // The shown text and remarkContent both take the saved remark.
        LiveBus.getInstance().getOrCreate("main_room_fragment_refresh_remark", String::class.java)
            .observe(this, { value ->
                remark?.text = value
                remarkContent = value
            }, true)

        // Navigation passes this screen's communityId together with the occupant's person id, type
        // and occupant id.
        LiveBus.getInstance().getOrCreate("main_room_detail_next", Occupant::class.java)
            .observe(this, { value ->
                ARouter.getInstance().build("/main/ClientInfoActivity")
                    .withString("personId",value.personId)
                    .withInt("accPantType",value.accipantType)
                    .withString("communityId",communityId)
                    .withString("occupantId",value.occupantId)
                    .navigation()
            }, true)
    }
}
