// Stand-in for the door-access SDK (com.welvetec): body of savePassList: the user's pass records.
package com.welvetec.opendoor.data.net.api.request;

import java.util.List;

public class PassLogsRequest {
    public String personId;
    public String tenantId;
    public List<PassLog> passList;

    public static class PassLog {
        public String deviceCode;
        public String deviceSn;
        public String passType;
        public String operationResult;
        public long recordTime;
    }
}
