/*
 * Holds the signed-in user for the door SDK: the user lives in memory, is saved as JSON in
 * PrefsStore and is pushed to DeviceRepository whenever it changes. init runs once, sets up the
 * database and preferences, registers with ProtocolHelper, then restores the saved user. isLogin,
 * getUserInfo and setUserInfo share one lock.
 */
package com.welvetec.opendoor;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welvetec.opendoor.data.DeviceRepository;
import com.welvetec.opendoor.prefs.PrefsStore;
import com.welvetec.qdaccess.ProtocolHelper;

import door.storage.DoorDbManager;

import java.util.concurrent.atomic.AtomicBoolean;

@NBSInstrumented
public class UserManager {

    private static final String TAG = "UserManager";

    /**
     * Used with String.matches, so only a whole-string match counts: "-1", "" and all-whitespace
     * ids mean no user, while "-12" does not match.
     */
    public static final String NON_USER_ID_REGEX = "(-1|\\s*)";

    private static final String KEY_USER_INFO = "key.user.info";

    public static final class InstanceHolder {

        private static UserManager INSTANCE = new UserManager();

        public static UserManager get() {

            return INSTANCE;
        }
    }

    private volatile UserInfo mUserInfo = new UserInfo();
    private AtomicBoolean mInitialled = new AtomicBoolean(false);

    public static UserManager getInstance() {
        return InstanceHolder.get();
    }

    private UserManager() {
    }

    public void init(Context context) {

        // compareAndSet lets only the first call through; later calls return without using the
        // context.
        if (!mInitialled.compareAndSet(false, true)) {
            return;
        }

        DoorDbManager.getInstance().init(context);
        PrefsStore.getInstance().init(context);

        Logdeal.D(TAG, "init...result:" + ProtocolHelper.register(context));

        String userInfoString = PrefsStore.getInstance().getString(KEY_USER_INFO, null);
        if (null != userInfoString) {
            try {
                mUserInfo = NBSGsonInstrumentation.fromJson(new Gson(), userInfoString, UserInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        // Only a restored user that counts as logged in is passed to DeviceRepository here.
        if (isLogin()) {
            DeviceRepository.getInstance().setUser(mUserInfo.getPersonId(), mUserInfo.getTenantId());
        }
    }

    public synchronized boolean isLogin() {

        String personId = mUserInfo != null ? mUserInfo.getPersonId() : null;
        String tenantId = mUserInfo != null ? mUserInfo.getTenantId() : null;

        // Example: personId "42" with tenantId " " is not logged in, because the tenant id is
        // blank.
        return !(null == personId || null == tenantId)
               &&
               !(personId.matches(NON_USER_ID_REGEX) || tenantId.matches(NON_USER_ID_REGEX));
    }

    public synchronized UserInfo getUserInfo() {

        // Callers get a new UserInfo built from the current one, not the field itself.
        return new UserInfo(mUserInfo);
    }

    public synchronized void setUserInfo(UserInfo userInfo) {

        // Null and equal values are ignored, so logging in again with the same ids neither
        // rewrites prefs nor resets the repository user.
        if (null != userInfo && !userInfo.equals(mUserInfo)) {

            mUserInfo = userInfo;

            PrefsStore.getInstance().putString(KEY_USER_INFO, NBSGsonInstrumentation.toJson(new Gson(), userInfo));

            DeviceRepository.getInstance().setUser(mUserInfo.getPersonId(), mUserInfo.getTenantId());
        }
    }

}
