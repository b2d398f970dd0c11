/*
 * Hosts three list tabs and a search box. initView styles the title bar, builds one
 * OpenListFragment per list type in a ViewPager whose swiping is turned off, and wires up the
 * search input. Searches are not run here but published through LiveBus: the live text goes out on
 * "key_open_search_change" and the submitted text on "key_open_search". The menuId from the route
 * is stored on BaseApplication in initData, and changeTabViewCount lets callers show a count badge
 * on the first tab.
 */
package com.taldabex.property.open.activity

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.property.open.BR
import com.taldabex.property.open.R
import com.taldabex.property.open.databinding.OpActivityMainBinding
import com.taldabex.property.open.fragment.OpenListFragment
import com.taldabex.property.open.viewmodel.OpMainViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField
import com.taldabex.property.open.common.OpenMainListType

@Route(path = "/open/OpMainActivity")
@NBSInstrumented
class OpMainActivity : BaseActivity<OpActivityMainBinding, OpMainViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Holds the tab pages in the order they are added; index 0 is the wait-open list. The list is
     * cleared in onDestroy.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * The latest input text, kept current by the text watcher so that the send action can publish
     * it without reading the view.
     */
    private var searchKey = ""

    @JvmField
    @Autowired(name = "menuId")
    var menuId = ""


    override fun initData() {
        // An empty menuId, as when the extra is missing, leaves the application's stored menu id
        // untouched.
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
    }

    override fun initView() {
        // menuId stays "" until this call copies the extra in.
        ARouter.getInstance().inject(this)
        //init title
        val openTitle = binding.openTitle
        OrderViewHelper.setupTitleBarBackground(this, openTitle)
        dismissTitleLayout()
        initTabView()
        initSearchView()
    }

    private fun initTabView() {
        // The three adds below fix the page order that is passed to OrderViewHelper alongside
        // these titles.
        val titles = resources.getStringArray(R.array.open_tabs)
        fragments.add(OpenListFragment.newInstance(OpenMainListType.TYPE_WAIT_OPEN))
        fragments.add(OpenListFragment.newInstance(OpenMainListType.TYPE_OPEN))
        fragments.add(OpenListFragment.newInstance(OpenMainListType.TYPE_EXPIRED))
        OrderViewHelper.setupViewPagerWithTabs(this, binding.createTabLayout, binding.viewPager,
                fragments, titles)
        //禁止左右滑动
        binding.viewPager.isUserInputEnabled = false
    }

    private fun initSearchView() {
        //软键盘搜索
        binding.etInput.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Publishes the last text the watcher saw, which may be empty.
                LiveBus.getInstance().getOrCreate("key_open_search", String::class.java).value = searchKey
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etInput.addTextChangedListener(OrderViewHelper.createTextWatcher { s: Editable ->
            searchKey = s.toString()
            // Every text change republishes the whole current text, under a key separate from the
            // submit event.
            LiveBus.getInstance().getOrCreate("key_open_search_change", String::class.java).setValue(searchKey)
        })
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun getLayoutId(): Int {
        return R.layout.op_activity_main
    }

    override fun listenObservable() {

    }

    /**
     * Sets the badge on the first tab. For example, 150 shows "99+", 42 shows "42", and 0 or a
     * negative count hides it. The tab needs a custom view containing tv_order_count, or the !!
     * throws.
     */
    fun changeTabViewCount(count: Int) {
        val tabAt = binding.createTabLayout.getTabAt(0)
        val orderCount = tabAt?.customView!!.findViewById<View>(R.id.tv_order_count) as TextView
        if (count > 0) {
            if (count > 99) {
                orderCount.text = "99+"
            } else {
                orderCount.text = "$count"
            }
            orderCount.visibility = View.VISIBLE
        } else {
            orderCount.visibility = View.GONE
        }
    }

    /**
     * Drops the fragment references once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (fragment in fragments) {
        }
        fragments.clear()
    }

    /**
     * Tracing starts before super.onCreate, matching the NBS begin and end calls around the other
     * lifecycle hooks.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(OpMainActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(OpMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(OpMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(OpMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(OpMainActivity::class.java.name)
        super.onStop()
    }
}
