// Stand-in for the door-access SDK (com.welvetec): registers the controllers' radio protocol with the device; there is no radio here, so there is nothing to
// register and it reports success.
package com.welvetec.qdaccess;

import android.content.Context;

public final class ProtocolHelper {
    private ProtocolHelper() {
    }

    public static boolean register(Context context) {
        return true;
    }
}
