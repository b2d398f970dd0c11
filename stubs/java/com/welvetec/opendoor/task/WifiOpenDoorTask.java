// Stand-in for the door-access SDK (com.welvetec): opening over Wi-Fi: scan for the controllers' networks (SSID matching ssidRegex), join one, send the open command.
// Wi-Fi is a device the stand-in has not got, so a started task finds no controller network and reports that, on the
// SDK's worker thread. The filter, connector and cloud-match parts come from the app and are kept, not driven.
package com.welvetec.opendoor.task;

import android.content.Context;

import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;
import com.welvetec.opendoor.core.stats.OpenDoorStatistics;
import com.welvetec.opendoor.thread.TaskExecutor;

public class WifiOpenDoorTask {
    private final Builder builder;

    private WifiOpenDoorTask(Builder builder) {
        this.builder = builder;
    }

    public boolean start(Context context, final OpenDoorStatistics statistics) {
        statistics.onStart();
        TaskExecutor.getInstance().execute(() -> {
            statistics.onEnd();
            if (builder.callback != null) builder.callback.onOpenResult("", 0, QDAccessResult.ERROR_WIFI_DEVICE_NOT_FOUND);
        });
        return true;
    }

    public static class Builder {
        private String ssidRegex;
        private String password;
        private int scanTimeoutMs;
        private Object filter;
        private Object cloudMatch;
        private Object connector;
        private OpenDoorCallbackWrapper callback;

        public Builder ssidRegex(String ssidRegex) { this.ssidRegex = ssidRegex; return this; }
        public Builder password(String password) { this.password = password; return this; }
        public Builder scanTimeout(int scanTimeoutMs) { this.scanTimeoutMs = scanTimeoutMs; return this; }
        public Builder filter(Object filter) { this.filter = filter; return this; }
        public Builder cloudMatch(Object cloudMatch) { this.cloudMatch = cloudMatch; return this; }
        public Builder connector(Object connector) { this.connector = connector; return this; }
        public Builder callback(OpenDoorCallbackWrapper callback) { this.callback = callback; return this; }

        public WifiOpenDoorTask build() {
            return new WifiOpenDoorTask(this);
        }
    }
}
