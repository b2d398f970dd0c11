/*
 * Runs a shared to-do list screen that puts an online list and an offline list in one container
 * and shows only one of them at a time. Subclasses provide both child fragments, the order source
 * code used as the view model keyword, and the upload and sync dialogs. The view model's online
 * flag decides which list is visible. A property callback swaps the tab colors and the visible
 * list when the flag changes, and showList writes the flag back. LiveBus refresh events and
 * page-mode changes reload both the offline count and the list.
 */
package com.taldabex.commonlib.order.fragment

import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.CommonFragmentTodoOrderListBinding
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.commonlib.BR

/**
 * <p>
 * @description  描述  通用的待办列表界面
 **/
abstract class OrderTodoListFragment : BaseFragment<CommonFragmentTodoOrderListBinding, OrderTodoListViewModel>() {
    override fun isUseTitle(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_todo_order_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    fun getOrderViewModel(): OrderTodoListViewModel? {
        return vm
    }

    // Subclasses read the view model as `orderViewModel` or `getOrderViewModel()`.
    val orderViewModel: OrderTodoListViewModel?
        @JvmName("orderViewModel") get() = vm

    /**
     * Created in initView and added to vm.online in initData, so it is attached only if initView
     * has already run by then. It is removed again in onDestroyView.
     */
    private var propertyChangedCallback: Observable.OnPropertyChangedCallback? = null
    override fun initData() {
        // The keyword is set before the first load so that the list is filtered by this subclass's
        // source code from the start.
        vm.keyword = getOrderSourceCode()
        vm.refreshOfflineCount()
        vm.loadTodoList()
        onlineFragmentTemp = getOnlineFragment()
        offlineFragmentTemp = getOfflineFragment()
        // Both children go into the container in one transaction. The list shown first follows
        // current network connectivity, not the stored online flag.
        val trans = childFragmentManager.beginTransaction()
        trans.add(R.id.todo_container, onlineFragmentTemp!!)
        trans.add(R.id.todo_container, offlineFragmentTemp!!)
        propertyChangedCallback?.let { vm.online.addOnPropertyChangedCallback(it) }
        showList(trans, NetworkUtils.isConnected())

    }

    override fun initView() {
        propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                vm.let {
                    // The selected tab gets color c1 and the other tab gets white.
                    if (it.online.get() == true) {
                        binding.todoOnline.setBackgroundColors(R.color.qd_base_c1, R.color.qd_base_c1)
                        binding.todoOffline.setBackgroundColors(R.color.qd_base_white, R.color.qd_base_white)
                    } else {
                        binding.todoOnline.setBackgroundColors(R.color.qd_base_white, R.color.qd_base_white)
                        binding.todoOffline.setBackgroundColors(R.color.qd_base_c1, R.color.qd_base_c1)
                    }
                    // A new transaction is needed here because showList commits whatever
                    // transaction it receives.
                    val trans = childFragmentManager.beginTransaction()
                    showList(trans, it.online.get() == true)
                }
            }
        }
        binding.todoCommit.setOnClickListener {
            showUploadDialog()
        }

        binding.todoDownload.setOnClickListener {
            showSyncDialog()
        }

        initTodoView()


    }

    open fun initTodoView() {

    }


    override fun listenObservable() {
        // Both events run the same refresh of the offline count and the to-do list.
        LiveBus.getInstance().with("key_live_bus_refresh_get_update_count", String::class.java)
            .observe(this, {
                vm.refreshOfflineCount()
                vm.loadTodoList()
            }, true)
        LiveBus.getInstance().with("key_live_bus_refresh_offline_list", String::class.java)
            .observe(this, {
                vm.refreshOfflineCount()
                vm.loadTodoList()
            }, true)
    }

    /**
     * Set only in initData. showList uses them with !!, so calling it before initData fails.
     */
    private var offlineFragmentTemp: Fragment? = null
    private var onlineFragmentTemp: Fragment? = null
    open abstract fun getOfflineFragment(): Fragment
    open abstract fun getOnlineFragment(): Fragment
    open abstract fun getOrderSourceCode(): String


    override fun onDestroyView() {
        propertyChangedCallback?.let { vm.online.removeOnPropertyChangedCallback(it) }

        super.onDestroyView()
    }

    /**
     * Keeps vm.online in step with the visible child. It commits the given transaction, so each
     * transaction passed in can be used only once.
     */
    fun showList(transaction: FragmentTransaction, onLine: Boolean) {
        if (onLine) {
            vm.online.set(true)
            transaction.show(onlineFragmentTemp!!)
            transaction.hide(offlineFragmentTemp!!)
        } else {
            vm.online.set(false)
            transaction.show(offlineFragmentTemp!!)
            transaction.hide(onlineFragmentTemp!!)

        }
        transaction.commit()

    }

    /**
     * 同步和待办列表，用来管理不同的页面模式
     */
    fun changePageMode(pageViewMode: Int) {
        // The status is stored before reloading, so loadTodoList reads the new mode.
        vm.status = pageViewMode
        vm.loadTodoList()
    }

    abstract fun showUploadDialog()

    abstract fun showSyncDialog()
}
