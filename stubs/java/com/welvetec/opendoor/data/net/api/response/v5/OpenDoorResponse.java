// Stand-in for the door-access SDK (com.welvetec): data of openDoor.
package com.welvetec.opendoor.data.net.api.response.v5;

public class OpenDoorResponse {
    public String mac;
}
