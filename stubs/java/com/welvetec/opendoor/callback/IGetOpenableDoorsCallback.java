// Stand-in for the door-access SDK (com.welvetec): receives the doors the user may open.
package com.welvetec.opendoor.callback;

import com.welvetec.opendoor.bean.QDoor;

import java.util.List;

public interface IGetOpenableDoorsCallback {
    void onGetOpenableDoors(List<QDoor> doors);
}
