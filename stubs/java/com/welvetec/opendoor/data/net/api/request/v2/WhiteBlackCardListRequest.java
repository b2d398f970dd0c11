// Stand-in for the door-access SDK (com.welvetec): body of getWhiteBlackCardList.
package com.welvetec.opendoor.data.net.api.request.v2;

public class WhiteBlackCardListRequest {
    public String projectId;
}
