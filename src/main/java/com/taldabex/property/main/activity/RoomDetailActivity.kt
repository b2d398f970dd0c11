/*
 * Shows the details of one house: the view model loads data for the injected house and community
 * ids, and a header view added above its adapter list shows location, house type, number and
 * remark. listenObservable routes view model events into the header or back into the view model,
 * while bus events update the remark after editing and open a client screen.
 */
package com.taldabex.property.main.activity

import android.view.View
import android.widget.TextView
import app.colors.ThemeTintHelper
import app.common.helper.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.HouseStateInfoBean
import com.taldabex.property.main.bean.Occupant
import com.taldabex.property.main.bean.RoomDetailRecord
import com.taldabex.property.main.databinding.QdMainRoomDetailBinding
import com.taldabex.property.main.viewmodel.RoomDetailViewModel
import kotlin.jvm.JvmField

/**
 * @description　房间详情
 */
@Route(path = "/main/RoomDetailActivity")
class RoomDetailActivity : BaseActivity<QdMainRoomDetailBinding, RoomDetailViewModel>() {


    /**
     * Filled from the houseId extra when initView calls inject; stays null when the extra is
     * absent.
     */
    @Autowired(name = "houseId")
    @JvmField
    var houseId: String? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    private lateinit var headView: View

    private var remark: TextView?=null

    /**
     * Last loaded or edited remark text, sent as the content extra when the edit screen opens;
     * empty until a remark arrives.
     */
    private var remarkContent = ""

    override fun getLayoutId(): Int {
        return R.layout.qd_main_room_detail
    }

    /**
     * Loading starts only when both ids are present; with houseId alone, vm.houseId is still
     * assigned but init is never called.
     */
    override fun initData() {
        ThemeTintHelper.setGradientImage(mContext, binding.ivTopBg)
        houseId?.let {
            communityId?.let { it1 ->
                vm.init(it1, it)
                vm.communityId = it1
            }
            vm.houseId = it
        }
    }

    private fun initHeader(view: View) {
        view.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            ARouter.getInstance().build("/main/EditRemarkActivity")
                .withString("id", houseId)
                .withInt("modifyType", 1)
                .withString("content",remarkContent)
                .navigation()
        }
    }

    private fun refreshHeader(data: RoomDetailRecord?) {
        val toString = headView.findViewById<TextView>(R.id.tv_location)
        // Returns after the location lookup but before any text is set, so a null record leaves
        // the header as it was.
        if (data == null) return
        toString.text = data.communityName + data.buildingName + data.unitName + data.floorName + data.houseNo
        val address = headView.findViewById<TextView>(R.id.tv_address)
        val nb = headView.findViewById<TextView>(R.id.house_nb)

        remark = headView.findViewById(R.id.tv_remark_value)
        // A houseType outside 1 to 4 leaves the address view's previous text.
        when (data.houseType) {
            1 -> address.setText(R.string.qd_main_house_type1)
            2 -> address.setText(R.string.qd_main_house_type2)
            3 -> address.setText(R.string.qd_main_house_type3)
            4 -> address.setText(R.string.qd_main_house_type4)
        }

        nb.text = data.houseNo
        // A null remark shows the placeholder and keeps the earlier remarkContent for the edit
        // screen.
        if (data.remark==null){
            remark?.text = getString(R.string.qd_main_not_remark)
        }else{
            remark?.text = data.remark
            remarkContent = data.remark!!
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        StatusBarHelper.resetStatusBar(immersionBar)
        headView = layoutInflater.inflate(R.layout.qd_main_room_detail_header, null)
        vm.mAdapter.addHeaderView(headView)
        initHeader(headView)
        dismissTitleLayout()
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun listenObservable() {


        (vm as RoomDetailViewModel).liveEvent.observe(this) {
            when (it.what) {

                // Event code 1 carries either a room record, shown in the header, or a house state
                // bean, handed back to the view model; other codes and data types are ignored.
                1 -> {
                    it.data?.let { data ->
                        if (data is RoomDetailRecord) {
                            refreshHeader(data)
                        } else if (data is HouseStateInfoBean) {
                            vm.refreshData(data)
                        }
                    }

                }
            }
        }

        LiveBus.getInstance().with("main_room_fragment_refresh_remark", String::class.java)
            .observe(this, {
                remark?.text = it
                // A null message sets the view's text to null but leaves remarkContent unchanged.
                it?.let { content -> remarkContent = content }
            }, true)


        LiveBus.getInstance().with("main_room_detail_next", Occupant::class.java)
            .observe(this, {
                // Opens the client info screen for the posted occupant, passing along this
                // screen's community id.
                ARouter.getInstance().build("/main/ClientInfoActivity")
                    .withString("personId", it.personId)
                    .withInt("accPantType", it.accipantType)
                    .withString("communityId", communityId)
                    .withString("occupantId", it.occupantId)
                    .navigation()
            }, true)


    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
