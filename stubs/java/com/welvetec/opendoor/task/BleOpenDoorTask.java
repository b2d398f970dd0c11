// Stand-in for the door-access SDK (com.welvetec): opening over Bluetooth: scan for the user's controllers, connect, send the open command. Bluetooth is a device
// the stand-in has not got, so the controllers of the attempt's own device list (its filter's: the user's synced doors)
// answer as if in reach and the first one opens: a started task reports OK with that controller's MAC, on the SDK's
// worker thread; an attempt with no device of the user's reports that no controller was found. The connector and
// cloud-match parts come from the app and are kept, not driven.
package com.welvetec.opendoor.task;

import android.content.Context;

import app.door.open.DeviceFilter;

import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;
import com.welvetec.opendoor.core.stats.OpenDoorStatistics;
import com.welvetec.opendoor.thread.TaskExecutor;

import java.util.List;
import java.util.UUID;

public class BleOpenDoorTask {
    private final Builder builder;

    private BleOpenDoorTask(Builder builder) {
        this.builder = builder;
    }

    public boolean start(Context context, final OpenDoorStatistics statistics) {
        statistics.onStart();
        TaskExecutor.getInstance().execute(() -> {
            statistics.onEnd();
            List<QDevice> devices = builder.filter.getDeviceList();
            String mac = devices.isEmpty() || devices.get(0).getDeviceSn() == null ? "" : devices.get(0).getDeviceSn();
            if (builder.callback != null)
                builder.callback.onOpenResult(mac, 0, mac.isEmpty() ? QDAccessResult.ERROR_BLE_DEVICE_NOT_FOUND : QDAccessResult.OK);
        });
        return true;
    }

    public static class Builder {
        private int scanTimeoutMs;
        private int connectTimeoutMs;
        private UUID[] serviceUuids;
        private DeviceFilter filter;
        private Object bleCloudMatch;
        private Object connector;
        private Object cloudMatch;
        private OpenDoorCallbackWrapper callback;

        public Builder timeout(int scanTimeoutMs, int connectTimeoutMs) {
            this.scanTimeoutMs = scanTimeoutMs;
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Builder serviceUuids(UUID[] serviceUuids) { this.serviceUuids = serviceUuids; return this; }
        public Builder filter(DeviceFilter filter) { this.filter = filter; return this; }
        public Builder bleCloudMatch(Object bleCloudMatch) { this.bleCloudMatch = bleCloudMatch; return this; }
        public Builder connector(Object connector) { this.connector = connector; return this; }
        public Builder cloudMatch(Object cloudMatch) { this.cloudMatch = cloudMatch; return this; }
        public Builder callback(OpenDoorCallbackWrapper callback) { this.callback = callback; return this; }

        public BleOpenDoorTask build() {
            return new BleOpenDoorTask(this);
        }
    }
}
