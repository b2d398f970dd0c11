// Stand-in for the door-access SDK (com.welvetec): data of getWhiteBlackCardList: access cards allowed (white) or blocked (black) in a project.
package com.welvetec.opendoor.data.net.api.response.v2;

import java.util.List;

public class WhiteBlackCardListResponse {
    public List<Card> cardList;

    public static class Card {
        public String cardId;
        public String cardNo;
        public int cardState;
        public long cardExpireTime;
    }
}
