// Stand-in for the door-access SDK (com.welvetec): opening over Wi-Fi: scan for the controllers' networks (SSID matching ssidRegex), join one, send the open command.
// Wi-Fi is a device the stand-in has not got, so the controllers of the attempt's own device list (its filter's: the
// user's synced doors) answer as if in reach and the first one opens: a started task reports OK with that controller's
// MAC, on the SDK's worker thread; an attempt with no device of the user's reports that no controller network was
// found. The connector and cloud-match parts come from the app and are kept, not driven.
package com.welvetec.opendoor.task;

import android.content.Context;

import app.door.open.DeviceFilter;

import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;
import com.welvetec.opendoor.core.stats.OpenDoorStatistics;
import com.welvetec.opendoor.thread.TaskExecutor;

import java.util.List;

public class WifiOpenDoorTask {
    private final Builder builder;

    private WifiOpenDoorTask(Builder builder) {
        this.builder = builder;
    }

    public boolean start(Context context, final OpenDoorStatistics statistics) {
        statistics.onStart();
        TaskExecutor.getInstance().execute(() -> {
            statistics.onEnd();
            List<QDevice> devices = builder.filter.getDeviceList();
            String mac = devices.isEmpty() || devices.get(0).getDeviceSn() == null ? "" : devices.get(0).getDeviceSn();
            if (builder.callback != null)
                builder.callback.onOpenResult(mac, 0, mac.isEmpty() ? QDAccessResult.ERROR_WIFI_DEVICE_NOT_FOUND : QDAccessResult.OK);
        });
        return true;
    }

    public static class Builder {
        private String ssidRegex;
        private String password;
        private int scanTimeoutMs;
        private DeviceFilter filter;
        private Object cloudMatch;
        private Object connector;
        private OpenDoorCallbackWrapper callback;

        public Builder ssidRegex(String ssidRegex) { this.ssidRegex = ssidRegex; return this; }
        public Builder password(String password) { this.password = password; return this; }
        public Builder scanTimeout(int scanTimeoutMs) { this.scanTimeoutMs = scanTimeoutMs; return this; }
        public Builder filter(DeviceFilter filter) { this.filter = filter; return this; }
        public Builder cloudMatch(Object cloudMatch) { this.cloudMatch = cloudMatch; return this; }
        public Builder connector(Object connector) { this.connector = connector; return this; }
        public Builder callback(OpenDoorCallbackWrapper callback) { this.callback = callback; return this; }

        public WifiOpenDoorTask build() {
            return new WifiOpenDoorTask(this);
        }
    }
}
