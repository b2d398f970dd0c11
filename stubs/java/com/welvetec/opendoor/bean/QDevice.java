// Stand-in for the door-access SDK (com.welvetec): one door controller: its serial (the MAC the SDK scans for), its device code, project and signal threshold.
package com.welvetec.opendoor.bean;

public class QDevice {
    private String deviceSn;
    private String deviceCode;
    private String projectId;
    private int bluetoothRssi = -80;

    public QDevice(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceSn() { return deviceSn; }
    public void setDeviceSn(String deviceSn) { this.deviceSn = deviceSn; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public int getBluetoothRssi() { return bluetoothRssi; }
    public void setBluetoothRssi(int bluetoothRssi) { this.bluetoothRssi = bluetoothRssi; }

    @Override
    public String toString() {
        return "QDevice{sn=" + deviceSn + ", code=" + deviceCode + ", project=" + projectId + ", rssi=" + bluetoothRssi + "}";
    }
}
