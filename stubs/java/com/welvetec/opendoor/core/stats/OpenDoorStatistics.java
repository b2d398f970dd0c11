// Stand-in for the door-access SDK (com.welvetec): timing of one opening task.
package com.welvetec.opendoor.core.stats;

public class OpenDoorStatistics {
    private long startTime;
    private long endTime;

    public void onStart() { startTime = System.currentTimeMillis(); }
    public void onEnd() { endTime = System.currentTimeMillis(); }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
}
