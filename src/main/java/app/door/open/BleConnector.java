package app.door.open;

import java.util.UUID;

/**
 * Connects to a door controller found over Bluetooth and sends it the open command.
 */
public class BleConnector {

    /**
     * The GATT service a controller offers for the open command; the scan looks for it. The controllers' own
     * value belongs to their maker and is not in this source, so this one is derived from a name.
     */
    public static final UUID SERVICE_UUID = UUID.nameUUIDFromBytes("door.open.ble.connector".getBytes());

    public BleConnector() {
    }
}
