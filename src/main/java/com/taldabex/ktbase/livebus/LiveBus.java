/*
 * Keeps one process-wide registry of string-keyed LiveData channels so that separate components
 * can publish and observe values under a shared name. getChannel creates a channel on first
 * request and returns that same instance afterwards, and clearInactive drops channels that have no
 * observers at that moment.
 */
package com.taldabex.ktbase.livebus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.livedata.LiveDataUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveBus {

    private static volatile LiveBus instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static LiveBus getInstance() {
        if (instance == null) {
            synchronized (LiveBus.class) {
                if (instance == null) {
                    instance = new LiveBus();
                }
            }
        }
        return instance;
    }

    private LiveBus() {
    }

    /**
     * 回收
     */
    public static void clearInactive() {
        try {
            Map<String, MutableLiveData<Object>> liveDataMap = getInstance().getLiveDataMap();
            Iterator<Map.Entry<String, MutableLiveData<Object>>> iterator = liveDataMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MutableLiveData<Object>> next = iterator.next();
                // A channel removed here loses its stored value, and a later getChannel with the
                // same key builds a new empty one; removing through the iterator is allowed on a
                // ConcurrentHashMap.
                if (!next.getValue().hasObservers()) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
        }
    }

    private Object lock = new Object();
    private Map<String, MutableLiveData<Object>> liveDataMap = new ConcurrentHashMap<String, MutableLiveData<Object>>();

    public Map<String, MutableLiveData<Object>> getLiveDataMap() {
        return liveDataMap;
    }

    /**
     * The Class argument is never read, so all callers of one target share a single channel
     * whatever T they ask for; repeating the lookup under the lock keeps concurrent first requests
     * from installing two channels.
     */
    @SuppressWarnings("unchecked")
    public <T> MMutableLiveData<T> getChannel(String target, Class<T> type) {
        MMutableLiveData liveData = (MMutableLiveData) liveDataMap.get(target);
        if (null == liveData) {
            synchronized (lock) {
                liveData = (MMutableLiveData) liveDataMap.get(target);
                if (null == liveData) {
                    liveData = new MMutableLiveData();
                    liveDataMap.put(target, liveData);
                }
            }
        }
        return liveData;
    }

    public static class MMutableLiveData<T> extends MutableLiveData<T> {

        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean sticky) {
            super.observe(owner, observer);
            // When sticky is true, the observer and this channel are passed to
            // LiveDataUtils.syncLastVersion after registration; if that call throws, the observer
            // stays registered as is.
            if (sticky) {
                try {
                    LiveDataUtils.syncLastVersion(observer, this);
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void postValue(T value) {
            // postValue may be called from any thread, while setValue must run on the main thread,
            // as LiveData requires.
            super.postValue(value);
        }

        @Override
        public void setValue(T value) {
            super.setValue(value);
        }
    }
}
