// Stand-in for the door-access SDK (com.welvetec): the record of one opening attempt, filled in as it runs.
package com.welvetec.opendoor.bean;

public class OpenDoorRecord {
    private int openDoorType;
    private String mac;
    private QDAccessResult result;
    private long startTime = System.currentTimeMillis();
    private long endTime;

    public int getOpenDoorType() { return openDoorType; }
    public void setOpenDoorType(int openDoorType) { this.openDoorType = openDoorType; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public QDAccessResult getResult() { return result; }
    public void setResult(QDAccessResult result) { this.result = result; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
}
