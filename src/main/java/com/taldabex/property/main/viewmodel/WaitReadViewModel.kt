/*
 * Drives a paged message list: it loads page one through the repository, fills the record list
 * that the adapter shows, and appends later pages on load more. Each result posts Message2(1) to
 * liveEvent. For type "0" it also posts 5 on RIGHT_TEXT_IS_SHOW when the list is empty and 6 when
 * it has records. A click opens the record's link, marks it read and publishes an UpdateItem. A
 * delete asks for confirmation, calls the repository, then removes the row locally.
 */
package com.taldabex.property.main.viewmodel

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseQuickAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.MainInformationActivity
import com.taldabex.property.main.adapter.InformationAdapter
import com.taldabex.property.main.bean.MsgData
import com.taldabex.property.main.bean.Record
import com.taldabex.property.main.bean.UnReadPage
import com.taldabex.property.main.bean.UpdateItem
import com.taldabex.property.main.repository.InformationRepository
import app.command.Message2
import app.common.helper.EmptyViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.core.ui.link.LinkHelper
import app.result.Result

/**
 * 待办消息的viewModel
 */
open class WaitReadViewModel : BaseViewModel<InformationRepository>() {

    var currentPage = 1
    var isAddData = false
    /**
     * This list is handed to the adapter at construction; the code changes it in place with clear,
     * addAll and removeAt, then calls notifyDataSetChanged.
     */
    var dataSource = arrayListOf<Record>()
    /**
     * Bus key on which a successful read publishes UpdateItem(position, item).
     */
    val UPDATE_ITEM = "remove_item"

    var mAdapter: InformationAdapter? = InformationAdapter(dataSource)

    /**
     * Runs after the property initializers above, so mAdapter already exists when the listeners
     * are attached.
     */
    init {
        mAdapter?.setOnItemDeleteClickListener(object :
            BaseQuickAdapter.OnItemDeleteClickListener<Record> {
            override fun onItemDeleteClick(context: Context, item: Record, position: Int) {
                deleteItem(context, item, position)
            }
        })

        initOnItemClick()
    }

    open fun initOnItemClick() {
        mAdapter?.setOnItemClickListener { _, view, position ->
            var item = dataSource[position]
            // Records without content.custom do nothing on click.
            item.content?.custom?.let {
                LinkHelper.readUrl(view.context, it) {
                    // The lambda opens the detail screen, passing the record's id as a string.
                    ARouter.getInstance().build("/main/InformationDetailsActivity")
                        .withString("messageId", item.id.toString())
                        .navigation()
                }.apply {
                    // Runs after readUrl returns and marks the message read by messageId, not by
                    // id. A failure is ignored.
                    repository.readMsg(item.messageId) {
                        when (it) {
                            is Result.Success<*> -> {
                                LiveBus.getInstance().getOrCreate(UPDATE_ITEM, UpdateItem::class.java).value =
                                    UpdateItem(position, item)
                            }

                            is Result.Failure -> {}
                        }
                    }
                }
            }
        }
    }

    fun init(type: String) {
        // Always requests page "1". On success it resets currentPage and isAddData before
        // replacing the list.
        repository.getData("1", type) {
            when (it) {
                is Result.Success<*> -> {
                    currentPage = 1
                    isAddData = false
                    showContent()
                    // type "0" reads the unread page, any other type the read page
                    val readPage: UnReadPage? =
                        if (type == "0") (it.data as MsgData).unReadPage else (it.data as MsgData).haveReadPage
                    // If the chosen page is null, nothing more happens and no liveEvent is posted.
                    readPage?.let {
                        // Empty first page: the list is cleared, the empty view is set and 5 is
                        // posted for type "0". return@getData only leaves this callback.
                        if (readPage.records.isEmpty()) {
                            dataSource.clear()
                            mAdapter?.notifyDataSetChanged()
                            showContent()
                            if (type == "0") LiveBus.getInstance().getOrCreate(
                                MainInformationActivity.RIGHT_TEXT_IS_SHOW,
                                Int::class.java
                            ).value = 5
                            mAdapter?.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                    content = getEmptyText()
                                )
                            )
                            liveEvent.value = Message2(1)
                            return@getData
                        }
                        // Non-empty first page: 6 is posted for type "0", and the old rows are
                        // replaced by the new records.
                        if (type == "0") LiveBus.getInstance().getOrCreate(
                            MainInformationActivity.RIGHT_TEXT_IS_SHOW,
                            Int::class.java
                        ).value = 6
                        liveEvent.value = Message2(1)
                        dataSource.clear()
                        showContent()
                        dataSource.addAll(readPage.records)
                        mAdapter?.notifyDataSetChanged()
                    }

                }

                is Result.Failure -> {
                    ToastUtils.showShort(it.errorMsgText)
                    showContent()
                    liveEvent.value = Message2(1)
                    // Unlike the success path, a failure posts 5 whatever the type.
                    LiveBus.getInstance().getOrCreate(MainInformationActivity.RIGHT_TEXT_IS_SHOW, Int::class.java).value = 5
                }
            }
        }
    }

    /**
     * Defaults to type "0"; subclasses override this and loadMoreByType to show another page.
     */
    open fun initByType() {
        init("0")
    }

    fun loadMore(type: String, page: Int) {
        // Does not change currentPage; the caller supplies the page number.
        repository.getData(page.toString(), type) {
            when (it) {
                is Result.Success<*> -> {
                    showContent()
                    val readPage: UnReadPage? =
                        if (type == "0") (it.data as MsgData).unReadPage else (it.data as MsgData).haveReadPage
                    readPage?.let {
                        if (readPage.records.isEmpty()) {
                            // An empty page posts Message2(1, "") instead of the Message2(1) sent
                            // for a page with records.
                            liveEvent.value = Message2(1, "")
                            return@getData
                        }
                        liveEvent.value = Message2(1)
                        addLoadMoreData(readPage.records)
                        isAddData = false
                    }
                }

                is Result.Failure -> {
                    liveEvent.value = Message2(1)
                    ToastUtils.showShort(it.errorMsgText)
                }
            }
        }
    }

    open fun loadMoreByType(page: Int) {
        loadMore("0", page)
    }

    /**
     * Appends without checking for duplicates. Overridable so subclasses can change how pages
     * merge.
     */
    open fun addLoadMoreData(list: List<Record>) {
        dataSource.addAll(list)
        mAdapter?.notifyDataSetChanged()
    }

    open fun getEmptyText(): String {
        return Utils.getApp().getString(R.string.qd_main_information_wait_empty)
    }

    /**
     * The position is captured when the delete is clicked, and the server delete uses item.id.
     */
    fun deleteItem(context: Context, item: Record, position: Int) {
        DialogHelper.showConfirmDialog(
            context,
            context.getString(R.string.qd_main_delete_text),
            context.getString(R.string.qd_main_delete_content),
            { _ ->
                showLoading()
                repository.getDeleteMsg(item.id) {
                    // The loading state ends for both success and failure.
                    showContent()
                    when (it) {
                        is Result.Success<*> -> {
                            removeItem(position)
                            ToastHelper.showIconText(
                                R.drawable.qdui_icon_notify_done,
                                getValuesString(R.string.qd_main_delete_success)
                            )
                        }

                        is Result.Failure -> {}
                    }
                    // A failure shows its error message as a toast.
                    when (it) {
                        is Result.Failure -> ToastUtils.showShort(it.errorMsgText)
                    }
                }
            }
        )
    }


    fun removeItem(position: Int) {
        // A position at or past the end is skipped, but the adapter is still notified. A negative
        // position would make removeAt throw.
        if (position < dataSource.size) {
            dataSource?.removeAt(position)
        }
        mAdapter?.notifyDataSetChanged()

        // Example: removing the only row at position 0 leaves size 0, so 5 is posted and the empty
        // view is shown.
        if (dataSource.isEmpty()) {
            LiveBus.getInstance().getOrCreate(MainInformationActivity.RIGHT_TEXT_IS_SHOW, Int::class.java).value =
                5
            mAdapter?.setEmptyView(EmptyViewHelper.createEmptyView(content = getEmptyText()))
        }
    }
}
