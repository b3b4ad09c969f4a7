package com.king.zxing;

/**
 * Stand-in for zxing-lite 1.x's OnCaptureCallback (the served zxing-lite 2.x dropped it): receives
 * the text of a decoded code; returns true when the result is handled.
 */
public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
