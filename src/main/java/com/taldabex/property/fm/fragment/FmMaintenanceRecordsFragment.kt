/*
 * Shows the maintenance records of one equipment id in pages, under a header line that gives the
 * total count. The id goes from newInstance through the fragment arguments to initData, which asks
 * for the current page. Pull-down and pull-up then ask for page 1 or the next page through the
 * same loadData call. Results arrive on vm.liveEvent: an event whose what is 7 carries a Result
 * that is merged into vm.data before vm.mAdapter is notified, and an event whose what is 6 ends
 * the refresh animations. vm.data is filled and cleared only by this observer in the code shown.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmMaintenanceBean
import com.taldabex.property.fm.databinding.FmMaintenanceRecordsBinding
import com.taldabex.property.fm.viewmodel.FmMaintenanceVm

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.result.Result
import app.common.helper.EmptyViewHelper

class FmMaintenanceRecordsFragment : BaseFragment<FmMaintenanceRecordsBinding,FmMaintenanceVm>(){

    private var equipmentId: String = ""

    companion object{
        fun newInstance(equipmentId : String?): FmMaintenanceRecordsFragment {
            val bundle = Bundle()
            val nFragment = FmMaintenanceRecordsFragment()
            bundle.putString("equipmentId", equipmentId)
            nFragment.arguments = bundle
            return nFragment
        }
    }

    /**
     * 初始化刷新加载控件
     */
    private fun initRefreshLayout(){
        // Auto load-more is off, so the next page is requested only when the user pulls up past
        // the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request and is not rolled back here if the
                // load fails.
                vm.currentPage += 1
                vm.loadData(equipmentId,vm.currentPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
               //刷新重置分页
                vm.currentPage = 1
                vm?.let {
                    vm.loadData(equipmentId,vm.currentPage)
                }
            }
        })
    }

    /**
     * fragment layout
     */
    override fun getLayoutId(): Int {
        return R.layout.fm_maintenance_records
    }

    /**
     * databinding var id
     */
    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        arguments?.let {
            // The key must match the one written in newInstance, and no request is made if there
            // are no arguments.
            equipmentId = (it["equipmentId"] as String?).toString()
            vm.loadData(equipmentId,vm.currentPage)
        }
    }

    override fun initView() {
        dismissTitleLayout()
        initRefreshLayout()

    }

    override fun listenObservable() {
        vm.liveEvent.observe(this){
            when(it.what){
                7 ->{
                    if(it.data is Result.Success<*>){
                        // The cast assumes that every successful what-7 result holds an
                        // FmMaintenanceBean, and any other payload would throw here.
                        var bean = (it.data as Result.Success<*>).dataValue as FmMaintenanceBean
                        // A response for page 1 replaces the list, and later pages are appended.
                        // For example, after two pages of 10 rows, a refresh that returns 10 rows
                        // leaves 10 rows, not 30.
                        if(bean.current == 1){
                            vm?.data?.clear()
                        }
                        // The header is rewritten from bean.total on every page, so it shows the
                        // full count, for example 25, even when only 10 rows are loaded.
                        vm?.headText?.text = getString(R.string.fm_maintain_count,bean.total)
                        // An empty page installs the empty view but leaves vm.data unchanged, so
                        // rows from earlier pages stay in the list.
                        if(bean.records.isNullOrEmpty()){
                            vm?.let {
                                vm.mAdapter?.setEmptyView(
                                    EmptyViewHelper.createEmptyView(
                                        layout = R.layout.layout_empty2,
                                        content = getString(R.string.fm_maintain_empty)
                                    )
                                )
                            }
                        }else{
                            // The check above has already ruled out null records here.
                            vm?.data?.addAll(bean.records!!)
                        }
                        vm?.mAdapter?.notifyDataSetChanged()

                    }else if(it.data is Result.Failure){
                        // On failure, the rows already loaded are kept and only the empty view is
                        // installed.
                        vm?.mAdapter?.setEmptyView(
                            EmptyViewHelper.createEmptyView(
                                layout = R.layout.layout_empty2,
                                content = getString(R.string.fm_maintain_empty)
                            )
                        )
                        vm?.mAdapter?.notifyDataSetChanged()
                    }

                }
                // Both animations are finished because the event does not say which gesture
                // started the request.
                6 ->{
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }
}
