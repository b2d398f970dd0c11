/*
 * Converts between Message2 and org.json objects using five fixed keys that match the field names.
 * Both directions copy only what is present. fromJson skips absent keys and leaves those fields
 * null. toJson skips null fields and leaves those keys out. A message therefore round-trips
 * without gaining keys. Neither method throws: a JSONException is printed and the partly filled
 * result is still returned.
 */
package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCodec {

    /**
     * Both directions share these key strings, so renaming one changes the format for reading and
     * writing alike.
     */
    private static final String KEY_CALLBACK_ID = "callbackId";
    private static final String KEY_RESPONSE_ID = "responseId";
    private static final String KEY_RESPONSE_DATA = "responseData";
    private static final String KEY_DATA = "data";
    private static final String KEY_HANDLER_NAME = "handlerName";

    /**
     * json object convert to Message
     */
    public static Message2 fromJson(JSONObject jo) {
        Message2 m = new Message2();
        try {
            // Keys are read in this order. If one read throws, the later keys are not copied and
            // the message keeps only the earlier fields.
            if (jo.has(KEY_CALLBACK_ID)) {
                m.callbackId = jo.getString(KEY_CALLBACK_ID);
            }
            if (jo.has(KEY_DATA)) {
                // data is kept as the raw value org.json returns, not converted to text. An
                // explicit JSON null therefore becomes JSONObject.NULL rather than Java null.
                m.data = jo.get(KEY_DATA);
            }
            if (jo.has(KEY_HANDLER_NAME)) {
                m.handlerName = jo.getString(KEY_HANDLER_NAME);
            }
            if (jo.has(KEY_RESPONSE_ID)) {
                m.responseId = jo.getString(KEY_RESPONSE_ID);
            }
            if (jo.has(KEY_RESPONSE_DATA)) {
                m.responseData = jo.get(KEY_RESPONSE_DATA);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return m;
    }

    /**
     * Message convert to json object
     */
    public static JSONObject toJson(Message2 m) {
        JSONObject jo = new JSONObject();
        try {
            // The null checks keep absent fields out of the output. A field holding
            // JSONObject.NULL passes the check and is written.
            if (m.callbackId != null) {
                jo.put(KEY_CALLBACK_ID, m.callbackId);
            }
            if (m.data != null) {
                jo.put(KEY_DATA, m.data);
            }
            if (m.handlerName != null) {
                jo.put(KEY_HANDLER_NAME, m.handlerName);
            }
            if (m.responseId != null) {
                jo.put(KEY_RESPONSE_ID, m.responseId);
            }
            if (m.responseData != null) {
                jo.put(KEY_RESPONSE_DATA, m.responseData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
