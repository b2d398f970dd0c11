// Stand-in for the door-access SDK (com.welvetec): a door the user may open, with the controller that opens it.
package com.welvetec.opendoor.bean;

public class QDoor {
    private String doorName;
    private String projectId;
    private QDevice device;

    public QDoor(String doorName, String projectId, QDevice device) {
        this.doorName = doorName;
        this.projectId = projectId;
        this.device = device;
    }

    public String getDoorName() { return doorName; }
    public String getProjectId() { return projectId; }
    public QDevice getDevice() { return device; }
}
