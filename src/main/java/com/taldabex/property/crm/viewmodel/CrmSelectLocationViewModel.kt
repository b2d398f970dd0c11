/*
 * Drives a step-by-step location picker that goes from community to building to unit to room. Each
 * level is fetched asynchronously from the repository into its own adapter, and the breadcrumb tab
 * titles are rebuilt at each step. When called with autoJump true and a previous location in
 * mLastLocation, each level's callback marks the matching item, stores it in an mChoice field and
 * calls the next level, so the chain replays the last choice. A text watcher keeps a search string
 * that searchRoom uses for a room-code query. An owner click fills mLastLocation, posts it on
 * LiveBus and sends backEvent Message2(2).
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Message2
import app.common.helper.OrderViewHelper
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.sync.bean.CrmBuildingBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmHouseInfoBean
import com.taldabex.commonlib.sync.bean.CrmOccupantBean
import com.taldabex.commonlib.sync.bean.CrmRoomBean
import com.taldabex.commonlib.sync.bean.CrmSearchRoomBean
import com.taldabex.commonlib.sync.bean.CrmUnitBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmSelectLocationAdapter
import com.taldabex.property.crm.callback.OnLocationItemClickListener
import com.taldabex.property.crm.repository.CrmSelectLocationRepository
import com.taldabex.qdui.widget.stickydecoration.QDStickyDecoration

class CrmSelectLocationViewModel : BaseViewModel<CrmSelectLocationRepository>() {
    /**
     * Compared against 0 and 1 in showRoom: 0 takes the occupant-matching branch, 1 picks the
     * public-room tab label. It is also copied into both room adapters and into the returned
     * location.
     */
    var isPublic = 0
    /**
     * When true, the chosen community's name becomes the first tab. showUnit and showRoom then
     * dereference mChoiceCommunity with !!, so it must be set before they run.
     */
    var showCommunity = false
    /**
     * Used for autoJump matching and reused as the result object by both dealReturn methods. Its
     * chooseType is read here but never written.
     */
    var mLastLocation: CrmReportLocationBean? = null
    var mChoiceCommunity: CrmCommunityBean? = null
    var mChoiceBuilding: CrmBuildingBean? = null
    var mChoiceUnit: CrmUnitBean? = null

    /**
     * Each show method replaces the whole list rather than appending to it.
     */
    var tabTitle = MutableLiveData<ArrayList<String>>()

    // 楼层的锚点索引
    var floorIndex = MutableLiveData<ArrayList<String>>()

    /**
     * 项目列表
     */
    private var mCommunityList = ArrayList<CrmCommunityBean>()
    var mCommunityAdapter = CrmSelectLocationAdapter(ArrayList())

    /**
     * 楼号列表
     */
    var mBuildingAdapter = CrmSelectLocationAdapter(ArrayList())

    /**
     * 单元列表
     */
    var mUnitAdapter = CrmSelectLocationAdapter(ArrayList())

    /**
     * 房间列表
     */
    var mRoomAdapter = CrmSelectLocationAdapter(ArrayList())

    var searchLayoutVisible = ObservableField(false)
    var showSearchClear = ObservableField(false)
    var showSearchEmpty = ObservableField(false)
    var mSearchRoomAdapter = CrmSelectLocationAdapter(ArrayList())
    /**
     * Kept in sync by mEditChanged. searchRoom does nothing while it is empty.
     */
    private var searchData = ""

    /**
     * Clearing the text hides the result list and raises the empty flag. Non-empty text only shows
     * the clear button and does not start a search.
     */
    val mEditChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        searchData = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
        if (TextUtils.isEmpty(it)) {
            searchLayoutVisible.set(false)
            showSearchEmpty.set(true)
        }
    }

    /**
     * All five adapters route item clicks to a listener built on this view model.
     */
    init {
        mCommunityAdapter.setOnItemClickListener(OnLocationItemClickListener(this))
        mBuildingAdapter.setOnItemClickListener(OnLocationItemClickListener(this))
        mUnitAdapter.setOnItemClickListener(OnLocationItemClickListener(this))
        mRoomAdapter.setOnItemClickListener(OnLocationItemClickListener(this))
        mSearchRoomAdapter.setOnItemClickListener(OnLocationItemClickListener(this))

        // The owner-click callback returns data only when the bean is the subtype this adapter
        // expects; any other bean is ignored.
        mRoomAdapter.setOnItemOwnerClickListener(object : CrmSelectLocationAdapter.ItemOwnerClickListener {
            override fun ownerClick(crmRoomBean: CrmHouseInfoBean, crmOccupantBean: CrmOccupantBean?) {
                if (crmRoomBean is CrmRoomBean) {
                    dealReturnRoomData(crmRoomBean, crmOccupantBean)
                }
            }
        })

        mSearchRoomAdapter.setOnItemOwnerClickListener(object : CrmSelectLocationAdapter.ItemOwnerClickListener {
            override fun ownerClick(crmRoomBean: CrmHouseInfoBean, crmOccupantBean: CrmOccupantBean?) {
                if (crmRoomBean is CrmSearchRoomBean) {
                    dealReturnSearchData(crmRoomBean, crmOccupantBean)
                }
            }
        })
    }

    //=====================处理上次选择的地址数据=====================/

    /**
     * 获取项目列表
     */
    private fun getCommunityData(autoJump: Boolean) {
        // Each fetch pairs showLoading with showContent in its callback, which also runs when the
        // result is empty.
        showLoading()
        repository.getCommunityList {
            showContent()
            // The result is cast unchecked to ArrayList. A non-list or an empty list shows the
            // adapter's empty state instead.
            if (it is List<*> && it.isNotEmpty()) {
                mCommunityList = it as ArrayList<CrmCommunityBean>
                dealCommunityData(autoJump)
            } else {
                mCommunityAdapter.showEmpty()
            }
        }
    }

    /**
     * 处理项目的数据
     */
    private fun dealCommunityData(autoJump: Boolean) {
        // The list is always shown first; autoJump only adds selection and continues the chain.
        mCommunityAdapter.updateList(mCommunityList)
        if (!autoJump || mLastLocation == null) return
        if (TextUtils.isEmpty(mLastLocation?.communityid)) return
        mCommunityList.forEach {
            if (it.communityId == (mLastLocation?.communityid)) {
                it.select = true
                mChoiceCommunity = it
            }
        }
        mCommunityAdapter.notifyDataSetChanged()
        // Continues the replay with autoJump true, so showBuilding will try to match buildid next.
        mChoiceCommunity?.let { showBuilding(it.communityId.toString(), true) }
    }

    /**
     * 获取楼号列表
     */
    private fun getBuildingData(
        communityId: String, autoJump: Boolean
    ) {
        showLoading()
        repository.getBuildingList(communityId) {
            showContent()
            if (it is List<*> && it.isNotEmpty()) {
                // The cast assumes the repository returns an ArrayList of buildings.
                dealBuildingData(it as ArrayList<CrmBuildingBean>, autoJump)
            } else {
                mBuildingAdapter.showEmpty()
            }

        }
    }

    /**
     * 处理楼号列表的数据
     */
    private fun dealBuildingData(
        buildingList: ArrayList<CrmBuildingBean>,
        autoJump: Boolean
    ) {
        mBuildingAdapter.updateList(buildingList)
        if (!autoJump || mLastLocation == null) return
        if (TextUtils.isEmpty(mLastLocation?.buildid)) return
        buildingList.forEach {
            if (it.buildingId == (mLastLocation?.buildid)) {
                it.select = true
                mChoiceBuilding = it
            }
        }
        mBuildingAdapter.notifyDataSetChanged()
        // showUnit returns at once when no building is chosen, which ends the replay at this
        // level.
        showUnit(true)
    }

    //=====================进行选择地址页面的跳转=====================/

    // 显示项目
    fun showCommunity(autoJump: Boolean) {
        getCommunityData(autoJump)
    }

    // 显示楼号
    fun showBuilding(communityId: String, autoJump: Boolean) {
        // This local list shadows the LiveData field, so the assignment below goes through
        // this.tabTitle.
        val tabTitle = ArrayList<String>()
        if (showCommunity) {
            mChoiceCommunity?.let { tabTitle.add(getTabName(it.name.toString())) }
        }
        // For example, with showCommunity true and a community named "Sunrise Garden", the tabs
        // become "Sunr..." followed by the building label.
        tabTitle.add(getValuesString(R.string.crm_report_location_building))
        this.tabTitle.value = tabTitle
        getBuildingData(communityId, autoJump)
    }


    // 显示单元
    fun showUnit(autoJump: Boolean) {
        // mChoiceBuilding must be set first, either by autoJump matching or by the click listener.
        if (mChoiceBuilding == null) return
        val tabTitle = ArrayList<String>()
        if (showCommunity) {
            // With showCommunity true, a null mChoiceCommunity throws here.
            tabTitle.add(getTabName(mChoiceCommunity!!.name.toString()))
        }
        tabTitle.add(getTabName(mChoiceBuilding!!.name.toString()))

        tabTitle.add(getValuesString(R.string.crm_report_location_unit))
        this.tabTitle.value = tabTitle

        showLoading()
        repository.getUnitList(mChoiceBuilding!!.buildingId.toString()) {
            showContent()
            if (it is List<*> && it.isNotEmpty()) {
                mUnitAdapter.updateList(it as List<CrmHouseInfoBean>)
                if (autoJump && mLastLocation != null) {
                    // This returns only from the repository lambda. The unit list stays shown, but
                    // the chain stops before showRoom.
                    if (TextUtils.isEmpty(mLastLocation?.unitId)) return@getUnitList
                    // Only CrmUnitBean entries can match; other CrmHouseInfoBean types in the list
                    // are skipped.
                    it.forEach { house ->
                        if (house is CrmUnitBean && house.unitId == (mLastLocation?.unitId)) {
                            house.select = true
                            mChoiceUnit = house
                        }
                    }
                    mUnitAdapter.notifyDataSetChanged()
                    showRoom(true)
                }
            } else {
                mUnitAdapter.showEmpty()
            }
        }
    }

    // 显示房间室号
    fun showRoom(autoJump: Boolean) {
        // Requires a chosen unit. mChoiceBuilding is also dereferenced below, and mChoiceCommunity
        // too when showCommunity is true.
        if (mChoiceUnit == null) return
        mRoomAdapter.isPublic = this.isPublic
        // chooseType changes only when the last location carries one; otherwise the adapter keeps
        // its current value. The repository call below passes chooseType == 2 as a boolean.
        mLastLocation?.chooseType?.let { mRoomAdapter.chooseType = it }

        // 更新tab
        val tabTitle = ArrayList<String>()
        if (showCommunity) tabTitle.add(getTabName(mChoiceCommunity!!.name.toString()))
        tabTitle.add(getTabName(mChoiceBuilding!!.name.toString()))
        tabTitle.add(getTabName(mChoiceUnit!!.name.toString()))
        // A remembered room name becomes the last tab, shortened by getTabName. Otherwise a public
        // or a generic room label is used.
        if (mLastLocation != null && !TextUtils.isEmpty((mLastLocation?.roomname)))
            tabTitle.add(getTabName(mLastLocation!!.roomname))
        else if (isPublic == 1) tabTitle.add(getValuesString(R.string.crm_report_location_room_public))
        else tabTitle.add(getValuesString(R.string.crm_report_location_room))

        this.tabTitle.value = tabTitle

        // 楼层锚点
        val floorIndex = ArrayList<String>()
        showLoading()
        repository.getHouseList(
            mChoiceUnit!!.unitId.toString(),
            mRoomAdapter.chooseType == 2
        ) { it ->
            showContent()
            if (it is List<*> && it.isNotEmpty()) {
                // sortedBy is stable and orders null keys first, so non-room items lead the list
                // and rooms follow in floorSort order.
                val sortedList = it.sortedBy { house ->
                    (house as? CrmRoomBean)?.floorSort
                } as List<CrmHouseInfoBean>
                mRoomAdapter.updateList(sortedList)
                // Each floor name is added to floorIndex once, in first-seen order, which follows
                // floorSort.
                sortedList.forEach { house ->
                    if (house is CrmRoomBean) {
                        if (autoJump && mLastLocation != null) {
                            if (!TextUtils.isEmpty(mLastLocation?.roomid)) {
                                // Private rooms are matched by houseId and then by occupant;
                                // public rooms are matched by houseId alone.
                                if (isPublic == 0) {
                                    // 私有数据
                                    if (mLastLocation!!.roomid == house.houseId) {
                                        // The room's select flag is cleared and set again only if
                                        // one of its occupants matches occupantId. A matching room
                                        // with no matching occupant therefore ends unselected.
                                        house.select = false
                                        house.occupantDetailRespDTOS?.forEach { item ->
                                            if (item.occupantId == (mLastLocation?.occupantId)) {
                                                item.select = true
                                                house.select = true
                                            }
                                        }
                                    }
                                } else {
                                    // 公共房间
                                    if (mLastLocation!!.roomid == house.houseId) {
                                        house.select = true
                                        if (!floorIndex.contains(house.floorName)) {
                                            floorIndex.add(house.floorName.toString())
                                        }
                                        this.floorIndex.value = floorIndex
                                        // This skips the floor-adding code below for this item,
                                        // since its floor was already added above.
                                        return@forEach
                                    }
                                }
                            }
                        }
                        val floorName = house.floorName
                        if (!floorIndex.contains(floorName)) {
                            floorIndex.add(floorName.toString())
                        }
                        // The LiveData is updated on every room, so observers may see the list
                        // grow step by step.
                        this.floorIndex.value = floorIndex
                    }
                    // This runs once for each item in sortedList, room or not.
                    mRoomAdapter.notifyDataSetChanged()
                }
            } else {
                mRoomAdapter.showEmpty()
            }
        }
    }

    // 搜索模糊查询的房屋信息
    fun searchRoom() {
        // Adapter settings are copied even when the search string is empty and the method returns.
        mSearchRoomAdapter.isPublic = this.isPublic
        mLastLocation?.chooseType?.let { mSearchRoomAdapter.chooseType = it }

        if (TextUtils.isEmpty(searchData)) return
        else {
            // Builds a prefix from the chosen levels. For example, community "Garden", building
            // "3" and unit "1" give "Garden-3-1-".
            val builder = StringBuilder()
            mChoiceCommunity?.let {
                builder.append(it.name)
                builder.append("-")
            }
            mChoiceBuilding?.let {
                builder.append(it.name)
                builder.append("-")
            }
            mChoiceUnit?.let {
                builder.append(it.name)
                builder.append("-")
            }
            mSearchRoomAdapter.selectAppendStr = builder.toString()
            mSearchRoomAdapter.searchKey = searchData
            showLoading()
            // The community id may be null when no community has been chosen.
            repository.getHouseListByCode(
                mChoiceCommunity?.communityId, searchData,
                mLastLocation?.chooseType == 2
            ) {
                showContent()
                // The result is cast unchecked to a list of CrmSearchRoomBean.
                val list = it as List<CrmSearchRoomBean>
                if (list.isNotEmpty()) {
                    // 把得到的数据进行二次筛选 只留下该项目名下边的
                    val data = list.filter { bean ->
                        bean.memo?.contains(mSearchRoomAdapter.selectAppendStr) == true
                    }
                    if (data.isEmpty()) {
                        showSearchEmpty.set(true)
                        searchLayoutVisible.set(false)
                    } else {
                        showSearchEmpty.set(false)
                        searchLayoutVisible.set(true)
                        mSearchRoomAdapter.updateList(data as List<CrmHouseInfoBean>)
                    }
                } else {
                    showSearchEmpty.set(true)
                    searchLayoutVisible.set(false)
                }
            }
        }
    }

    // 处理选中的搜索数据
    fun dealReturnSearchData(crmRoomBean: CrmSearchRoomBean, crmOccupantBean: CrmOccupantBean?) {
        // An existing mLastLocation is updated in place. Fields not set below, such as buildid and
        // unitId, keep their earlier values.
        if (mLastLocation == null) {
            mLastLocation = CrmReportLocationBean()
        }
        mLastLocation!!.apply {
            communityid = crmRoomBean.communityId.toString()
            communityname = crmRoomBean.communityName.toString()
            roomid = crmRoomBean.roomId.toString()
            roomname = crmRoomBean.memo.toString()
            roomcode = crmRoomBean.roomCode.toString()
            isPublic = this@CrmSelectLocationViewModel.isPublic
            informAddress = crmRoomBean.memo
            // Occupant fields are filled only when an occupant was clicked and the location's own
            // chooseType is 2. Otherwise they are cleared.
            if (crmOccupantBean != null && chooseType == 2) {
                occupantId = crmOccupantBean.occupantId
                occupantname = crmOccupantBean.propertyName
                phone = crmOccupantBean.phone
            } else {
                occupantId = null
                occupantname = null
                phone = null
            }
        }
        // The receiver observes this LiveBus key for the chosen location. Message2(2) is then sent
        // through backEvent.
        LiveBus.getInstance().with("key_live_bus_crm_select_location", CrmReportLocationBean::class.java)
            .value = mLastLocation
        backEvent.value = Message2(2)
    }

    /**
     * Names longer than 4 characters are cut to the first 4 plus "...", so "Building12" becomes
     * "Buil...". Names of 4 or fewer characters are returned unchanged. The length counts UTF-16
     * units.
     */
    private fun getTabName(name: String): String {
        var tabName = name
        if (tabName.length > 4) {
            tabName = tabName.substring(0, 4) + "..."
        }
        return tabName
    }

    /**
     * 把选中的房屋信息交给外面
     */
    fun dealReturnRoomData(crmRoomBean: CrmRoomBean, crmOccupantBean: CrmOccupantBean?) {
        // Same in-place update as dealReturnSearchData, but this method sets every level's id and
        // name.
        if (mLastLocation == null) {
            mLastLocation = CrmReportLocationBean()
        }
        mLastLocation!!.apply {
            communityid = crmRoomBean.communityId.toString()
            communityname = crmRoomBean.communityName.toString()
            buildid = crmRoomBean.buildingId.toString()
            buildname = crmRoomBean.buildingName.toString()
            unitId = crmRoomBean.unitId.toString()
            unitname = crmRoomBean.unitName.toString()
            roomid = crmRoomBean.houseId.toString()
            roomname = crmRoomBean.name.toString()
            roomcode = crmRoomBean.houseNo.toString()
            isPublic = this@CrmSelectLocationViewModel.isPublic
            // Built from the values just assigned, for example "Garden-B3-U2-0502". It uses
            // roomcode, not roomname.
            informAddress = "$communityname-$buildname-$unitname-$roomcode"
            if (crmOccupantBean != null && chooseType == 2) {
                occupantId = crmOccupantBean.occupantId
                occupantname = crmOccupantBean.propertyName
                phone = crmOccupantBean.phone
            } else {
                occupantId = null
                occupantname = null
                phone = null
            }
        }
        LiveBus.getInstance().with("key_live_bus_crm_select_location", CrmReportLocationBean::class.java)
            .value = mLastLocation
        backEvent.value = Message2(2)
    }

    /**
     * Gives each room row its floor name as the sticky group title, using the adapter's room list.
     */
    fun getStickDecoration(): QDStickyDecoration {
        return QDStickyDecoration.Builder.init { position ->
            if (mRoomAdapter.getMList().size > position && position > -1) {
                if (!TextUtils.isEmpty((mRoomAdapter.getMList()[position] as? CrmRoomBean)?.floorName)) {
                    mRoomAdapter.getMList()[position].let { if (it is CrmRoomBean) it.floorName else null }
                } else null
            } else {
                null
            }
        }
            .setGroupBackground(getColor(R.color.qd_base_c7))
            .setGroupTextColor(getColor(R.color.qd_base_c4))
            .build()
    }

}
