// Stand-in for ZXingLite (com.king.zxing): reads a code from one camera frame. The stand-in camera's frames are
// grey-scale (luminance) bytes, row by row.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {
    /** The code in the frame, or null. */
    Result analyze(byte[] data, int width, int height);
}
