// Stand-in for ZXingLite (com.king.zxing): ready-made ZXing decode hints for common barcode sets.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DecodeFormatManager {
    public static final Map<DecodeHintType, Object> ALL_HINTS = createHints(Arrays.asList(BarcodeFormat.values()));
    public static final Map<DecodeHintType, Object> CODE_128_HINTS = createHints(Collections.singletonList(BarcodeFormat.CODE_128));
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = createHints(Collections.singletonList(BarcodeFormat.QR_CODE));
    public static final Map<DecodeHintType, Object> ONE_DIMENSIONAL_HINTS = createHints(Arrays.asList(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION));
    public static final Map<DecodeHintType, Object> TWO_DIMENSIONAL_HINTS = createHints(Arrays.asList(
            BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE));
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = createHints(Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13, BarcodeFormat.CODE_128));

    private DecodeFormatManager() {
    }

    public static Map<DecodeHintType, Object> createHints(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}
