// Stand-in for ZXingLite (com.king.zxing): camera preview/analysis options. The stand-in camera has no options to set.
package com.king.zxing;

public class CameraConfig {
    public CameraConfig() {
    }
}
