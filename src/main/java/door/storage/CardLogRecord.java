/*
 * Holds one RF card log entry as public mutable fields that match the OpenDoorRFCardLog columns
 * card_id, device_sn, card_no, card_state and is_upload, with rowId standing for _id.
 */
package door.storage;

public class CardLogRecord {
    public Long rowId;
    public String cardId;
    public String deviceSn;
    public String cardNo;
    public CardRecord.CardState state;
    public int isUpload;

    public CardLogRecord(Long rowId, String cardId, String deviceSn, String cardNo, CardRecord.CardState state, int isUpload) {
        this.rowId = rowId;
        this.cardId = cardId;
        this.deviceSn = deviceSn;
        this.cardNo = cardNo;
        this.state = state;
        this.isUpload = isUpload;
    }

    public CardLogRecord(String cardId, String deviceSn, String cardNo, CardRecord.CardState state, int isUpload) {
        // Chains to the full constructor with rowId null, so the record carries no _id.
        this(null, cardId, deviceSn, cardNo, state, isUpload);
    }
}
