// Stand-in for the door-access SDK (com.welvetec): body of openDoor (opening through the server).
package com.welvetec.opendoor.data.net.api.request.v5;

public class OpenDoorRequest {
    public String personId;
    public String tenantId;
    public String udid;
    public String mac;
    public String openType;

    public OpenDoorRequest(String personId, String tenantId, String udid, String mac, String openType) {
        this.personId = personId;
        this.tenantId = tenantId;
        this.udid = udid;
        this.mac = mac;
        this.openType = openType;
    }
}
