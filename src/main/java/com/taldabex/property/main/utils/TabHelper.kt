/*
 * Builds the bottom tab bar from MainViewModel.tabBean and keeps the fragment shown in
 * R.id.fl_main in step with the selected tab. Construction runs tabConfig, which takes the
 * fragment list from the view model and makes the first fragment current. It then registers a
 * TabClickListener that forwards positions to onTabItemSelected, rebuilds the tab views, attaches
 * the first fragment and selects the tab matching sourceTab. currentFragment is the shared state:
 * each switch hides it, shows or adds the new fragment, then replaces it.
 */
package com.taldabex.property.main.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainAcMainBinding
import com.taldabex.property.main.listener.TabClickListener
import com.taldabex.property.main.viewmodel.MainViewModel
import com.blankj.utilcode.util.LogUtils

/**
 * 底部tab业务类，负责与底部tab组件交互，管理tab及tab切换
 * */
class TabHelper(
    private var act: AppCompatActivity, var binding: QdMainAcMainBinding,
    var vm: MainViewModel
) {
    // 当前选中fragment
    private lateinit var currentFragment: Fragment
    // fragment数据源
    private lateinit var mainFragments: List<Fragment>

    // 启动页传入的目标页面
    private var sourceTab:String = "home"

    /**
     * Runs after the property initializers above, so sourceTab already holds "home" when tabConfig
     * passes it to switchTab.
     */
    init {
        tabConfig()
    }

    private fun onTabItemSelected(position: Int) {
        // Positions past the end of the fragment list are ignored, leaving the shown fragment
        // unchanged.
        if (mainFragments.size > position) {
            val newFragment = mainFragments[position]
            val ft = act.supportFragmentManager.beginTransaction()
            //判断切换到的fragment是否有添加，有则显示Fragment，无则添加Fragment
            if ((!newFragment.isAdded) && newFragment.tag == null) {
                // The fragment is tagged with its simple class name, so on a later selection it is
                // already added and the else branch only shows it.
                ft.hide(currentFragment).add(R.id.fl_main, newFragment, newFragment.javaClass.simpleName)
                    .commitAllowingStateLoss()
            } else {
                ft.hide(currentFragment).show(newFragment).commitAllowingStateLoss()
            }
            // Updated only after the commit, so the next switch hides this fragment.
            currentFragment = newFragment
        }
    }


    /**
     * 初始化tab管理类，根据tab配置进行tab初始化
     * */
    private fun tabConfig() {
        mainFragments = vm.getMainFragments()
        currentFragment = mainFragments[0]
        // Clearing first leaves this TabClickListener as the only selection listener on tlBottom.
        binding.tlBottom.clearOnTabSelectedListeners()
        binding.tlBottom.addOnTabSelectedListener(TabClickListener(object : TabClickListener.OnTabItemSelectListener{
            override fun onTabItemSelected(position: Int) {
                this@TabHelper.onTabItemSelected(position)
            }

        }, binding))
        // Tabs are rebuilt in tabItemList order, so tab i stands for tabItemList[i] and, when the
        // sizes agree, mainFragments[i].
        binding.tlBottom.removeAllTabs()
        for (item in MainViewModel.tabBean.tabItemList) {
            binding.tlBottom.addTab(binding.tlBottom.newTab().setCustomView(vm.getTabView(item)))
        }
        val transaction: FragmentTransaction = act.supportFragmentManager.beginTransaction()
        LogUtils.d("baojie", currentFragment.javaClass.simpleName)
        // Same rule as onTabItemSelected: an untagged, unadded fragment is added under its class
        // name, otherwise it is only shown.
        if (!currentFragment.isAdded && currentFragment.tag == null) {
            LogUtils.d("baojie", currentFragment.toString())
            transaction.add(R.id.fl_main, currentFragment, currentFragment.javaClass.simpleName).show(currentFragment)
                .commitAllowingStateLoss()
            switchTab(sourceTab)
        } else {
            transaction.show(currentFragment).commitAllowingStateLoss()
            switchTab(sourceTab)
        }
    }

    /**
     * 切换tab
     *
     * @param sourceTab 跳转目标页面
     *  @return 选中tab
     * */
    fun switchTab(sourceTab: String):Int {
        //如果当前的fragment列表集合大小不等于数据源的大小 不处理
        if (mainFragments.size == MainViewModel.tabBean.tabItemList.size) {
            val size = mainFragments.size
            // With jumpNo values "home", "msg", "mine" and sourceTab "msg", tab 1 is selected and
            // 1 returned; no match, or a size mismatch, selects nothing and returns 0.
            for (i in 0 until size) {
                if(sourceTab == MainViewModel.tabBean.tabItemList[i].jumpNo){
                    binding.tlBottom.getTabAt(i)?.select()
                    return i
                }
            }
        }
        return 0
    }

}
