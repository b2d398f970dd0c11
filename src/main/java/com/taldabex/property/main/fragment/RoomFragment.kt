/*
 * Shows a room or parking-space list with two drop-down panels, one to pick the room/parking type
 * and one to pick a building and unit through BottomSheetLocation. Clicks arrive as view ids on
 * vm.liveEvent and open or close panels through showDownRoomView, which also keeps the mask, the
 * arrows and the vm open flags in step. Data arrives on the sticky LiveBus key
 * "main_room_fragment_refresh" and refills buildingList and unitList. vm.reqPosition holds the
 * confirmed unit ids that decide the checks. bottomSheetLocation is assigned only in initView, so
 * anything reaching refreshChecked or refreshUnitText needs initView to have run first.
 */
package com.taldabex.property.main.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.GuideActivity
import com.taldabex.property.main.activity.MainActivity
import com.taldabex.property.main.bean.RoomAllData
import com.taldabex.property.main.bean.RoomCommonItemData
import com.taldabex.property.main.bean.UnitBean
import com.taldabex.property.main.databinding.QdMainRoomBinding
import com.taldabex.property.main.utils.BottomSheet
import com.taldabex.property.main.viewmodel.RoomViewModel
import com.taldabex.property.main.widget.BottomSheetLocation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.LogUtils
import app.colors.ThemeTintHelper
import app.core.ui.util.DensityUtils
import app.common.helper.ViewAnimUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//主页-房屋管理-fragment
class RoomFragment : BaseFragment<QdMainRoomBinding, RoomViewModel>() {

    /**
     * Milliseconds used for every expand and collapse animation of the two panels.
     */
    private val duration = 150L

    /**
     * Type code from the room/parking sheet callback, starting at "1"; it is passed to
     * vm.getThirdList and vm.switchLocation.
     */
    var currentSelect = "1"
    private lateinit var bottomSheetLocation : BottomSheetLocation

    //存储楼栋列表
    private var buildingList: ArrayList<RoomCommonItemData> = arrayListOf()

    //存储住户房间
    private var unitList: ArrayList<UnitBean> = arrayListOf()

    //当前楼栋的id
    var currentSelectBuildingId = ""

    /**
     * Sets up the no-permission placeholder in llEmptyTop; dp2px turns the 88, 300 and 200 dp
     * values into pixels for the current screen density.
     */
    private fun initEmptyView() {
        val image: ImageView = binding.llEmptyTop.findViewById(R.id.image)
        image.setImageResource(R.drawable.common_icon_no_permission)
        val ivParams: LinearLayout.LayoutParams = image.layoutParams as LinearLayout.LayoutParams
        ivParams.topMargin = DensityUtils.dp2px(mActivity, 88)
        ivParams.width = DensityUtils.dp2px(mActivity, 300)
        ivParams.height = DensityUtils.dp2px(mActivity, 200)
        image.layoutParams = ivParams

        val textView: TextView = binding.llEmptyTop.findViewById(R.id.tv_empty)
        textView.setText(R.string.qd_main_room_no_permission)
        // A clickable placeholder takes touches itself, so they do not reach the views beneath it.
        binding.llEmptyTop.isClickable = true
    }

    /**
     * Pull-to-refresh is on and load-more is off, so onLoadMore only runs if load-more is switched
     * on elsewhere.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After 3000 ms this logs, stops both indicators and marks the list as fully
                // loaded.
                Handler().postDelayed({ //此处模拟延时3s加载完成
                    LogUtils.e("baoJie","------onLoadMore")
                    // 数据加载完成
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // 全部加载完成
                    binding.refreshLayout.setNoMoreData(true)
                }, 3000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull reloads everything; the spinner is stopped later by the sticky refresh
                // event or by a -1 liveEvent.
                vm.init()
            }

        })
    }

    /**
     * 位置弹窗，刷新控件选中状态
     */
    private fun refreshChecked() {
        //所有房间列表
        for (bean in unitList) {
            // A unit is checked only if its id is in vm.reqPosition, e.g. reqPosition ["12"] with
            // units "-1", "12", "13" checks only "12".
            bean.checked = vm.reqPosition.contains(bean.id)
        }

        // A lone unit is checked whatever reqPosition holds.
        if (unitList.size == 1) {
            unitList[0].checked = true
        }

        // Hands the re-derived checks and the current building id back to the sheet.
        bottomSheetLocation.updateList(currentSelectBuildingId,unitList)
    }

    /**
     * 刷新顶部主题背景图
     */
    private fun refreshTopBg() {
        activity?.let {
            ThemeTintHelper.setGradientImage(it, binding.ivTopBg)
        }
    }

    /**
     * 切换楼栋或房间时刷新TextView租户选择位置
     */
    private fun refreshUnitText() {
        // Example: building "A" with unit "101" gives "A-101"; an empty unit name leaves just "A".
        val buildingName = bottomSheetLocation.getBuildingName()
        val unitName = bottomSheetLocation.getUnitName()
        if (unitName.isNotEmpty()) {
            binding.tvSelectPosition.text = "$buildingName-$unitName"
        } else {
            binding.tvSelectPosition.text = buildingName
        }
    }

    private fun setEmptyUnitText() {
        binding.tvSelectPosition.text = ""
    }

    /**
     * 显示或隐藏弹窗
     */
    private fun showDownRoomView(view: View, isOpen: Boolean, isAnimation: Boolean) {
        // Any view other than llRoomView is treated as the location panel, both when opening and
        // when closing.
        if (isOpen) {
            ViewAnimUtils.expand(view, duration)
            if (binding.vMask.visibility == View.GONE) {
                binding.vMask.visibility = View.VISIBLE
            }
            // Shows or hides the host activity's mask together with the local vMask.
            showOrDismissMask(View.VISIBLE)
            if (view === binding.llRoomView) {
                vm.roomIsOpen.set(true)
                binding.llTitleBar.tvRoom.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.qd_common_vector_arrow_up_solid_c,
                    0
                )
            } else {
                vm.locationIsOpen.set(true)
                binding.llTitleBar.tvPosition.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.qd_common_vector_arrow_up_solid_c,
                    0
                )
            }
        } else {
            //如果处于展开状态，关闭动画
            if (isAnimation) {
                // Closing with isAnimation false hides the panel at once; liveEvent does this to
                // the other panel before toggling a new one.
                ViewAnimUtils.collapse(view, duration)
            }else{
                view.visibility = View.GONE
            }

            if (binding.vMask.visibility == View.VISIBLE) {
                binding.vMask.visibility = View.GONE
            }
            showOrDismissMask(View.GONE)
            if (view === binding.llRoomView) {
                vm.roomIsOpen.set(false)
                binding.llTitleBar.tvRoom.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.qd_common_vector_arrow_down_solid_c,
                    0
                )
            } else {
                vm.locationIsOpen.set(false)
                binding.llTitleBar.tvPosition.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.qd_common_vector_arrow_down_solid_c,
                    0
                )
            }

            // Every close resets unit checks to vm.reqPosition, so ticks not confirmed with the OK
            // button are dropped from the list sent to the sheet.
            refreshChecked()
        }
    }

    override fun getLayoutId(): Int = R.layout.qd_main_room

    override fun getVariableId(): Int = BR.VM

    /**
     * initData only tints the top background image to the theme.
     */
    override fun initData() {
        refreshTopBg()
    }

    override fun initView() {
        dismissTitleLayout()
        initRefreshLayout()
        initEmptyView()

        // llEmpty is the no-data view, separate from the no-permission view in llEmptyTop.
        val emptyView: TextView = binding.llEmpty.findViewById(R.id.tv_empty)
        emptyView.text = getString(R.string.qd_main_room_empty)
        val lvLeft: RecyclerView = binding.llPositionView.findViewById(R.id.rl_position_left)
        val lvRight: RecyclerView = binding.llPositionView.findViewById(R.id.rl_position_right)
        // The sheet gets the same buildingList and unitList objects held by these fields.
        bottomSheetLocation = BottomSheetLocation(mActivity,buildingList,unitList,lvLeft,lvRight)
        vm.layoutManager = GridLayoutManager(activity, 2)
        val rlSheet: RecyclerView = binding.rlSheet
        // The callback gets the chosen label and its type code.
        val adapter = BottomSheet.initDownSheet(mActivity, rlSheet, vm.roomAndCarList, { content, type ->
            currentSelect = type
            // Only a different label clears building, unit and reqPosition and switches data;
            // picking the same entry just closes the panel.
            if(content != vm.roomText.get()){
                buildingList.clear()
                unitList.clear()
                vm.reqPosition.clear()
                setEmptyUnitText() //先清空一下选择的房间位置
                vm.switchRoomOrParkingSpace(type)
            }
            vm.roomText.set(content)
            showDownRoomView(binding.llRoomView, false, true)
        })
        vm.roomAndCarAdapter = adapter
        // The sheet's callback value is passed to vm.getThirdList together with the current type.
        bottomSheetLocation.initAdapter {
            vm.getThirdList(it, currentSelect)
        }
        GuideActivity.startRoomGuide(this,binding.root)
    }

    override fun listenObservable() {
        // Messages carry clicked view ids, and -1 is used to stop the refresh indicators.
        vm.liveEvent.observe(mActivity, { message ->
            when (message.data) {
                // Opening one panel first closes the other without animation, then toggles this
                // one.
                R.id.ll_room -> {
                    if (vm.locationIsOpen.get()) {
                        showDownRoomView(binding.llPositionView, false, false)
                    }
                    showDownRoomView(binding.llRoomView, !vm.roomIsOpen.get(), true)
                }
                R.id.ll_position -> {
                    if (vm.roomIsOpen.get()) {
                        showDownRoomView(binding.llRoomView, false, false)
                    }
                    showDownRoomView(binding.llPositionView, !vm.locationIsOpen.get(), true)
                }
                R.id.v_mask -> {
                    // The mask closes the room panel if it is open, otherwise the location panel.
                    showDownRoomView(if (vm.roomIsOpen.get()) binding.llRoomView else binding.llPositionView, false, true)
                }
                R.id.tv_ok -> {
                    //点击确定按钮
                    vm.reqPosition.clear()
                    vm.reqPosition.addAll(bottomSheetLocation.getReqUnitIds())

                    currentSelectBuildingId = bottomSheetLocation.getBuildingId()
                    vm.roomAllData.unitList?.clear()
                    vm.roomAllData.unitList?.addAll(bottomSheetLocation.tenantListRight)
                    showDownRoomView(binding.llPositionView, false, true)
                    // The data request for the type, building and units runs 100 ms later in
                    // viewModelScope, after the collapse has begun.
                    vm.viewModelScope.launch {
                        delay(100)
                        vm.switchLocation(currentSelect, currentSelectBuildingId,vm.reqPosition)
                    }
                }
                R.id.tv_reset -> {//重置按钮
                    // Reset only clears the sheet; reqPosition stays as it is until OK is pressed.
                    bottomSheetLocation.reset()
                }
                -1 -> {
                    // Stops both indicators without changing any list.
                    binding.refreshLayout?.finishLoadMore()
                    binding.refreshLayout?.finishRefresh()
                }
            }
        })

        // Sticky observer, so an event posted before this fragment observes is still delivered;
        // each event rebuilds both lists from scratch.
        LiveBus.getInstance().getOrCreate("main_room_fragment_refresh", RoomAllData::class.java)
                .observeSticky(this, {
                    binding.refreshLayout.finishRefresh()
                    buildingList.clear()
                    unitList.clear()
                    if(!it.buildingList.isNullOrEmpty()){
                        // The first building is always marked checked.
                        it.buildingList!![0].checked = true
                        buildingList.addAll(it.buildingList!!)
                    }
                    currentSelectBuildingId = it.buildingId

                    // "-1" marks the "not limit" entry. For units [12, 13] with an empty
                    // reqPosition, reqPosition becomes [12] and the list becomes ["-1" unchecked,
                    // 12 checked, 13]. A list that already starts with "-1" gets its second entry
                    // checked instead. The event's own list is changed in place.
                    if(!it.unitList.isNullOrEmpty()) {
                        if (it.unitList!![0].id != "-1") {
                            it.unitList!![0].checked = true
                        }
                        if(vm.reqPosition.isEmpty()){ //如果房间id为空,默认选中房间列表的第一个
                            if (it.unitList!![0].id != "-1") {
                                it.unitList!![0].id?.let { unitId -> vm.reqPosition.add(unitId) }
                            }
                        }
                        if (it.unitList!![0].id != "-1") {
                            it.unitList?.add(0, UnitBean(getString(R.string.qd_main_not_limit), "-1", false))
                        } else if (it.unitList!!.size > 1) {
                            if (it.unitList!![0].id == "-1") {
                                it.unitList!![1].checked = true
                            }
                        }

                        unitList.addAll(it.unitList!!)
                    }else {
                        // A null or empty unit list leaves a single, checked "not limit" entry.
                        unitList.add(0, UnitBean(getString(R.string.qd_main_not_limit), "-1", true))
                    }
                    // The label is set before the checks are re-derived from reqPosition.
                    refreshUnitText()
                    refreshChecked()
                    it.communityList?.let { communityList -> vm.refreshCommunityData(communityList) }

                    // secondType "21" reads roomHomeBean and any other value reads
                    // roomHomeParkingBean. A role tag of 1 sets isHousekeeper, and missing counts
                    // show as 0. Only an empty list touches emptyVisible here.
                    if (it.secondType == "21") {
                        vm.refreshRoomHomeData(it.roomHomeBean?.list)
                        vm.mAdapter?.isHousekeeper = it.roomHomeBean?.roleTagCodes?.contains(1) ?: false
                        vm.arrears.set(getString(R.string.qd_main_room_arrears, it.roomHomeBean?.arrearsCount ?: 0, it.roomHomeBean?.unArrearsCount ?: 0))

                        if(it.roomHomeBean?.list.isNullOrEmpty()){
                            vm.emptyVisible.set(View.VISIBLE)
                        }
                    } else{
                        vm.refreshRoomHomeData(it.roomHomeParkingBean?.list)
                        vm.mAdapter?.isHousekeeper = it.roomHomeParkingBean?.roleTagCodes?.contains(1) ?: false
                        vm.arrears.set(getString(R.string.qd_main_room_arrears, it.roomHomeParkingBean?.arrearsCount ?: 0, it.roomHomeParkingBean?.unArrearsCount ?: 0))
                        
                        if(it.roomHomeParkingBean?.list.isNullOrEmpty()){
                            vm.emptyVisible.set(View.VISIBLE)
                        }
                    }}, true)

        // Non-sticky unit update: a non-empty list not starting with "-1" gets a checked "not
        // limit" entry in front, and a null list leaves the right adapter as it is while still
        // notifying it.
        LiveBus.getInstance().getOrCreate("main_room_fragment_refresh_unit_data", RoomAllData::class.java)
            .observe(this, {
                if(it.unitList != null){
                    if(!it.unitList.isNullOrEmpty() && it.unitList!![0].id != "-1"){
                        it.unitList?.add(0, UnitBean(getString(R.string.qd_main_not_limit), "-1", true))
                    }
                }
                it.unitList?.let { units -> bottomSheetLocation.initRightAdapter(units) }
                bottomSheetLocation.rightAdapter?.notifyDataSetChanged()
            })

        // Sticky tenant switch: clears the title and cached data, then reloads through vm.init.
        LiveBus.getInstance().getOrCreate("switch_tenant_refresh_page", String::class.java).observeSticky(this, {
            vm?.titleText?.set("")
            vm?.roomAllData?.clearData()
            vm?.init()
        }, true)
    }

    /**
     * Closes whichever panel is open, with animation, for callers outside this fragment.
     */
    fun maskDismiss() {
        showDownRoomView(if (vm.roomIsOpen.get()) {
            binding.llRoomView
        } else binding.llPositionView, false, true)
    }

    /**
     * The mask is toggled only when the host is MainActivity.
     */
    private fun showOrDismissMask(type: Int) {
        if (mActivity is MainActivity) {
            (mActivity as MainActivity).dismissOrShowMask(type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its code, is passed with its requestCode to the room
        // guide.
        GuideActivity.startRoomGuideForResult(this,requestCode,binding.root)
    }
}
