// Stand-in for the door-access SDK (com.welvetec): data of updateWhiteBlackCardResultList.
package com.welvetec.opendoor.data.net.api.response.v2;

public class UploadRfCardStateResponse {
    public int savedCount;
}
