// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit): receives the codes a RemoteView reads.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
