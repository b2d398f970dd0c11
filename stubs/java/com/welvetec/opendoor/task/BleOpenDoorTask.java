// Stand-in for the door-access SDK (com.welvetec): opening over Bluetooth: scan for the user's controllers, connect, send the open command. Bluetooth is a device
// the stand-in has not got, so a started task finds no controller in range and reports that, on the SDK's worker
// thread. The filter, connector and cloud-match parts come from the app and are kept, not driven.
package com.welvetec.opendoor.task;

import android.content.Context;

import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;
import com.welvetec.opendoor.core.stats.OpenDoorStatistics;
import com.welvetec.opendoor.thread.TaskExecutor;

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
            if (builder.callback != null) builder.callback.onOpenResult("", 0, QDAccessResult.ERROR_BLE_DEVICE_NOT_FOUND);
        });
        return true;
    }

    public static class Builder {
        private int scanTimeoutMs;
        private int connectTimeoutMs;
        private UUID[] serviceUuids;
        private Object filter;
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
        public Builder filter(Object filter) { this.filter = filter; return this; }
        public Builder bleCloudMatch(Object bleCloudMatch) { this.bleCloudMatch = bleCloudMatch; return this; }
        public Builder connector(Object connector) { this.connector = connector; return this; }
        public Builder cloudMatch(Object cloudMatch) { this.cloudMatch = cloudMatch; return this; }
        public Builder callback(OpenDoorCallbackWrapper callback) { this.callback = callback; return this; }

        public BleOpenDoorTask build() {
            return new BleOpenDoorTask(this);
        }
    }
}
