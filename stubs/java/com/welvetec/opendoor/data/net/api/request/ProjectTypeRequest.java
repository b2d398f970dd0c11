// Stand-in for the door-access SDK (com.welvetec): body of getProjectType.
package com.welvetec.opendoor.data.net.api.request;

public class ProjectTypeRequest {
    public String macList;
    public String ssidList;

    public ProjectTypeRequest(String macList, String ssidList) {
        this.macList = macList;
        this.ssidList = ssidList;
    }
}
