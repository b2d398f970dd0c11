/*
 * Runs the phone-book search screen. initData restores saved search history from MMKV, where it is
 * stored as a Moshi JSON list, or shows the empty state when there is none. initView attaches a
 * PhoneBookItemAdapter over vm.searchAdapterList to the results list. listenObservable starts
 * searches through vm.searchBookList, either from the keyboard's search action or from a history
 * row tap, and each result list from dataListLiveData replaces the adapter's data. The lifecycle
 * overrides only wrap their super calls with the tracing agent's begin and end calls.
 */
package com.taldabex.property.phonebook.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.helper.ToastHelper
import app.json.MoshiHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.phonebook.BR
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.adapter.PhoneBookItemAdapter
import com.taldabex.property.phonebook.bean.SearchHistory
import com.taldabex.property.phonebook.databinding.BookActivitySearchBinding
import com.taldabex.property.phonebook.viewmodel.SearchViewModel
import com.tencent.mmkv.MMKV
import com.squareup.moshi.Types
import com.blankj.utilcode.util.Utils

@NBSInstrumented
class PhoneBookSearchActivity : BaseActivity<BookActivitySearchBinding, SearchViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private lateinit var phoneBookItemAdapter: PhoneBookItemAdapter

    override fun getLayoutId(): Int = R.layout.book_activity_search

    override fun getVariableId(): Int = BR.searchVM

    override fun initData() {
        // History is read under this key as a JSON string, so whatever saves history must use the
        // same key and the same List<SearchHistory> shape.
        val history = MMKV.defaultMMKV().decodeString("save_book_search_key")
        // A null or empty string hides both the history layout and the results and shows the empty
        // layout, so nothing is parsed.
        if (history.isNullOrEmpty()) {
            vm.searchLayoutVisible.set(false)
            vm.searchResultVisible.set(false)
            vm.emptyBean.emptyLayoutVisible = true
        } else {
            // Moshi needs the full generic type at runtime to decode a list of SearchHistory
            // rather than raw maps.
            val type = Types.newParameterizedType(MutableList::class.java, SearchHistory::class.java)
            // This shadows the raw string; if parsing yields null, the empty fallback makes addAll
            // add nothing.
            val history = MoshiHolder.fromJson<List<SearchHistory>>(history, type) ?: mutableListOf()
            vm.searchHistoryList.addAll(history)
            // The list is mutated directly, so the adapter must be told to redraw.
            vm.searchHistoryAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        dismissTitleLayout()

        //列表
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvSearchResults.apply {
            setLayoutManager(layoutManager)
        }

        // An empty orgId makes isOrgRoot true, so org rows use the first-level icon, and an empty
        // dutyOrgDesc makes a tapped org's path start with its own name.
        phoneBookItemAdapter = PhoneBookItemAdapter(this, vm.searchAdapterList, "", "")
        binding.rvSearchResults.apply {
            adapter = phoneBookItemAdapter
        }

        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                // Trimming makes an input of only spaces count as empty.
                val searchKey = v.text.toString().trim()
                if (searchKey.isEmpty()) {
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_search_key_empty))
                    // Both paths return false, so the editor action is never reported as consumed.
                    return@setOnEditorActionListener false
                } else {
                    vm.searchBookList(searchKey)
                }
            }
            return@setOnEditorActionListener false
        }

        // The adapter still holds the list it was built with, so updateList is what shows the new
        // results; the view model field is swapped as well to keep both in step.
        vm.dataListLiveData.observe(this) {
            vm.searchAdapterList = it
            phoneBookItemAdapter.updateList(it)
        }

        vm.searchHistoryAdapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<SearchHistory> {
            override fun onItemClick(item: SearchHistory, position: Int) {
                // Putting the key into the field first makes the visible text match the search
                // that runs.
                vm.searchText.set(item.searchKey)
                vm.searchBookList(item.searchKey)
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PhoneBookSearchActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This only delegates, so key handling is the base class's.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PhoneBookSearchActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PhoneBookSearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PhoneBookSearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PhoneBookSearchActivity::class.java.name)
        super.onStop()
    }
}
