package com.taldabex.property.main.viewmodel

import app.router.AppRouter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.Record
import f.b.a.a.e.a
import f.f.a.c.o1

/**
 * 已读
 */
class AlreadyReadViewModel : WaitReadViewModel(){

    override fun loadMoreByType(page: Int) {
        loadMore("1",page)
    }


    override fun addLoadMoreData(list: List<Record>) {
        // The set is new for each page, so ids [5, 5, 7] add two records. Records already in the
        // data source are not compared.
        if(isAddData()){
            val result = ArrayList<Record>()
            val set = HashSet<Any>()
            for(item in list){
                if(set.add(item.getId())){
                    result.add(item)
                }
            }
            getDataSource().addAll(result)
        }else{
            getDataSource().addAll(list)
        }

        getMAdapter()?.notifyDataSetChanged()
    }

    override fun getEmptyText(): String {
        return o1.a().getString(R.string.qd_main_information_read_empty)
    }

    override fun initOnItemClick() {
        getMAdapter()?.setOnItemClickListener { _, view, position ->
            val record = getDataSource()[position]
            if ((record.getContent() != null) && (record.getContent().getCustom() != null)) {
                    AppRouter.routeUrl(view.context, record.getContent().getCustom()) {
                        a.i().c("/main/InformationDetailsActivity")
                            .withString("messageId", record.getId().toString())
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
        // From now on, pages passed to addLoadMoreData are filtered by id.
        setAddData(true)
        getDataSource().add(record)
        // 根据消息时间降序排序，相同时间的消息，列表默认在新消息后面
        if (getDataSource().size > 1) {
            getDataSource().sortByDescending { it.getCreateTime() }
        }
        getMAdapter()?.notifyDataSetChanged()
        showContent()
    }

}
