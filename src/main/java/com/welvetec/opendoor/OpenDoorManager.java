/*
 * Single entry point for door access. It keeps the application context, forwards login state to
 * UserManager, syncs device data from the server, lists openable doors and opens doors over BLE,
 * WiFi or a server request. init must run before any call that reads mContext, such as
 * getSDKVersion or openDoor. Local opens use BLE on API 18 and later when the device has the BLE
 * feature, and WiFi otherwise; each builds a scan task whose filter, cloud-match step, connector
 * and callback share one OpenDoorRecord and one OpenDoorCallbackWrapper. QR-code and remote opens
 * skip scanning and ask the server through ApiClient, reporting through the same wrapper type.
 */
package com.welvetec.opendoor;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.welvetec.opendoor.bean.Contants;
import com.welvetec.opendoor.bean.OpenDoorRecord;
import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.bean.QDProjectType;
import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.bean.QDoor;
import com.welvetec.opendoor.bean.VisitReason;
import com.welvetec.opendoor.callback.ICheckProjectTypeCallback;
import com.welvetec.opendoor.callback.IGetOpenableDoorsCallback;
import com.welvetec.opendoor.callback.IGetVisitorInfoCallback;
import com.welvetec.opendoor.callback.IOpenDoorCallback;
import com.welvetec.opendoor.callback.ISyncDeviceCallback;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;
import com.welvetec.opendoor.core.stats.OpenDoorStatistics;
import com.welvetec.opendoor.data.DeviceRepository;
import com.welvetec.opendoor.log.LogConfig;
import com.welvetec.opendoor.network.api.ApiClient;
import com.welvetec.opendoor.api.ServerConfig;
import com.welvetec.opendoor.task.BleOpenDoorTask;
import com.welvetec.opendoor.task.WifiOpenDoorTask;
import com.welvetec.opendoor.thread.TaskExecutor;
import com.welvetec.opendoor.util.ConfigReader;
import com.welvetec.opendoor.util.PermissionUtils;

import app.door.open.BleCloudMatchTask;
import app.door.open.BleConnector;
import app.door.open.CloudMatchTask;
import app.door.open.DeviceFilter;
import app.door.open.RequestIds;
import app.door.open.WifiConnector;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class OpenDoorManager {

    private static final String TAG = "OpenDoorManager";

    /**
     * RSSI argument passed to every DeviceRepository query in this class.
     */
    private static final int DEFAULT_RSSI = -80;

    /**
     * Keys read through ConfigReader by getSDKBuildNo and getSDKVersion.
     */
    private static final String KEY_SDK_BUILDNO = "BUILD_NO";
    private static final String KEY_SDK_VERSION = "SDK_VERSION";

    /**
     * The holder class is loaded on the first getInstance call, so the singleton is created
     * lazily, and JVM class initialization makes that happen once.
     */
    public static final class InstanceHolder {

        public static final OpenDoorManager INSTANCE = new OpenDoorManager();
    }

    /**
     * Admits one device sync at a time: compareAndSet flips it to true and the ApiClient result
     * callback sets it back.
     */
    private final AtomicBoolean mSyncDataLock = new AtomicBoolean(false);

    private Context mContext;

    public static OpenDoorManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private OpenDoorManager() {
    }

    public void init(Application application) {

        mContext = application.getApplicationContext();
        // The same application context is stored here and in ContextHolder for code that reads it
        // from there.
        ContextHolder.context = application.getApplicationContext();

        // UserManager.init guards itself, so a second init call only refreshes the two context
        // fields above.
        UserManager.getInstance().init(mContext);
    }

    /**
     * 是否打印sdk的日志，只针对sdk
     */
    public void debugLog(boolean isPrint) {
        Logdeal.setSwitch(isPrint);
        LogConfig.setEnabled(isPrint);
    }

    public void setSDKHost(Host host) {

        ServerConfig.Environment2 env = null;

        // Maps the public Host enum onto the server environment; a value other than DEV, QA or API
        // leaves env null, and that null is passed to setEnvironment as is.
        switch (host) {
            case DEV:
                env = ServerConfig.Environment2.DEV;
                break;
            case QA:
                env = ServerConfig.Environment2.QA;
                break;
            case API:
                env = ServerConfig.Environment2.API;
                break;
            default:
                break;
        }

        // Logging follows the host: DEV and QA turn SDK logs on and API turns them off, overriding
        // any earlier debugLog call.
        boolean debug = host != Host.API;

        debugLog(debug);

        ApiClient.getInstance().setEnvironment(env);
    }

    public String getSDKVersion() {
        // Reads through mContext, so init must have run first.
        return ConfigReader.read(mContext, KEY_SDK_VERSION);
    }

    public String getSDKBuildNo() {
        return ConfigReader.read(mContext, KEY_SDK_BUILDNO);
    }

    public void login(String personId, String tenantId) {

        // Nothing is validated here; ids such as "-1" or blank ones are stored, but
        // UserManager.isLogin then reports false.
        UserInfo userInfo = new UserInfo(personId, tenantId);

        UserManager.getInstance().setUserInfo(userInfo);
    }

    public void logout() {

        UserManager.getInstance().setUserInfo(new UserInfo());
    }

    /**
     * 查询项目类型
     */
    public void checkProjectType(final String macList,
                                 final String ssidList,
                                 final ICheckProjectTypeCallback callback) {

        // The caller passes macList first, but ApiClient receives ssidList first; the raw string
        // result is turned into a QDProjectType and msg is dropped.
        ApiClient.getInstance().checkProjectType(ssidList, macList, new ApiClient.ResultCallback<String>() {

            @Override
            public void onResult(String res, String msg) {

                if (null != callback) {
                    callback.onResult(QDProjectType.parseValue(res));
                }
            }
        });
    }

    /**
     * 开启同步数据
     */
    public void syncDeviceFromServer() {

        syncDeviceFromServer(null);
    }

    public void syncDeviceFromServer(final ISyncDeviceCallback callback) {

        // Without a logged-in user no request is sent, and the callback gets
        // ERROR_SZ_APP_USER_ID_NULL synchronously.
        if (!UserManager.getInstance().isLogin()) {

            if (null != callback) {
                callback.onSyncDeviceResult(QDAccessResult.ERROR_SZ_APP_USER_ID_NULL);
            }
            return;
        }

        // A second call while a sync is in flight is not queued; it reports
        // ERROR_NETWORK_REQUEST_BUSY at once.
        if (mSyncDataLock.compareAndSet(false, true)) {
            final UserInfo userInfo = UserManager.getInstance().getUserInfo();
            ApiClient.getInstance().syncDevices(userInfo.getPersonId(), userInfo.getTenantId(), new ApiClient.ResultCallback<QDAccessResult>() {

                @Override
                public void onResult(QDAccessResult res, String msg) {

                    // The lock is released before the callback runs, so the callback may start
                    // another sync straight away.
                    mSyncDataLock.set(false);

                    if (null != callback) {
                        callback.onSyncDeviceResult(res);
                    }

                    Logdeal.D(TAG, "syncDeviceFromServer...result:" + res);
                }
            });
        } else {
            if (null != callback) {
                callback.onSyncDeviceResult(QDAccessResult.ERROR_NETWORK_REQUEST_BUSY);
            }
        }
    }

    /**
     * 获取项目所有可开门的门
     */
    public void getOpenableDoorsByProjectId(final String projectId, final IGetOpenableDoorsCallback callback) {

        // Repository access runs in a Runnable on TaskExecutor, and the callback is invoked from
        // inside that Runnable rather than on the calling thread.
        TaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final UserInfo userInfo = UserManager.getInstance().getUserInfo();
                // Uses the current UserManager user, not one supplied by the caller, with the
                // default RSSI and a trailing 0 argument.
                List<QDoor> doors = DeviceRepository.getInstance().getOpenableDoors(userInfo.getPersonId(), userInfo.getTenantId(), projectId, DEFAULT_RSSI, 0);

                if (null != callback) {
                    callback.onGetOpenableDoors(doors);
                }
            }
        });
    }

    /**
     * 指定用户Id获取用户所有可开门的门
     */
    public void getOpenableDoorsByAppUserInfo(final String personId, final String tenantId, final IGetOpenableDoorsCallback callback) {

        TaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                // Same query for an explicit person and tenant, but with the literal project id
                // "0" instead of a caller value.
                List<QDoor> doors = DeviceRepository.getInstance().getOpenableDoors(personId, tenantId, "0", DEFAULT_RSSI, 0);

                if (null != callback) {
                    callback.onGetOpenableDoors(doors);
                }
            }
        });
    }

    /**
     * 开门：支持BLE时蓝牙开门，否则WiFi开门；门没有设备信息时使用空设备
     */
    public void openDoor(final QDoor targetDoor, IOpenDoorCallback callback) {

        QDevice device = targetDoor.getDevice();
        // A door without device info still yields a one-element list holding a QDevice with an
        // empty identifier, so one of the two open paths runs either way.
        if (null == device) {

            device = new QDevice("");
        }
        List<QDevice> deviceList = Arrays.asList(device);
        // SDK_INT > 17 means API 18 (JELLY_BEAN_MR2) or later, matching the RequiresApi on
        // bleOpenDoor.
        if (Build.VERSION.SDK_INT > 17 && supportBLE()) {
            bleOpenDoor(deviceList, callback);
        } else {
            wifiOpenDoor(deviceList, callback);
        }
    }

    public void openDoorByBLE(IOpenDoorCallback callback) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Uses every device stored for the current user rather than one door; when BLE is
        // unavailable, the WiFi path below is taken despite the method name.
        List<QDevice> deviceList = DeviceRepository.getInstance().getDevices(userInfo.getPersonId(),
                userInfo.getTenantId(), DEFAULT_RSSI, 0);
        // An empty device list ends here with ERROR_BLEDEVICE_NULL and an empty identifier.
        if (deviceList.isEmpty()) {
            if (null != callback) {
                callback.onOpenDoorResult("", QDAccessResult.ERROR_BLEDEVICE_NULL);
            }
            return;
        }
        if (Build.VERSION.SDK_INT > 17 && supportBLE()) {
            bleOpenDoor(deviceList, callback);
        } else {
            wifiOpenDoor(deviceList, callback);
        }
    }

    public void openDoorByQRcode(String qrCodeInfo, IOpenDoorCallback callback) {
        Logdeal.D(TAG, "openDoorByQRcode...info:" + qrCodeInfo);

        // String.matches needs the whole string to match, so a valid code is an https URL on the
        // bind path ending in mac= followed by exactly 12 uppercase letters or digits; null or
        // anything else yields ERROR_INVALID_QRCODE.
        if (null == qrCodeInfo || !qrCodeInfo.matches("^https://.*/qdh-cloud-web/qdh-wx-mp/sentry/oauthBind\\?mac=[A-Z\\d]{12}")) {
            if (null != callback) {
                callback.onOpenDoorResult("", QDAccessResult.ERROR_INVALID_QRCODE);
            }
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Wrapper type 3 with no OpenDoorRecord; the server reply reaches the caller through this
        // wrapper, not directly through callback.
        final OpenDoorCallbackWrapper wrapper = new OpenDoorCallbackWrapper(3, userInfo,
                true, false, false, null, callback);
        // Because the pattern ends at the MAC, this substring is exactly the final 12 characters.
        String mac = qrCodeInfo.substring(qrCodeInfo.indexOf("mac=") + 4);
        Logdeal.D(TAG, "openDoorByQRcode...mac:" + mac);
        final int requestId = RequestIds.next();
        // The device id is looked up locally for this MAC and sent to the server along with it.
        String udid = DeviceRepository.getInstance().getDeviceId(userInfo.getPersonId(), userInfo.getTenantId(), mac);
        ApiClient.getInstance().requestOpenDoor(userInfo.getPersonId(), userInfo.getTenantId(), udid, mac, "3", new ApiClient.OpenCallback() {

            @Override
            public void onResult(boolean success, String msg) {
                Logdeal.D(TAG, "openDoorByQRcode...success:" + success + ",msg:" + msg);
                // A false success maps to ERROR_QRCODE_OPENDOOR_FAILURE; msg is only logged.
                QDAccessResult res = success ? QDAccessResult.OK : QDAccessResult.ERROR_QRCODE_OPENDOOR_FAILURE;
                wrapper.onOpenResult(mac, requestId, res);
            }
        });
    }

    /**
     * Same server-side open as the QR path, with wrapper type 4 and request type "5", no MAC
     * check, and ERROR_NETWORK_OPENDOOR_FAILURE on failure.
     */
    public void remoteOpenDoor(String mac, IOpenDoorCallback callback) {
        Logdeal.D(TAG, "remoteOpenDoor...mac:" + mac);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        final OpenDoorCallbackWrapper wrapper = new OpenDoorCallbackWrapper(4, userInfo,
                true, false, false, null, callback);
        final int requestId = RequestIds.next();
        String udid = DeviceRepository.getInstance().getDeviceId(userInfo.getPersonId(), userInfo.getTenantId(), mac);
        ApiClient.getInstance().requestOpenDoor(userInfo.getPersonId(), userInfo.getTenantId(), udid, mac, "5", new ApiClient.OpenCallback() {

            @Override
            public void onResult(boolean success, String msg) {
                Logdeal.D(TAG, "remoteOpenDoor...success:" + success + ",msg:" + msg);
                QDAccessResult res = success ? QDAccessResult.OK : QDAccessResult.ERROR_NETWORK_OPENDOOR_FAILURE;
                wrapper.onOpenResult(mac, requestId, res);
            }
        });
    }


    /**
     * 获取访客链接
     */
    public void getVisitorLinkUrl(String macList,
                                  String ssidList,
                                  String blName,
                                  long startTime,
                                  long endTime,
                                  VisitReason visitReason,
                                  final IGetVisitorInfoCallback callback) {

        // visitReason must not be null, since its enum name is what ApiClient receives; res and
        // msg reach the callback unchanged.
        ApiClient.getInstance().getVisitorLinkUrl(macList, ssidList, blName, startTime, endTime, visitReason.name(),
                new ApiClient.ResultCallback<String>() {

                    @Override
                    public void onResult(String res, String msg) {

                        if (null != callback) {
                            callback.onResult(res, msg);
                        }
                    }
                });
    }


    /**
     * 获取访客密码
     */
    public void getVisitorPassword(String macList,
                                   String ssidList,
                                   String blName,
                                   boolean isMultiPwd,
                                   long durationSec,
                                   VisitReason visitReason,
                                   final IGetVisitorInfoCallback callback) {

        // The boolean picks the visit type string: true sends "multiPwd", false sends "oncePwd".
        String visitType = isMultiPwd ? "multiPwd" : "oncePwd";

        ApiClient.getInstance().getVisitorPassword(macList, ssidList, blName, visitType, durationSec, visitReason.name(),
                new ApiClient.ResultCallback<String>() {

                    @Override
                    public void onResult(String res, String msg) {

                        if (null != callback) {
                            callback.onResult(res, msg);
                        }
                    }
                });
    }

    private boolean supportBLE() {
        // Checks only the BLE system feature, not whether Bluetooth is switched on; reads
        // mContext, so init must have run.
        return mContext.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    private boolean supportBLEAdvertiser() {
        // False when there is no Bluetooth adapter or the device is below API 21; otherwise the
        // result depends on multiple-advertisement support.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && adapter.isMultipleAdvertisementSupported();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void bleOpenDoor(List<QDevice> deviceList, IOpenDoorCallback callback) {
        // This local TAG shadows the class constant and serves as a message prefix, while logging
        // still goes under OpenDoorManager.TAG.
        final String TAG = "bleOpenDoor...";
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        Logdeal.D(OpenDoorManager.TAG, TAG + "userInfo:" + userInfo + "\ndeviceList:" + deviceList);
        // One OpenDoorRecord is shared by the wrapper and the DeviceFilter, so both work on the
        // same record for this attempt.
        final OpenDoorRecord result = new OpenDoorRecord();
        final int requestId = RequestIds.next();
        final int openDoorType = 1;
        // The location permission state is read once, at start, and handed to the wrapper.
        boolean hasLocationPermission = PermissionUtils.hasLocationPermission(mContext);
        OpenDoorCallbackWrapper wrapper = new OpenDoorCallbackWrapper(openDoorType, userInfo,
                requestId, deviceList, hasLocationPermission, true, false, result, callback);
        // The BLE cloud-match step exists only on devices that can advertise; otherwise null goes
        // to the builder.
        final BleCloudMatchTask bleCloudMatchTask = supportBLEAdvertiser() ? new BleCloudMatchTask(userInfo, requestId, deviceList, wrapper) : null;
        // The scan accepts either service UUID, the connector's or the cloud-match one, and the
        // same requestId ties the wrapper to both match tasks.
        final BleOpenDoorTask task = new BleOpenDoorTask.Builder()
                .timeout(10000, 10000)
                .serviceUuids(new UUID[]{BleConnector.SERVICE_UUID, BleCloudMatchTask.SERVICE_UUID})
                .filter(new DeviceFilter(deviceList, result))
                .bleCloudMatch(bleCloudMatchTask)
                .connector(new BleConnector())
                .cloudMatch(new CloudMatchTask(openDoorType, userInfo, requestId, deviceList, wrapper))
                .callback(wrapper)
                .build();
        OpenDoorStatistics statistics = new OpenDoorStatistics();
        // start gets the application context and a new statistics object for this attempt.
        String startTask = TAG + "start result:" + task.start(mContext, statistics);
    }

    private void wifiOpenDoor(List<QDevice> deviceList, IOpenDoorCallback callback) {
        final String TAG = "wifiOpenDoor...";
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        Logdeal.D(OpenDoorManager.TAG, TAG + "userInfo:" + userInfo + "\ndeviceList:" + deviceList);
        final OpenDoorRecord result = new OpenDoorRecord();
        // WiFi opens use type 2 and pass requestId 0 to the cloud-match task instead of drawing a
        // new id.
        final int openDoorType = 2;
        OpenDoorCallbackWrapper wrapper = new OpenDoorCallbackWrapper(openDoorType,
                userInfo, true, false, false, result, callback);
        // The same CloudMatchTask instance goes to both the builder and the WifiConnector.
        final CloudMatchTask cloudMatchTask = new CloudMatchTask(openDoorType,
                userInfo, 0, deviceList, wrapper);
        final WifiOpenDoorTask task = new WifiOpenDoorTask.Builder()
                .ssidRegex("^QD[_A-Z].+")
                .password(new String(Contants.Wifi.PASSWORD))
                .scanTimeout(10000)
                .filter(new DeviceFilter(deviceList, result))
                .cloudMatch(cloudMatchTask)
                .connector(new WifiConnector(15000, 15000, cloudMatchTask, wrapper))
                .callback(wrapper)
                .build();

        OpenDoorStatistics statistics = new OpenDoorStatistics();
        String startTask = TAG + "start result:" + task.start(mContext, statistics);
    }
}
