package app.core.message.push.center;

import com.blankj.utilcode.util.NotificationUtils;

/**
 * The app's message (push) centre as logout uses it. Removing the app's notifications from the
 * status bar is real; the vendor push session and connection are a stand-in (see
 * ThirdPushService), so clearing the session and disconnecting have nothing to release.
 */
public final class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private MessageCenter() {
    }

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void clearSession() {
    }

    public void clearNotifications() {
        NotificationUtils.cancelAll();
    }

    public void disconnect() {
    }
}
