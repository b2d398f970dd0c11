// Stand-in for ZXingLite (com.king.zxing): the camera scanner bound to a PreviewView. There is no camera here: a frame
// handed to onFrame (stand-in only; find the scanner with of(previewView)) is what the camera would have seen. While
// the camera is started and analysis is on, the frame goes to the analyzer, and a code found is given to the callback;
// analysis then rests until setAnalyzeImage(true).
package com.king.zxing;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.analyze.MultiFormatAnalyzer;

import java.util.Map;
import java.util.WeakHashMap;

public class DefaultCameraScan extends CameraScan {
    private static final Map<PreviewView, DefaultCameraScan> BOUND = new WeakHashMap<>();

    private OnScanResultCallback onScanResultCallback;
    private CameraConfig cameraConfig = new CameraConfig();
    private Analyzer analyzer = new MultiFormatAnalyzer(new DecodeConfig());
    private boolean isAnalyze = true;
    private boolean isAnalyzeResult;
    private boolean playBeep;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean needTouchZoom;
    private float darkLightLux = 45f;
    private float brightLightLux = 100f;
    private View flashlightView;
    private boolean started;
    private boolean torch;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        synchronized (BOUND) {
            BOUND.put(previewView, this);
        }
    }

    /** Stand-in only: the scanner bound to this preview, or null. */
    public static DefaultCameraScan of(PreviewView previewView) {
        synchronized (BOUND) {
            return BOUND.get(previewView);
        }
    }

    /** Stand-in only: one camera frame as luminance bytes; returns the code found, or null. */
    public Result onFrame(byte[] data, int width, int height) {
        if (!started || !isAnalyze || isAnalyzeResult || analyzer == null) return null;
        Result result = analyzer.analyze(data, width, height);
        if (result != null) {
            isAnalyzeResult = true;
            if (onScanResultCallback != null) onScanResultCallback.onScanResultCallback(result);
        }
        return result;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    @Override
    public CameraScan setCameraConfig(CameraConfig cameraConfig) {
        if (cameraConfig != null) this.cameraConfig = cameraConfig;
        return this;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.isAnalyze = analyze;
        if (analyze) isAnalyzeResult = false;
        return this;
    }

    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    @Override
    public CameraScan setNeedTouchZoom(boolean needTouchZoom) {
        this.needTouchZoom = needTouchZoom;
        return this;
    }

    @Override
    public CameraScan setDarkLightLux(float lightLux) {
        this.darkLightLux = lightLux;
        return this;
    }

    @Override
    public CameraScan setBrightLightLux(float lightLux) {
        this.brightLightLux = lightLux;
        return this;
    }

    /** The real scanner shows this view in the dark; without a light sensor it is left as it is. */
    @Override
    public CameraScan bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    @Override
    public void startCamera() {
        started = true;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
        if (flashlightView != null) flashlightView.setSelected(torch);
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }
}
