/*
 * Loads per-job-type counts from the remote fire repository, turns each record into a
 * FireMiddleBean with a drawable picked by its job type, and shows them through a quick adapter.
 * showData clears the shared list, collects the repository flow inside viewModelScope, fills the
 * list on success or shows a toast on failure, and only then passes the list to the adapter.
 * bindItemClick must be called once to wire clicks. Each click reads the same list together with
 * menuId and opens the fire main page through OrderRouter, so menuId should be set before the user
 * can click.
 */
package com.taldabex.fire.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.router.OrderRouter
import app.core.fire.bean.FireMiddleBean
import app.result.ErrorData
import app.result.Result
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.fire.R
import com.taldabex.property.repository.RemoteRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FireMiddleViewModel : BaseViewModel<AppBase>() {

    /**
     * Read when the click happens, not when the listener is bound, so a later change applies to
     * the clicks that follow it.
     */
    var menuId = ""

    /**
     * Written by showData and read by the click listener; the adapter receives it through setList.
     */
    val list = mutableListOf<FireMiddleBean>()

    val adapter: BaseQuickAdapter<FireMiddleBean, BaseViewHolder> =
        object : BaseQuickAdapter<FireMiddleBean, BaseViewHolder>(R.layout.fire_item_middle) {
            override fun convert(holder: BaseViewHolder, item: FireMiddleBean) {
                // icon is only set for job types "1" to "4" in showData, so for any other job type
                // no image is set here.
                val resId = item.icon
                if (resId != null) {
                    holder.setImageResource(R.id.iv_icon, resId)
                }

                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_count, item.count)
            }
        }

    fun bindItemClick() {
        adapter.setOnItemClickListener { _, _, position ->
            if (list.count() > position) {
                val bean = list[position]
                val menuId = this@FireMiddleViewModel.menuId
                val title = bean.title ?: ""
                // A missing job type is passed on as order type "-1".
                val orderType = bean.jobType ?: "-1"
                OrderRouter.openFireMain(menuId, title, orderType)
            }
        }
    }

    /**
     * 初始化界面数据
     */
    fun showData() {
        // Cleared synchronously, before the coroutine starts, so the list is empty while the
        // request is in flight.
        list.clear()

        viewModelScope.launch {
            showLoading()
            // collect suspends until the flow completes, so the setList call below runs only after
            // every emission has been handled.
            RemoteRepository.fireRepository.getMiddleData().collect {
                when (it) {
                    is Result.Success -> {
                        val result = it.dataValue
                        showContent()
                        if (result.isNotEmpty()) {
                            result.forEach { map ->
                                val fireCount = FireMiddleBean()
                                fireCount.title = map.desc
                                // The count is stored as a string because it is set directly as
                                // the text of tv_count.
                                fireCount.count = map.count.toString()
                                fireCount.jobType = map.jobType
                                when (map.jobType) {
                                    "1" -> fireCount.icon = R.drawable.fire_vd_middle_one
                                    "2" -> fireCount.icon = R.drawable.fire_vd_middle_two
                                    "3" -> fireCount.icon = R.drawable.fire_vd_middle_three
                                    "4" -> fireCount.icon = R.drawable.fire_vd_middle_four
                                }
                                list.add(fireCount)
                            }
                        }
                    }
                    is Result.Failure -> {
                        // 错误信息
                        val error = ErrorData(it.errorCodeText, it.errorMsgText)
                        showContent()
                        showToast(error.errorMsg)
                    }
                    else -> {
                    }
                }
            }

            // Also runs after a failure; with no successful emission the list is still empty from
            // the clear above.
            adapter.setList(list)
        }
    }

}
