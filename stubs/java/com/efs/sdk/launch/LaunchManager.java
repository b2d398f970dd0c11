// Stand-in for the Umeng APM launch tracer (com.efs.sdk): page traces are a no-op.
package com.efs.sdk.launch;

import android.content.Context;

public class LaunchManager {
    public static void onTracePage(Context context, String page, boolean isStart) {
    }
}
