package app.door.open;

import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;

/**
 * Joins a door controller's own Wi-Fi network and sends it the open command, within a connect and a read
 * timeout (ms); where the controller cannot answer itself, the attempt falls back to cloud matching.
 */
public class WifiConnector {

    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final CloudMatchTask cloudMatchTask;
    private final OpenDoorCallbackWrapper wrapper;

    public WifiConnector(int connectTimeoutMs, int readTimeoutMs, CloudMatchTask cloudMatchTask,
                         OpenDoorCallbackWrapper wrapper) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.cloudMatchTask = cloudMatchTask;
        this.wrapper = wrapper;
    }
}
