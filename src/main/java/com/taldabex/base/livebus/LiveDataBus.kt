package com.taldabex.base.livebus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.livedata.LiveDataUtils

/**
 * 利用LiveData实现事件总线
 * 基本思路为：接收方和发送方约定好【key】，观察该key方，获取到其LiveData,发送方根据对应的key发送消息，即可获取到该消息
 */
object LiveDataBus {

    //保存所有类型的用来做通道，kay为约定的key,value为LiveData
    private val channels = HashMap<String, MMutableLiveData<*>>()

    /**
     * 获取通道(即一个观察该通道的LiveData，通过ViewModule.observeForever(channel)订阅，或者observe)
     */
    fun <T> getChannel(key: String): MMutableLiveData<T> {
        // Check, creation and lookup run under one lock. This stops two threads that both missed
        // from each creating a channel and replacing each other's, and stops clearInactive from
        // removing the key between the check and the lookup.
        synchronized(this) {
            if (!channels.containsKey(key)) {
                //避免每次都创建,只有在不存在的时候再创建
                channels[key] = MMutableLiveData<T>()
            }
            // Unchecked cast. The stored type is set by whichever caller created the key, so every
            // user of one key must ask for the same T.
            return channels[key] as MMutableLiveData<T>
        }
    }

    /**
     * Removes channels that have no observers. A later getChannel for that key creates a new,
     * empty channel, so any value held by the removed one is lost.
     */
    @Synchronized
    fun clearInactive() {
        val all = channels.entries
        val iterator = all.iterator()
        while(iterator.hasNext()){
            val next = iterator.next()
            if (!next.value.hasObservers()){
                iterator.remove()
            }
        }
    }

    class MMutableLiveData<T> : MutableLiveData<T>() {


        /**
         * 设置监听,可设置反注册后是否保留粘性事件
         */
        fun observeSticky(owner: LifecycleOwner, observer: Observer<T>, retainHistory: Boolean = true) {
            // The observer is registered before syncLastVersion runs. An exception from that call
            // is only printed, and the observer stays registered.
            super.observe(owner, observer)
            if (retainHistory) {
                try {
                    LiveDataUtils.syncLastVersion(observer, this)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        public override fun postValue(value: T) {
            super.postValue(value)
        }

        public override fun setValue(value: T) {
            super.setValue(value)
        }

    }

}
