// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit): the camera scanning view. There is no
// camera here; scan(text) hands the code it is given to the result callback, as a camera read would,
// while the view is resumed (once only unless continuous scanning is on).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

public class RemoteView extends FrameLayout {
    private final int format;
    private final boolean continuouslyScan;
    private OnResultCallback resultCallback;
    private boolean resumed;
    private boolean delivered;
    private boolean light;

    private RemoteView(Builder builder) {
        super(builder.context);
        this.format = builder.format;
        this.continuouslyScan = builder.continuouslyScan;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /** Stand-in only: the camera "reads" this code. */
    public void scan(String text) {
        if (!resumed || resultCallback == null || (delivered && !continuouslyScan)) {
            return;
        }
        delivered = true;
        resultCallback.onResult(new HmsScan[]{new HmsScan(text, format)});
    }

    public boolean getLightStatus() {
        return light;
    }

    public boolean switchLight() {
        light = !light;
        return light;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        resultCallback = null;
    }

    public static class Builder {
        private Activity context;
        private int format = HmsScanBase.ALL_SCAN_TYPE;
        private boolean continuouslyScan = true;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format, int... otherFormats) {
            this.format = format;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
