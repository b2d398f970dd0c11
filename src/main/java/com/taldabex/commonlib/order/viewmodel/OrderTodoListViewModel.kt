package com.taldabex.commonlib.order.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.order.repository.OfflineDataRepository
import app.order.repository.TodoListRepository
import app.result.Result.Failure
import app.result.Result.Success
import com.blankj.utilcode.util.TimeUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R

/**
 * 待办列表页ViewModel
 * <p>
 * 功能：
 * 1. 处理线上/线下状态切换（点击切换），默认线上态
 * 2. 显示离线工单数量（无论线上/线下均显示）
 * <p>
 * 仓库层调用：TodoListRepository
 */
class OrderTodoListViewModel : BaseViewModel<TodoListRepository>() {
    var type = 0// 待执行工单数量
    // 线上/线下状态标记：true=线上态（默认），false=线下态
    var online = ObservableField<Boolean>(true)

    // 离线工单存在标识：true=有离线工单，false=无
    var hasOffline = ObservableField<Boolean>(false)

    // 离线工单数量文案（如“您有5个离线工单需要提交”）
    var offlineText = ObservableField<String>("")

    // 待执行工单数量查询结果：true=查询成功且数量不小于0，false=查询失败
    var showEmpty = ObservableField<Boolean>(false)

    // 待办工单数量文案（如“您有5条待执行的工单未下载”）
    var todoCountText = ObservableField<String>("")

    var status = 1


    var keyword = ""


    // 线上/离线点击（切换在线状态）
    val clickCommand: Command<View> = Command<View> { view ->
        when(view.id){
            // Taps on any other view leave the state unchanged.
            R.id.todo_online -> online.set(true)
            R.id.todo_offline -> online.set(false)
        }
    }

    /**
     * 刷新离线工单数量
     * <p>
     * 无论当前是线上/线下，均显示离线工单总数，提示用户需处理。
     */
    fun refreshOfflineCount(): Unit {
        // A new OfflineDataRepository is made on each call instead of using the view model's
        // repository.
        val repository = OfflineDataRepository()
        val offlineOrders = repository.getFilteredOfflineOrders(keyword)
        hasOffline.set(true)
        if (offlineOrders.isNotEmpty()) {
            offlineText.set("您有${offlineOrders.size}个离线工单需要提交")
        }else{
            offlineText.set("您有0个离线工单需要提交")
        }

    }

    /**
     * 加载待办列表
     */
    fun loadTodoList(){
        // The date argument is today formatted as yyyy-MM-dd, so the count covers the current day.
        repository.getOfflineOrderCount(keyword, 1, arrayListOf(), TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")),status){result->
            when (result) {
                is Success<*> -> {
                    showEmpty.set((result.dataValue?.toString()?.toIntOrNull() ?: 0) >= 0)
                    // The reply is parsed as an integer; for example "5" gives 5, while null
                    // (turned into the text "null") or non-numeric text gives 0.
                    type = result.dataValue.toString().toIntOrNull() ?: 0
                    todoCountText.set("您有${result.dataValue?.toString()?.toIntOrNull() ?: 0}条待执行的工单未下载")
                }
                is Failure -> {
                    showEmpty.set(false)
                }
            }
        }
    }
}
