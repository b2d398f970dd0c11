// Stand-in for the door-access SDK (com.welvetec): data of getProjectType.
package com.welvetec.opendoor.data.net.api.response;

public class ProjectTypeResponse {
    public String projectType;
}
