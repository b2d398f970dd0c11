// Stand-in for the door-access SDK (com.welvetec): body of updateWhiteBlackCardResultList: which card states a device has taken.
package com.welvetec.opendoor.data.net.api.request.v2;

import java.util.List;

public class UploadRfCardStateRequest {
    public List<CardState> cardList;

    public static class CardState {
        public String cardId;
        public String deviceSn;
        public String cardNo;
        public int cardState;
    }
}
