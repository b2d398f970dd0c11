// Stand-in for the door-access SDK (com.welvetec): data of savePassList.
package com.welvetec.opendoor.data.net.api.response;

public class PassLogsResponse {
    public int savedCount;
}
