// Stand-in for the door-access SDK (com.welvetec): body of genVisitLink (a visitor link valid from startTime to endTime).
package com.welvetec.opendoor.data.net.api.request.v5;

public class VisitLinkRequest {
    public String macList;
    public String ssidList;
    public String blName;
    public long startTime;
    public long endTime;
    public String visitReason;

    public VisitLinkRequest(String macList, String ssidList, String blName, long startTime, long endTime, String visitReason) {
        this.macList = macList;
        this.ssidList = ssidList;
        this.blName = blName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.visitReason = visitReason;
    }
}
