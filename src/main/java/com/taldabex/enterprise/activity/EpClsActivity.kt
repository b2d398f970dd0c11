/*
 * Lets the user tick entries from a cached list of EnterpriseClsItem and returns the choice.
 * initData parses the list from CacheStore and seeds checkedItems from items already flagged as
 * checked. The adapter built in initView draws each row's checkbox from that flag, and taps toggle
 * both the flag and checkedItems. Confirm writes the whole list back under the same cache key,
 * posts the checked items as JSON on "key_live_bus_ledger_two", and closes.
 */
package com.taldabex.enterprise.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EpAcClsBinding
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem
import app.common.helper.OrderViewHelper
import app.core.storage.cache.CacheStore
import com.taldabex.enterprise.BR
@NBSInstrumented
class EpClsActivity :BaseActivity<EpAcClsBinding, EmptyViewModel>() {

    /**
     * Parsed from the cache and also used to look up tapped rows, so its order must match what the
     * adapter shows. It stays null when parsing yields null, and the ?. calls then skip.
     */
    var items:MutableList<EnterpriseClsItem>?=null
    var adapter: BaseQuickAdapter<EnterpriseClsItem, BaseViewHolder>?=null

    /**
     * Holds the items whose checked flag is set; the click handler keeps it in step with the
     * flags.
     */
    var checkedItems = mutableListOf<EnterpriseClsItem>()

    override fun getLayoutId(): Int {
        return R.layout.ep_ac_cls
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        items = JSON.parseArray(
            CacheStore.get(
                "FILE_ENTERPRISE_DANGER",
                "key_enterprise_danger"
            ), EnterpriseClsItem::class.java
        )
        // Items saved as checked on an earlier confirm start out selected.
        items?.filter { it.checked }?.let { checkedItems.addAll(it) }
        // This takes effect only if the adapter already exists; initView is where it is created.
        adapter?.setList(items)
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel);
        toolbarViewModel.setTitleRes(R.string.enterprise_danger_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<EnterpriseClsItem,BaseViewHolder>(
            R.layout.ep_item_cls){
            override fun convert(holder: BaseViewHolder, item: EnterpriseClsItem) {
                holder.setText(R.id.tv_name,item.name)
                var cb:CheckBox = holder.getView(R.id.cb)
                // The checkbox's look comes only from item.checked; clicks are handled at row
                // level and redraw the row.
                if (item.checked)cb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                else cb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    override fun listenObservable() {
        adapter?.setOnItemClickListener { _, _, position ->
            var item:EnterpriseClsItem? = items?.get(position)
            // The row position indexes items directly.
            item?.apply {
                if (checked){
                    // Unchecking removes every entry with the same id. Checking appends with no
                    // duplicate check; the checked flag is the guard.
                    checkedItems.removeAll {
                        it.id == item.id
                    }
                    item.checked = false
                }else{
                    checkedItems.add(item)
                    item.checked = true
                }
                // Redraws only the tapped row so its checkbox background follows the new flag.
                adapter?.notifyItemChanged(position)
            }
        }

        binding.confirmButton.setOnClickListener {
            // The full list is saved with its flags so the next visit restores the selection; only
            // the checked subset is posted to listeners.
            CacheStore.put(
                "FILE_ENTERPRISE_DANGER",
                "key_enterprise_danger",
                JSON.toJSONString(items)
            )
            LiveBus.getInstance().getOrCreate("key_live_bus_ledger_two", String::class.java).value = JSON.toJSONString(checkedItems)
            finish()
        }
    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate. The other lifecycle overrides wrap their super
        // calls with NBS agent hooks.
        NBSTraceEngine.startTracing(EpClsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(EpClsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(EpClsActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(EpClsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(EpClsActivity::class.java.name)
        super.onStop()
    }
}
