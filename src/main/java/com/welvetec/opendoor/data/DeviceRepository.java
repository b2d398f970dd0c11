// Stand-in for the door-access SDK (com.welvetec): the door devices the server allows each user, kept in the SDK database (table USER_DOOR_DEVICE_INFO).
package com.welvetec.opendoor.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.bean.QDoor;
import com.welvetec.opendoor.data.net.api.response.UserOpenDoorListResponse;

import java.util.ArrayList;
import java.util.List;

import door.storage.DoorDbManager;

public class DeviceRepository {
    private static final String TABLE = "USER_DOOR_DEVICE_INFO";
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final DeviceRepository INSTANCE = new DeviceRepository();

    private volatile String personId;
    private volatile String tenantId;

    public static DeviceRepository getInstance() {
        return INSTANCE;
    }

    private DeviceRepository() {
    }

    public void setUser(String personId, String tenantId) {
        this.personId = personId;
        this.tenantId = tenantId;
    }

    /** Replaces the user's devices with the server's list. */
    public boolean saveDevices(String personId, String tenantId, List<UserOpenDoorListResponse.Device> devices) {
        DoorDbManager db = DoorDbManager.getInstance();
        // Old rows are deleted first, in a separate call from the insert. A null or empty list
        // therefore clears the user's devices, and if insertAll reports false the old rows are
        // already gone.
        db.delete(TABLE, "person_id = ? AND tenant_id = ?", new String[]{personId, tenantId});
        List<ContentValues> rows = new ArrayList<>();
        if (devices != null) {
            for (UserOpenDoorListResponse.Device device : devices) {
                ContentValues cv = new ContentValues();
                cv.put("person_id", personId);
                cv.put("tenant_id", tenantId);
                cv.put("project_id", device.projectId);
                cv.put("device_code", device.deviceCode);
                cv.put("device_sn", device.deviceSn);
                // A null threshold leaves bluetooth_rssi out of the row; query later reads it back
                // as empty and uses defaultRssi in its place.
                if (device.bluetoothRssi != null) cv.put("bluetooth_rssi", String.valueOf(device.bluetoothRssi));
                rows.add(cv);
            }
        }
        // An empty batch counts as success without calling insertAll.
        return rows.isEmpty() || db.insertAll(TABLE, rows);
    }

    /** The user's devices; defaultRssi stands for a device without its own threshold; limit 0 means all. */
    public List<QDevice> getDevices(String personId, String tenantId, int defaultRssi, int limit) {
        return query(personId, tenantId, null, defaultRssi, limit);
    }

    /** The doors of one project ("0" for every project). */
    public List<QDoor> getOpenableDoors(String personId, String tenantId, String projectId, int defaultRssi, int limit) {
        List<QDoor> doors = new ArrayList<>();
        // A projectId of "0" or null both drop the project filter, returning the doors of every
        // project.
        for (QDevice device : query(personId, tenantId, "0".equals(projectId) ? null : projectId, defaultRssi, limit)) {
            doors.add(new QDoor(device.getDeviceCode(), device.getProjectId(), device));
        }
        return doors;
    }

    /** The device code of the user's device with this serial (MAC), or "". */
    public String getDeviceId(String personId, String tenantId, String mac) {
        Cursor cursor = DoorDbManager.getInstance().query(TABLE, new String[]{"device_code"},
                "person_id = ? AND tenant_id = ? AND device_sn = ?", new String[]{personId, tenantId, mac});
        try {
            // No row, a NULL device_code or a null cursor all give the empty string.
            return cursor != null && cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private List<QDevice> query(String personId, String tenantId, String projectId, int defaultRssi, int limit) {
        List<QDevice> devices = new ArrayList<>();
        // Without both ids no query is made and an empty list comes back.
        if (personId == null || tenantId == null) return devices;
        String selection = "person_id = ? AND tenant_id = ?" + (projectId != null ? " AND project_id = ?" : "");
        // The argument count follows the selection: three values only when the project clause is
        // present.
        String[] args = projectId != null ? new String[]{personId, tenantId, projectId} : new String[]{personId, tenantId};
        Cursor cursor = DoorDbManager.getInstance().queryFull(TABLE,
                new String[]{"project_id", "device_code", "device_sn", "bluetooth_rssi"}, selection, args,
                null, null, "_id", limit > 0 ? String.valueOf(limit) : null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                // Column positions follow the projection: 0 project_id, 1 device_code, 2
                // device_sn, 3 bluetooth_rssi.
                QDevice device = new QDevice(cursor.getString(2));
                device.setProjectId(cursor.getString(0));
                device.setDeviceCode(cursor.getString(1));
                String rssi = cursor.getString(3);
                // A stored " -65 " trims to −65. Text that is not an integer throws
                // NumberFormatException out of the method, after finally closes the cursor.
                device.setBluetoothRssi(TextUtils.isEmpty(rssi) ? defaultRssi : Integer.parseInt(rssi.trim()));
                devices.add(device);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return devices;
    }
}
