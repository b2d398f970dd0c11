/*
 * Drives a screen that lists the houses or parking spaces of a chosen community, and holds the
 * bindable flags and texts its layout reads. Every selection change (community, room or parking,
 * building and units) edits the shared roomAllData filter and then calls init(). init() asks the
 * repository to load and posts the result on LiveBus under "main_room_fragment_refresh". Most
 * clicks become Message2(3, viewId) events on liveEvent for the screen to handle; title and search
 * clicks are handled here. Unit lists for a building come from getThirdList on a separate LiveBus
 * key, and refreshRoomHomeData and refreshCommunityData refill the adapter-backed lists in place.
 */
package com.taldabex.property.main.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.RoomAdapter
import com.taldabex.property.main.bean.BaseFenceData
import com.taldabex.property.main.bean.ParkingBean
import com.taldabex.property.main.bean.RoomAllData
import com.taldabex.property.main.bean.RoomCommunityBeanItem
import com.taldabex.property.main.bean.RoomHomeBaseBean
import com.taldabex.property.main.bean.RoomRecord
import com.taldabex.property.main.repository.RoomRepository
import com.taldabex.property.main.utils.BottomSheet
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.command.Message2
import app.result.Result.Failure
import app.result.Result.Success
import app.router.OrderRouter

class RoomViewModel : BaseViewModel<RoomRepository>() {
    /**
     * Not assigned in this class; reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: GridLayoutManager
    /**
     * Only notified after a community is picked, so the room or parking choice list redraws with
     * room checked again.
     */
    var roomAndCarAdapter: BaseQuickAdapter<Tenant, BaseViewHolder>? = null
    var locationIsOpen: ObservableBoolean = ObservableBoolean(false) //选择位置是否展开

    var roomIsOpen: ObservableBoolean = ObservableBoolean(false)     //选择房车是否展开
    /**
     * 房车状态查看文字
     */
    val roomText: ObservableField<String> =
        ObservableField(Utils.getApp().getString(R.string.qd_main_room_room))
    /**
     * 位置查看文字
     */
    val locationText: ObservableField<String> =
        ObservableField(Utils.getApp().getString(R.string.qd_main_room_position))
    /**
     * 当前标题
     */
    val titleText: ObservableField<String> = ObservableField()
    /**
     * The cached sheet is reused only while clicks come from the same Context object; the two
     * fields are compared by identity and cleared together.
     */
    private var showChangeProjectDialog: QDBottomSheet? = null
    private var showChangeProjectContext: Context? = null
    /**
     * 阴影是否显示
     */
    val mMaskVisible: ObservableInt = ObservableInt(View.GONE)
    /**
     * 标题是否显示
     */
    val titleVisible: ObservableInt = ObservableInt(View.GONE)
    /**
     * 标题右侧图标
     */
    val mTitleRightImage: ObservableField<Drawable> = ObservableField()

    /**
     * 房屋列表
     */
    private var homeListData: ArrayList<RoomHomeBaseBean> = arrayListOf()
    /**
     * 房屋车位Adapter
     */
    var mAdapter: RoomAdapter? = RoomAdapter(homeListData)

    /**
     * 小区列表
     */
    private var communityList: ArrayList<RoomCommunityBeanItem> = arrayListOf()

    /**
     * Received from the last callback of createSelectProjectSheet and notified in
     * refreshCommunityData, so an open sheet shows the refilled communityList.
     */
    private var communityAdapter: BottomSheet.CommunityAdapter? = null

    /**
     * 文字颜色
     */
    var textColor: ObservableInt =
        ObservableInt(Utils.getApp().resources.getColor(R.color.qd_base_c3))

    /**
     * 空状态缺省页是否显示
     */
    var emptyVisible: ObservableInt = ObservableInt(View.GONE)

    /**
     * 空状态缺省页距离顶部距离
     */
    var emptyTop: ObservableInt = ObservableInt(View.GONE)

    /**
     * 搜索栏显示状态
     */
    var searchVisible: ObservableInt = ObservableInt(View.GONE)
    /**
     * 填充所有数据的bean对象 用于持有通信使用
     */
    var roomAllData: RoomAllData = RoomAllData()

    /**
     * Starts formatted with two zeros and is reset to the same text by switchRoomOrParkingSpace.
     */
    var arrears: ObservableField<String> = ObservableField(
        Utils.getApp().getString(
            R.string.qd_main_room_arrears,
            0, 0
        )
    )
    /**
     * 请求位置参数
     */
    var reqPosition = arrayListOf<String>()

    /**
     * Ids "1" and "2" are the codes that getThirdList, refreshType and switchRoomOrParkingSpace
     * compare with "1"; room starts checked.
     */
    var roomAndCarList = arrayOf(
        Tenant("1", getValuesString(R.string.qd_main_room_room), true),
        Tenant("2", getValuesString(R.string.qd_main_room_car_position), false)
    ).toMutableList()

    init {
        // The destination is chosen by the row's runtime type, and other row types do nothing;
        // communityId is read at click time, so it follows the current selection.
        mAdapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<RoomHomeBaseBean> {
            override fun onItemClick(item: RoomHomeBaseBean, position: Int) {
                if (item is RoomRecord) {
                    ARouter
                        .getInstance()
                        .build("/main/RoomDetailActivity")
                        .withString("houseId", item.houseId)
                        .withString("communityId", roomAllData.communityId)
                        .navigation()
                } else if (item is ParkingBean) {
                    ARouter
                        .getInstance()
                        .build("/main/CarSpaceDetailActivity")
                        .withString("parkingId", item.parkingId)
                        .withString("communityId", roomAllData.communityId)
                        .navigation()
                }
            }
        })

        // Loading starts as soon as the ViewModel is built, with roomAllData still at its
        // defaults.
        init()
    }



    override fun cleared() {
        super.cleared()
    }

    /**
     * 获取下一级列表,楼栋，车位
     */
    fun getThirdList(buildingId: String, id: String) {
        showLoading()
        val thirdType: String
        // Any id other than "1" counts as parking; for example getThirdList("b7", "2") requests
        // type "32".
        if (id == "1") {
            thirdType = "31"
        } else {
            thirdType = "32"
        }
        // The community comes from roomAllData, not from the arguments.
        repository.getThirdList(buildingId, roomAllData.communityId, thirdType) {
            showContent()
            if (it is Success<*>) {
                val thirdData = RoomAllData()
                // Only unitList is filled in this fresh RoomAllData, so listeners on this key
                // should read just that field.
                thirdData.unitList = it.dataValue as ArrayList<BaseFenceData>
                LiveBus.getInstance()
                    .getOrCreate("main_room_fragment_refresh_unit_data", RoomAllData::class.java)
                    .value = thirdData
            }
            if (it is Failure) {
                // Loading was already hidden by showContent above, so a failure leaves only the
                // toast.
                ToastUtils.showShort(it.errorMsgText)
            }
        }
    }

    /***
     * 描述：初始化  重新加载数据
     */
    fun init() {
        showLoading()
        repository.init(roomAllData, {
            showContent()
            // On success the empty pages are hidden and the search bar shown before the loaded
            // data is posted.
            emptyVisible.set(View.GONE)
            emptyTop.set(View.GONE)
            searchVisible.set(View.VISIBLE)
            LiveBus.getInstance()
                .getOrCreate("main_room_fragment_refresh", RoomAllData::class.java)
                .value = it
        }, {
            //单独处理当前接口失败
            roomAllData.communityList?.let { it ->
                refreshCommunityData(it)
            }
            // With no community selected and a message other than "1002", the search bar and title
            // are hidden and the top-offset empty page is shown.
            if (roomAllData.communityId.isNullOrEmpty() && it.message != "1002") {
                emptyTop.set(View.VISIBLE)
                searchVisible.set(View.GONE)
                titleVisible.set(View.INVISIBLE)
            }
            // Old rows are cleared so a failed load does not leave the previous results on screen.
            homeListData.clear()
            mAdapter?.notifyDataSetChanged()
            showContent()
            // -1 equals View.NO_ID, so this event cannot be mistaken for the click events, which
            // carry real view ids.
            liveEvent.value = Message2(3, -1)
            emptyVisible.set(View.VISIBLE)
        })
    }


    /**
     * 点击
     */
    val commandOnClick = Command<View> { it ->
        when (it.id) {
            R.id.tv_title -> {
                clickProject(it)
            }

            // These ids are only forwarded; the screen decides what opening each panel means.
            R.id.ll_room, R.id.ll_position, R.id.ll_room_state -> {
                var event: Message2 = Message2(3, it.id)
                liveEvent.value = event
            }

            // The mask hides itself before forwarding, so the screen does not need to hide it.
            R.id.v_mask -> {
                mMaskVisible.set(View.GONE)
                var event: Message2 = Message2(3, it.id)
                liveEvent.value = event
            }

            R.id.tv_ok -> {
                var event: Message2 = Message2(3, it.id)
                liveEvent.value = event
            }
            R.id.tv_reset -> {
                var event: Message2 = Message2(3, it.id)
                liveEvent.value = event
            }
            R.id.room_search -> {
                // Search needs a community id, so the click is ignored until one is selected.
                if (roomAllData.communityId.isNullOrEmpty())
                    return@Command
                OrderRouter.openRoomSearch(roomAllData.communityId)
            }
        }
    }

    /***
     * 描述：点击项目
     */
    private fun clickProject(v: View) {
        // With one community or none, nothing is shown; this matches refreshCommunityData, which
        // shows the arrow only when there is more than one.
        if (communityList.size <= 1) return
        mTitleRightImage.set(
            Utils.getApp().resources.getDrawable(R.drawable.qd_common_vector_arrow_white_up)
        )
        // The sheet is built for the current screen and released when it closes. communityList is
        // refilled in place, never reassigned.
        if (null == showChangeProjectDialog || showChangeProjectContext !== v.context) {
            showChangeProjectContext = v.context
            showChangeProjectDialog = BottomSheet.createSelectProjectSheet(
                getValuesString(com.taldabex.property.main.R.string.qd_main_room_select_project),
                v.context,
                communityList, {
                    // Picking a community resets positions and the room or parking choice to room.
                    // The new id is assigned after these reset steps, and init() then reloads with
                    // it.
                    roomAllData.clearData()
                    reqPosition.clear()
                    // The guard avoids indexing when the list does not hold exactly the two
                    // default entries.
                    if (roomAndCarList.size == 2) {
                        roomAndCarList[0].checked = true
                        roomAndCarList[1].checked = false
                    }

                    roomText.set(Utils.getApp().getString(R.string.qd_main_room_room))

                    roomAndCarAdapter?.notifyDataSetChanged()

                    roomAllData.communityId = it
                    mTitleRightImage.set(
                        Utils.getApp().resources.getDrawable(R.drawable.qd_common_vector_arrow_white_down)
                    )
                    init()
                }, { firstCommunityName ->
                    titleText.set(firstCommunityName)
                }
            ) {
                // Keeps the sheet's adapter so later community refreshes can notify it.
                communityAdapter = it
            }
        }

        // The listener is set on every show. Dismissal turns the arrow back down, and clearing
        // both fields makes the next title click build a new sheet.
        showChangeProjectDialog?.setOnDismissListener { _ ->
            mTitleRightImage.set(
                Utils.getApp().resources.getDrawable(R.drawable.qd_common_vector_arrow_white_down)
            )
            showChangeProjectDialog = null
            showChangeProjectContext = null
        }

        showChangeProjectDialog?.show()
    }

    /**
     * "1" maps to "21" and "31"; any other value maps to "22" and "32", the same mapping
     * switchRoomOrParkingSpace uses.
     */
    private fun refreshType(type: String) {
        if (type == "1") {
            //房屋
            roomAllData.secondType = "21"
            roomAllData.thirdType = "31"
        } else {
            //车位
            roomAllData.secondType = "22"
            roomAllData.thirdType = "32"
        }
    }

    fun refreshCommunityData(list: ArrayList<RoomCommunityBeanItem>) {
        // An empty list changes nothing, so the title keeps its current visibility.
        if (list.size <= 0) return
        titleVisible.set(View.VISIBLE)

        // Only the first call with an empty title selects item 0; later calls keep the title
        // already set.
        if (titleText.get().isNullOrEmpty()) {
            //如果头部标题为空，则默认选中第一条
            titleText.set(list[0].name)
            list[0].checked = true
        }
        if (list.size > 1) {
            mTitleRightImage.set(
                Utils.getApp().resources.getDrawable(R.drawable.qd_common_vector_arrow_white_down)
            )
        }
        // The list is refilled in place, so the sheet built over communityList sees the new items.
        communityList.clear()
        communityList.addAll(list)
        communityAdapter?.notifyDataSetChanged()
    }

    /**
     * 刷新列表数据
     */
    fun refreshRoomHomeData(data: List<RoomHomeBaseBean>?) {
        homeListData.clear()
        // A null list leaves the rows empty.
        data?.let {
            homeListData.addAll(data)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Selecting a building and units drops cached results, sets the type codes and reloads.
     */
    fun switchLocation(type: String, buildingId: String, unitId: ArrayList<String>) {
        //清空上次请求的数据
        roomAllData.roomHomeParkingBean = null
        roomAllData.roomHomeBean = null
        roomAllData.buildingId = buildingId

        // If roomAllData.unitId is null, neither the clear nor the add runs, and the selected
        // units are not stored.
        roomAllData.unitId?.clear()
        val units = ArrayList<String>()
        for (item in unitId) {
            units.add(item)
        }
        roomAllData.unitId?.addAll(units)

        refreshType(type)
        init()
    }

    /**
     * Switching between room and parking clears the building, units and arrears text before
     * reloading with the new type codes.
     */
    fun switchRoomOrParkingSpace(id: String) {
        //清空上面选择数据
        roomAllData.roomHomeParkingBean = null
        roomAllData.roomHomeBean = null
        roomAllData.buildingId = ""
        roomAllData.unitId?.clear()
        arrears.set(Utils.getApp().getString(R.string.qd_main_room_arrears, 0, 0))
        if (id == "1") {
            //房屋
            roomAllData.secondType = "21"
            roomAllData.thirdType = "31"
        } else {
            //车位
            roomAllData.secondType = "22"
            roomAllData.thirdType = "32"
        }
        init()
    }

}
