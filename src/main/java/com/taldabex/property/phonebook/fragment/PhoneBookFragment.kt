/*
 * Shows an organisation's phone book in a pull-to-refresh list backed by OrgViewModel. Arguments
 * supply orgId, title and display options. initData builds PhoneBookItemAdapter over the view
 * model's list and requests the list, and pull-to-refresh repeats that request. View model
 * emissions then update the adapter, stop the refresh spinner and publish a count-suffixed title
 * on a shared LiveBus channel.
 */
package com.taldabex.property.phonebook.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.phonebook.BR
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.adapter.PhoneBookItemAdapter
import com.taldabex.property.phonebook.databinding.BookFragmentPhoneBookBinding
import com.taldabex.property.phonebook.viewmodel.OrgViewModel

class PhoneBookFragment : BaseFragment<BookFragmentPhoneBookBinding, OrgViewModel>() {
    private lateinit var phoneBookItemAdapter: PhoneBookItemAdapter
    private var orgId: String = ""
    private var title: String = ""
    override fun getLayoutId(): Int {
        return R.layout.book_fragment_phone_book
    }

    override fun getVariableId(): Int {
        return BR.bookOrgVM
    }

    override fun initData() {
        arguments?.run {
            // Every key must be present with this type or the cast throws; newInstance always
            // supplies all four.
            val showTopView = get("showTopView") as Boolean
            orgId = get("orgId") as String
            title = get("title") as String
            val dutyOrgDesc = get("dutyOrgDesc") as String
            vm.topViewVisible = showTopView
            phoneBookItemAdapter = PhoneBookItemAdapter(activity, vm.adapterList, orgId, dutyOrgDesc)
            binding.refreshList.adapter = phoneBookItemAdapter
            vm.getPhoneBookList(orgId)
        }
    }

    override fun initView() {
        dismissTitleLayout()

        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            vm.getPhoneBookList(orgId)
        }
        val manager = LinearLayoutManager(context)
        binding.refreshList.layoutManager = manager
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    companion object {
        var titleNames = ""

    }

    override fun listenObservable() {
        // Needs the adapter from initData before the first list arrives; the view model's list is
        // also replaced to match the adapter.
        vm.dataListLiveData.observe(this, { list ->
            vm?.run {
                adapterList = list
                phoneBookItemAdapter.updateList(list)
            }
        })
        vm.totalCount.observe(this, {
            var newTitle = title
            // A title of Staff with a count of 12 becomes Staff(12); an empty title is published
            // empty, without the count.
            if (title.isNotEmpty()) {
                newTitle = "$title($it)"
            }
            LiveBus.getInstance().getOrCreate("intent_string_key", String::class.java).value = newTitle
        })
        vm.refreshStatus.observe(this, {
            // Only status 1 ends the refresh animation; other values leave it running.
            if (it == 1) {
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    fun newInstance(showTopView: Boolean, orgId: String, title: String, dutyOrgDesc: String): PhoneBookFragment {
        val bundle = Bundle()
        val fragment = PhoneBookFragment()
        bundle.putBoolean("showTopView", showTopView)
        bundle.putString("orgId", orgId)
        bundle.putString("title", title)
        bundle.putString("dutyOrgDesc", dutyOrgDesc)
        fragment.arguments = bundle
        return fragment
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared title to the bare title each time the fragment is shown, until the
        // next totalCount emission adds the count.
        LiveBus.getInstance().getOrCreate("intent_string_key", String::class.java).value = title

    }
}
