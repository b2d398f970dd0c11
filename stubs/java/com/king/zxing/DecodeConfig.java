// Stand-in for ZXingLite (com.king.zxing): what to decode and which part of the frame to look at (a centred square of
// areaRectRatio of the shorter side, moved by the offsets, unless fullAreaScan).
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.DEFAULT_HINTS;
    private boolean isSupportVerticalCode;
    private boolean isFullAreaScan;
    private float areaRectRatio = 0.8f;
    private int areaRectVerticalOffset;
    private int areaRectHorizontalOffset;

    public Map<DecodeHintType, Object> getHints() { return hints; }
    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) { this.hints = hints; return this; }
    public boolean isSupportVerticalCode() { return isSupportVerticalCode; }
    public DecodeConfig setSupportVerticalCode(boolean value) { this.isSupportVerticalCode = value; return this; }
    public boolean isFullAreaScan() { return isFullAreaScan; }
    public DecodeConfig setFullAreaScan(boolean value) { this.isFullAreaScan = value; return this; }
    public float getAreaRectRatio() { return areaRectRatio; }
    public DecodeConfig setAreaRectRatio(float ratio) { this.areaRectRatio = ratio; return this; }
    public int getAreaRectVerticalOffset() { return areaRectVerticalOffset; }
    public DecodeConfig setAreaRectVerticalOffset(int offset) { this.areaRectVerticalOffset = offset; return this; }
    public int getAreaRectHorizontalOffset() { return areaRectHorizontalOffset; }
    public DecodeConfig setAreaRectHorizontalOffset(int offset) { this.areaRectHorizontalOffset = offset; return this; }
}
