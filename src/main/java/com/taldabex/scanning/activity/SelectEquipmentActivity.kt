/*
 * Screen for choosing a public area or a piece of equipment by drilling down through levels shown
 * as tabs, with a paged keyword search beside it. The launch values come in as ARouter extras, and
 * initData copies them into the view model before loading the first level. Each list posted to the
 * view model's tabTitle rebuilds the tab row and selects its last tab. Tapping an earlier tab cuts
 * the path back to that tab. Searches start at page 1, load-more asks for the next page, and
 * viewStatusEvent tells the refresh layout when to stop loading.
 */
package com.taldabex.scanning.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.common.helper.OrderViewHelper
import app.scan.KeyCodes
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.constant.ViewStatus
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.scanning.BR
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningActSelectEquipmentBinding
import com.taldabex.scanning.viewmodel.SelectEquipmentViewModel
import kotlin.jvm.JvmField

@Route(path = "/scan/SelectEquipmentActivity")
class SelectEquipmentActivity :
    BaseActivity<QdScanningActSelectEquipmentBinding, SelectEquipmentViewModel>() {
    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = ""

    @JvmField
    @Autowired(name = "tenantId")
    var tenantId: String? = ""

    @JvmField
    @Autowired(name = "templateCode")
    var templateCode: String? = ""

    @JvmField
    @Autowired(name = "templateType")
    var templateType = 0

    /**
     * Page of search results last asked for. It is set to 1 by each new search and goes up by one
     * on each load-more.
     */
    var pageIndex = 1


    /**
     * 重置表头
     */
    private fun resetTabs(tabTitles: ArrayList<String>) {
        // The row is rebuilt from scratch. The first tab added is selected right away while it is
        // the only tab, so onTabSelected skips it.
        binding.tabLayout.removeAllTabs()
        tabTitles.forEachIndexed { index, tabTitle ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(tabTitle)
            )
        }
        // Selection is posted so it runs after the new tabs are in place. Because the last tab is
        // chosen, onTabSelected ignores it. An empty list gives getTabAt(-1), which is null, so no
        // tab is selected.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(tabTitles.size - 1)?.select()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_act_select_equipment
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // toString turns a null field into the text "null", so a null tenantId reaches deviceName
        // as "null". Note that templateCode is stored as areaId and templateType as maxLevel.
        vm.communityId = communityId.toString()
        vm.areaId = templateCode.toString()
        vm.deviceName = tenantId.toString()
        vm.maxLevel = templateType
        vm.getData(null)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        // A templateType of 1 uses the public-area title and hint, and any other value uses the
        // equipment wording.
        if (templateType == 1) {
            toolbarViewModel.setTitle("绑定公区")
            binding.searchInput.hint = "请输入公区名称"
        } else {
            toolbarViewModel.setTitle("绑定设备")
            binding.searchInput.hint = "请输入设备名称"
        }
        // Pull-to-refresh is off; the layout is used only for load-more paging of search results.
        binding.refreshLayout.setEnableRefresh(false)
        //添加分割线
        binding.equipmentList.addItemDecoration(SimpleDividerItemDecoration(mContext))
        binding.searchList.addItemDecoration(SimpleDividerItemDecoration(mContext))
        //点击头部
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only tabs before the last one act. With tabs A, B, C, tapping B (position 1
                    // < 2) resets the list to level 1 and rebuilds the row as A, B. Tapping C does
                    // nothing.
                    if (tab!!.position < binding.tabLayout.tabCount - 1) {
                        vm.resetList(tab.position)

                        val list = arrayListOf<String>()
                        (0..tab.position).forEach {
                            // Titles are read here, before resetTabs removes the tabs they come
                            // from.
                            list.add(binding.tabLayout.getTabAt(it)?.text.toString())
                        }
                        vm.tabNames.clear()
                        vm.tabNames.addAll(list)
                        resetTabs(list)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )

        //搜索
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    vm.keyWord = binding.searchInput.text.toString()
                    // A new search goes back to page 1 and turns load-more on again in case
                    // NO_MORE_DATA had turned it off.
                    pageIndex = 1
                    binding.refreshLayout.setNoMoreData(false)
                    vm.getSearchData(pageIndex)
                    //隐藏软键盘
                    OrderViewHelper.hideSoftInput(mContext)
                    return true
                }
                // Returning false leaves every other editor action to the default handling.
                return false
            }
        })
        //取消搜索
        binding.cancelText.setOnClickListener {
            binding.searchInput.setText("")
            vm.searchLayoutVisible.set(false)
            binding.searchInput.clearFocus()
            //隐藏软键盘
            OrderViewHelper.hideSoftInput(mContext)
            // Cancel empties the shown results and ends any load-more still running, so a late
            // page does not leave the spinner showing.
            vm.searchAdapter.setList(null)
            binding.refreshLayout.finishLoadMore()
        }

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex = pageIndex + 1
            // The next page uses the vm.keyWord saved by the last search, not the text now in the
            // input.
            vm.getSearchData(pageIndex)
        }

        //清除
        binding.clearImage.setOnClickListener {
            // Only the input text is cleared; the keyword and the results shown stay as they are.
            binding.searchInput.setText("")
        }

    }

    //初始化监听
    override fun listenObservable() {
        vm.tabTitle.observe(this, { list ->
            resetTabs(list)
        })

        //搜索结果的view
        vm.viewStatusEvent.observe(this) { viewStatus ->
            when (viewStatus) {
                // SHOW_CONTENT only ends the spinner, while NO_MORE_DATA also blocks further
                // load-more until the next search. Other statuses are ignored.
                ViewStatus.SHOW_CONTENT -> binding.refreshLayout.finishLoadMore()
                ViewStatus.NO_MORE_DATA -> binding.refreshLayout.finishLoadMoreWithNoMoreData() //没有数据了！！（上下拉的判断）
                else -> {
                }
            }
        }

    }

}
