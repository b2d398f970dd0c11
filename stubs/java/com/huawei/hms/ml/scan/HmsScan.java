// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan): one code the scanner has read.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue, int scanType) {
        super(originalValue, scanType);
    }
}
