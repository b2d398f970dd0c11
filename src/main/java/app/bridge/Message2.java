/*
 * Mutable holder for five message fields, each null until set; MessageCodec maps every field to a
 * JSON key with the same name.
 */
package app.bridge;

public class Message2 {
    public Object data = null;
    public String callbackId = null;
    public String handlerName = null;
    public String responseId = null;
    public Object responseData = null;
}
