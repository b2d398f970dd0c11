/*
 * Drives the read-message list on top of WaitReadViewModel, passing type "1" to its init and
 * loadMore. addItem inserts a single record, re-sorts the list newest first and sets isAddData.
 * While isAddData is set, addLoadMoreData drops paged records whose id is already listed;
 * otherwise pages are appended as received.
 */
package com.taldabex.property.main.viewmodel

import app.router.AppRouter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.Record
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * 已读
 */
class AlreadyReadViewModel : WaitReadViewModel(){

    override fun loadMoreByType(page: Int) {
        loadMore("1",page)
    }


    override fun addLoadMoreData(list: List<Record>) {
        // The set is new for each page, so ids [5, 5, 7] add two records. Records already in the
        // data source are compared too.
        if(isAddData){
            val result = ArrayList<Record>()
            val set = dataSource.mapTo(HashSet<Any>()) { it.id }
            for(item in list){
                if(set.add(item.id)){
                    result.add(item)
                }
            }
            dataSource.addAll(result)
        }else{
            // With isAddData false, pages are appended without any id check.
            dataSource.addAll(list)
        }

        mAdapter?.notifyDataSetChanged()
    }

    override fun getEmptyText(): String {
        return Utils.getApp().getString(R.string.qd_main_information_read_empty)
    }

    override fun initOnItemClick() {
        mAdapter?.setOnItemClickListener { _, view, position ->
            val record = dataSource[position]
            // Records without content or custom data are not clickable.
            if ((record.content != null) && (record.content.custom != null)) {
                    // The lambda opens the detail screen with the record id as a string; when it
                    // runs is decided by routeUrl.
                    AppRouter.routeUrl(view.context, record.content.custom) {
                        ARouter.getInstance().build("/main/InformationDetailsActivity")
                            .withString("messageId", record.id.toString())
                            .navigation()
                    }
            }
        }
    }

    override fun initByType() {
        init("1")
    }

    /**
     * 已读相同消息id合并消息列表
     *
     * @param record
     */
    @Synchronized
    fun addItem(record: Record) {
        // Setting the flag makes later pages filter by id, so a page containing this record does
        // not list it twice.
        isAddData = true
        dataSource.add(record)
        // 根据消息时间降序排序，相同时间的消息，列表默认在新消息后面
        if (dataSource.size > 1) {
            dataSource.sortByDescending { it.createTime }
        }
        mAdapter?.notifyDataSetChanged()
        showContent()
    }

}
