/*
 * Turns a view's clicks into a trigger that runs a callback once count clicks fall within duration
 * milliseconds.
 */
package com.taldabex.commonlib.util

import android.view.View

/**
 *
 * @description 描述点击相关的类
 *
 */
object ClickUtils {

    /**
     * count must be at least 1. With count 3 and duration 500, the callback runs on a third click
     * that comes within 500 ms of the first.
     */
    fun fastClickInTime(
        view: View,
        count: Int,
        duration: Long,
        callBack: () -> Unit
    ) {
        // 初始化一个LongArray，长度为count，它将存储每次点击的时间戳
        var hits = LongArray(count)
        // 设置view的OnClick监听器
        view.setOnClickListener {
            // 将从索引1开始到hits.size - 1的元素复制到从索引0开始的位置，实现队列效果
            System.arraycopy(hits, 1, hits, 0, hits.size - 1)
            // 更新最后一个元素为当前点击的时间戳
            hits[hits.size - 1] = System.currentTimeMillis()
            // 检查最早点击的时间是否在给定的时间内
            if (hits[0] >= System.currentTimeMillis() - duration) {
                // 重置hits数组，并执行回调
                hits = LongArray(count)
                // Because the slots are cleared to zeros first, the next trigger needs count new
                // clicks.
                callBack()
            }
        }
    }

}
