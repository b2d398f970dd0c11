/*
 * Uses reflection to mark an observer that is already registered as up to date with a LiveData, so
 * it does not receive the value set before it subscribed. It does this by copying the LiveData's
 * version counter into the observer wrapper's last-seen version.
 */
package app.livedata;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * LiveData工具类
 */
public class LiveDataUtils {
    /**
     * 将observer对应包装对象的mLastVersion字段修改为LiveData的mVersion值，
     * 避免新观察者收到上一次的事件
     */
    public static <T> void syncLastVersion(Observer<T> observer, LiveData liveData) {
        // The lookups assume the runtime class of liveData sits two levels below the class that
        // declares mObservers and mVersion, for example a subclass of MutableLiveData.
        Class<?> liveDataClazz = liveData.getClass().getSuperclass();
        try {
            Field field = liveDataClazz.getSuperclass().getDeclaredField("mObservers");
            field.setAccessible(true);

            SafeIterableMap observers = (SafeIterableMap) field.get(liveData);
            Method getEntryMethod = observers.getClass().getDeclaredMethod("get", Object.class);
            getEntryMethod.setAccessible(true);
            // The entry is null when the observer was never registered, and in that case nothing
            // is changed.
            Object entry = getEntryMethod.invoke(observers, observer);

            if (entry != null) {
                Object wrapperObj = ((Map.Entry) entry).getValue();
                // mLastVersion is declared on the wrapper's superclass, not on the wrapper's own
                // class.
                Field mLastVersionField = wrapperObj.getClass().getSuperclass().getDeclaredField("mLastVersion");
                mLastVersionField.setAccessible(true);

                Field mVersionField = liveDataClazz.getSuperclass().getDeclaredField("mVersion");
                mVersionField.setAccessible(true);
                Object version = mVersionField.get(liveData);
                mLastVersionField.set(wrapperObj, version);
            }
        } catch (NoSuchFieldException e) {
            // Each reflection failure is only printed, and the observer's version stays unchanged.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
