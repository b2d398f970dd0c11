// Stand-in for the door-access SDK (com.welvetec): body of genPassword (a visitor password).
package com.welvetec.opendoor.data.net.api.request.v2;

public class GenPasswordRequest {
    public String macList;
    public String ssidList;
    public String blName;
    public String visitType;
    public long durationSec;
    public String visitReason;

    public GenPasswordRequest(String macList, String ssidList, String blName, String visitType, long durationSec, String visitReason) {
        this.macList = macList;
        this.ssidList = ssidList;
        this.blName = blName;
        this.visitType = visitType;
        this.durationSec = durationSec;
        this.visitReason = visitReason;
    }
}
