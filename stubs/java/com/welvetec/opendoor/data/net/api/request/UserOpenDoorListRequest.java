// Stand-in for the door-access SDK (com.welvetec): body of getUserCanOpenDeviceList.
package com.welvetec.opendoor.data.net.api.request;

public class UserOpenDoorListRequest {
    public String personId;
    public String tenantId;

    public UserOpenDoorListRequest(String personId, String tenantId) {
        this.personId = personId;
        this.tenantId = tenantId;
    }
}
