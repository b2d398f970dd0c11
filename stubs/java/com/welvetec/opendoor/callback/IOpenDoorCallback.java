// Stand-in for the door-access SDK (com.welvetec): receives the outcome of an opening, with the MAC of the device that answered.
package com.welvetec.opendoor.callback;

import com.welvetec.opendoor.bean.QDAccessResult;

public interface IOpenDoorCallback {
    void onOpenDoorResult(String mac, QDAccessResult result);
}
