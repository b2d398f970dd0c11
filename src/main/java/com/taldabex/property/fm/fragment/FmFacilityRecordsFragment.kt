/*
 * Shows a paged list of records for one public area id that arrives through the fragment
 * arguments. newInstance stores the id in a Bundle, and initData reads it back and asks for the
 * page held in vm.currentPage. After that, the refresh layout's listener asks for page 1 again on
 * pull-down or for the next page on pull-up. Replies come back through vm.liveEvent, which stops
 * the refresh animations, and through vm.enableLoadMore, which turns pull-up loading on or off.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFacilityRecordsBinding
import com.taldabex.property.fm.viewmodel.FmFacilityRecordViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FmFacilityRecordsFragment : BaseFragment<FmFacilityRecordsBinding,FmFacilityRecordViewModel>(){

    private var publicAreaId: String = ""


    companion object{
        /**
         * The id may be null and is stored under the key "publicAreaId", which initData must read
         * back with the same key.
         */
        fun newInstance(publicAreaId : String?): FmFacilityRecordsFragment {
            val bundle = Bundle()
            val nFragment = FmFacilityRecordsFragment()
            bundle.putString("publicAreaId", publicAreaId)
            nFragment.arguments = bundle
            return nFragment
        }
    }

    /**
     * 初始化刷新加载控件
     */
    private fun initRefreshLayout(){
        binding.refreshLayout.setEnableRefresh(true)
        // With auto load-more on, the layout asks for the next page as soon as the list is
        // scrolled to its end, not only after a pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request and is not rolled back here if the
                // load fails, so from page 2 the next call asks for page 3.
                vm.currentPage += 1
                vm.loadData(publicAreaId,vm.currentPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新重置分页
                vm.currentPage = 1
                vm?.let {
                    vm.loadData(publicAreaId,vm.currentPage)
                }
            }
        })
    }

    /**
     * fragment layout
     */
    override fun getLayoutId(): Int {
        return R.layout.fm_facility_records
    }

    /**
     * databinding var id
     */
    override fun getVariableId(): Int {
        return BR.vm
    }

    /**
     * The first request uses whatever currentPage already holds, and nothing is loaded if the
     * fragment has no arguments.
     */
    override fun initData() {
        arguments?.let {
            publicAreaId = (it["publicAreaId"] as String?).toString()
            vm.loadData(publicAreaId,vm.currentPage)
        }
    }

    override fun initView() {
        dismissTitleLayout()
        initRefreshLayout()

    }

    override fun listenObservable() {
        vm.liveEvent.observe(this){
            when(it.what){
                // Both animations are finished because the event does not say whether a refresh or
                // a load-more started the request.
                6 ->{
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        // While this is false, pull-up is disabled and onLoadMore is not called until the value
        // turns true again.
        vm.enableLoadMore.observe(this){
            binding.refreshLayout.setEnableLoadMore(it)
        }

    }
}
