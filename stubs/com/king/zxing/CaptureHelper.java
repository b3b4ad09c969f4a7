package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

/**
 * Stand-in for zxing-lite 1.x's CaptureHelper (the served zxing-lite 2.x dropped it). The camera is
 * a device and is not rebuilt: this keeps the lifecycle calls the scan screen makes and delivers no
 * camera frames, so no result comes from it. Decoding a picked image goes through the real
 * com.king.zxing.util.CodeUtils.
 */
public class CaptureHelper {
    public static final String TAG = CaptureHelper.class.getSimpleName();

    private OnCaptureCallback onCaptureCallback;

    /** The preview surface, viewfinder and torch button stay as the layout shows them. */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        this.onCaptureCallback = onCaptureCallback;
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        onCaptureCallback = null;
    }

    /** No camera to zoom or focus: the touch is not consumed. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
