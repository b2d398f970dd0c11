/*
 * Holds a card's person, tenant, device code, state and expiry time as public mutable fields, and
 * defines CardState together with a lookup that turns a stored integer position back into a
 * constant.
 */
package door.storage;

public class CardRecord {
    public Long rowId;
    public String personId;
    public String tenantId;
    public String deviceCode;
    public CardState state;
    public Long expireTime;

    public CardRecord(String personId, String tenantId, String deviceCode, CardState state, Long expireTime) {
        this(null, personId, tenantId, deviceCode, state, expireTime);
    }

    public CardRecord(Long rowId, String personId, String tenantId, String deviceCode, CardState state, Long expireTime) {
        this.rowId = rowId;
        this.personId = personId;
        this.tenantId = tenantId;
        this.deviceCode = deviceCode;
        this.state = state;
        this.expireTime = expireTime;
    }

    public enum CardState {
        DEFAULT, CANCELED, ACTIVATED;

        /**
         * Scans values() for the matching ordinal, so 1 gives CANCELED and anything outside 0 to 2
         * gives null; reordering the constants changes what every integer maps to.
         */
        public static CardState fromOrdinal(int ordinal) {
            for (CardState state : CardState.values()) {
                if (state.ordinal() == ordinal) {
                    return state;
                }
            }
            return null;
        }
    }
}
