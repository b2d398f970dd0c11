/*
 * Keeps one process-wide registry that maps string keys to shared MMutableLiveData channels, so
 * components that use the same key publish to and observe the same value. getOrCreate, and the
 * aliases that forward to it, creates a channel on the first request for a key under a private
 * lock and returns that same object on later requests. Observers may ask to skip the value already
 * held when they subscribe, and a setValue made off the main thread is re-posted to the main
 * thread. removeInactive prunes channels that have no observers, under the same lock.
 */
package com.taldabex.base.livebus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.livedata.LiveDataUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveBus {

    /**
     * volatile so a thread skipping the lock never sees a half-built instance. Public and made up
     * front, so Kotlin callers can read LiveBus.instance directly.
     */
    public volatile static LiveBus instance = new LiveBus();

    private LiveBus() {
    }

    /**
     * The instance is built in its field initializer, so the null branches only run if something
     * has set the public field to null; a fresh bus with an empty map then replaces it.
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

    /**
     * getInstance under the other names callers use.
     */
    public static LiveBus getDefault() {
        return getInstance();
    }

    public static LiveBus get() {
        return getInstance();
    }
    /**
     * Guards every change to liveDataMap made by getOrCreate and removeInactive, because a HashMap
     * does not support concurrent writers.
     */
    private Object lock = new Object();
    private Map<String, MutableLiveData<Object>> liveDataMap = new HashMap<>();


    /**
     * Returns the live map itself, so reads or changes made through it are not serialized with the
     * lock.
     */
    public Map<String, MutableLiveData<Object>> getLiveDataMap() {
        return liveDataMap;
    }

    /**
     * The class argument is never read and only binds T, so with("login", String.class) and
     * with("login", Integer.class) return one shared channel. The first call for a key stores a
     * new channel and returns it, and every later call returns the stored one.
     */
    @SuppressWarnings("unchecked")
    public <T> MMutableLiveData<T> getOrCreate(String key, Class<T> cl) {
        MMutableLiveData<Object> v = null;
        synchronized (lock) {
            if (!liveDataMap.containsKey(key)) {
                v = new MMutableLiveData<>();
                liveDataMap.put(key, v);
            }
            if (v != null) {
                return (MMutableLiveData<T>) v;
            } else {
                // Every value in the map must be an MMutableLiveData, which holds as long as
                // entries come only from getOrCreate.
                v = (MMutableLiveData<Object>) liveDataMap.get(key);
                return (MMutableLiveData<T>) v;
            }
        }
    }

    /**
     * getOrCreate under the other names callers use.
     */
    public <T> MMutableLiveData<T> with(String key, Class<T> cl) {
        return getOrCreate(key, cl);
    }

    public <T> MMutableLiveData<T> getChannel(String key, Class<T> cl) {
        return getOrCreate(key, cl);
    }

    public <T> MMutableLiveData<T> postValueTag(String key, Class<T> cl) {
        return getOrCreate(key, cl);
    }

    /**
     * MutableLiveData that adds observe variants taking an intercept flag and moves setValue calls
     * made off the main thread onto the main thread.
     */
    public static class MMutableLiveData<T> extends MutableLiveData<T>{

        /**
         * 是否拦截消息：true是  false不拦截
         */
        public void observeIntercept(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer , boolean intercept) {
            // Registration comes first so that syncLastVersion is handed an observer that is
            // already attached. Any exception it throws is swallowed and leaves a normal observer,
            // and with intercept false this is a plain observe.
            super.observe(owner, observer);
            if (intercept) {
                try {
                    LiveDataUtils.syncLastVersion(observer, this);
                } catch (Exception e) {
                }
            }
        }

        /**
         * observeIntercept under the other names callers use.
         */
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean intercept) {
            observeIntercept(owner, observer, intercept);
        }

        /**
         * Despite the name, this behaves exactly like the other aliases: only the intercept flag
         * decides what happens.
         */
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean intercept) {
            observeIntercept(owner, observer, intercept);
        }

        public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean intercept) {
            observeIntercept(owner, observer, intercept);
        }

        public void subscribe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean intercept) {
            observeIntercept(owner, observer, intercept);
        }

        public void observeWithFlag(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean intercept) {
            observeIntercept(owner, observer, intercept);
        }

        @Override
        public void postValue(final T newValue) {
            // LiveData.postValue sets the value later on the main thread through setValue, which
            // then takes the direct branch below. If several posts arrive before that runs, only
            // the last one is delivered.
            super.postValue(newValue);
        }

        @Override
        public void setValue(T newValue) {
            // Repositories call back on their IO thread and callers post on the bus there (as with
            // SingleLiveEvent): such a value is handed to the main thread, in order, and set there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Each call off the main thread posts its own runnable to the main looper, and the
                // re-entrant call then falls through to super.setValue. Unlike postValue, no value
                // is dropped when several arrive before the main thread runs.
                new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
                return;
            }
            super.setValue(newValue);
        }
    }

    /**
     * hasObservers also counts observers whose owners are stopped, so only channels with no
     * observers at all are removed. Holders of a removed channel no longer share values with
     * whatever getOrCreate returns next for that key, and exceptions are swallowed.
     */
    public static void removeInactive() {
        try {
            Map<String, MutableLiveData<Object>> liveDataMap = getInstance().getLiveDataMap();
            synchronized (getInstance().lock) {
                Iterator<Map.Entry<String, MutableLiveData<Object>>> iterator = liveDataMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, MutableLiveData<Object>> entry = iterator.next();
                    MutableLiveData<Object> liveData = entry.getValue();
                    boolean active = liveData.hasObservers();
                    if (!active) {
                        // Removing through the iterator avoids ConcurrentModificationException
                        // while the entry set is being walked.
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
