// Stand-in for the door-access SDK (com.welvetec): the application context, kept for SDK parts that have no context of their own.
package com.welvetec.opendoor;

import android.content.Context;

public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
