/*
 * Provides a search screen for one community, where a drop-down sheet picks one of four search
 * types and the keyword is sent to RoomSearchViewModel. The searchType string, set by the sheet
 * callback, travels with communityId and the typed text into each search and next-page call. The
 * view model holds the shared state: isOpen records whether the sheet panel is expanded, and list,
 * mSearchRoomAdapter, roomText and etContent back the results and inputs. initView injects route
 * arguments before setting up clicks, the sheet and paging, so communityId is filled before any
 * listener reads it.
 */
package com.taldabex.property.main.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainRoomSearchBinding
import com.taldabex.property.main.utils.BottomSheet
import com.taldabex.property.main.viewmodel.RoomSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.common.helper.OrderViewHelper
import app.common.helper.ViewAnimUtils

import kotlin.jvm.JvmField

/**
 * @描述 住客查询
 */
@Route(path = "/main/RoomSearchActivity")
class RoomSearchActivity : BaseActivity<QdMainRoomSearchBinding, RoomSearchViewModel>() {

    /**
     * Holds the id of the chosen sheet entry and starts at "1" to match the first selectList
     * entry, which is created already selected.
     */
    var searchType = "1"

    /**
     * Options for the drop-down sheet; each id from "1" to "4" becomes searchType when that entry
     * is picked.
     */
    private val selectList = arrayListOf(
        Tenant(
            "1", Utils.getApp().getString(R.string.qd_main_room_room), true
        ),
        Tenant(
            "2", Utils.getApp().getString(R.string.qd_main_room_car_position), false
        ),
        Tenant(
            "3", Utils.getApp().getString(R.string.qd_main_room_search_client), false
        ),
        Tenant(
            "4", Utils.getApp().getString(R.string.qd_main_room_search_plate), false
        ),
    )

    /**
     * Animation duration passed to ViewAnimUtils for both expanding and collapsing the sheet
     * panel.
     */
    private val duration = 150L

    //小区ID
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.qd_main_room_search
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        initClick()
        initSheetView()
        initRefreshLayout()
    }

    private fun initClick() {
        // Passing the current isOpen makes the title a toggle: false expands the panel and true
        // collapses it. The mask always passes true, so tapping outside can only close the panel.
        binding.tvRoom.setOnClickListener { showDownRoomView(binding.llSearchView, vm.isOpen) }
        binding.vMask.setOnClickListener { showDownRoomView(binding.llSearchView, true) }
        binding.rlTop.setOnClickListener {
            OrderViewHelper.hideSoftInput(this)
        }
        binding.back.setOnClickListener { finish() }
        binding.search.setOnClickListener {
            vm.searchData(searchType, binding.personSearch.text.toString(), communityId)
        }
        binding.personSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action is handled here. An empty keyword shows a hint
                // toast and returns false, while the search button above sends whatever text is
                // present.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = binding.personSearch.text.toString()
                    if (keyword.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.qd_main_room_search_tips))
                        return false
                    } else {
                        vm.searchData(searchType, keyword, communityId)
                        return true
                    }
                }
                return false
            }
        })
    }


    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableAutoLoadMore(false)//是否启用下拉刷新功能
        binding.refreshLayout.setEnableRefresh(false)//是否启用上拉加载功能
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(this))//设置Header
        // Refresh is switched off above, so only onLoadMore does work. With auto load-more off, it
        // runs when the user drags up at the end of the list.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object  : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before nextPage so the view model reads the new value, for
                // example going from page 1 to page 2, with the same type, keyword and community
                // as before.
                vm.currentPage = vm.currentPage + 1
                val content = binding.personSearch.text.toString()
                vm.nextPage(searchType, content, communityId)
            }

        })
    }


    private fun initSheetView() {
        BottomSheet.initDownSheet(
            this, binding.rlSheet, selectList
        ) { content, id ->
            searchType = id
            // After a new type is picked, the old results and the typed keyword are cleared so
            // they do not carry over to the new type. The panel is then toggled, which closes it
            // while isOpen is true.
            vm.roomText.set(content)
            vm.list.clear()
            vm.mSearchRoomAdapter.notifyDataSetChanged()
            vm.etContent.set("")
            vm.etContent.notifyChange()
            showDownRoomView(binding.llSearchView, vm.isOpen)
        }
    }

    /**
     * open is the panel's current state, not the wanted one. False expands the panel, shows the
     * mask and sets isOpen true; true collapses it, hides the mask and sets isOpen false. The
     * arrow icon is switched to match.
     */
    private fun showDownRoomView(view: View, open: Boolean) {
        if (!open) {
            vm.isOpen = true
            ViewAnimUtils.expand(view, duration)
            if (binding.vMask.visibility == View.GONE) {
                binding.vMask.visibility = View.VISIBLE
            }
            binding?.tvRoom?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.qd_main_vector_client_arrow_up,
                0
            )
        } else {
            vm.isOpen = false
            ViewAnimUtils.collapse(view, duration)
            if (binding.vMask.visibility == View.VISIBLE) {
                binding.vMask.visibility = View.GONE
            }
            binding?.tvRoom?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.qd_main_vector_client_arrow_down,
                0
            )
        }
    }

    override fun initData() {
    }

    override fun listenObservable() {

    }
}
