// Stand-in for ZXingLite (com.king.zxing): decodes a frame with ZXing's MultiFormatReader, as its DecodeConfig says.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config != null ? config : new DecodeConfig();
        reader.setHints(this.config.getHints());
    }

    @Override
    public synchronized Result analyze(byte[] data, int width, int height) {
        int left = 0, top = 0, areaWidth = width, areaHeight = height;
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
            left = clamp((width - size) / 2 + config.getAreaRectHorizontalOffset(), width - size);
            top = clamp((height - size) / 2 + config.getAreaRectVerticalOffset(), height - size);
            areaWidth = size;
            areaHeight = size;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, areaWidth, areaHeight, false);
        try {
            // This makes a single pass with HybridBinarizer, and isSupportVerticalCode is never
            // read, while the real analyzer also retries the frame rotated when vertical codes are
            // enabled.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
