/*
 * Reads two device facts: the Android ID from secure settings, and the width of the activity's
 * default display.
 */
package com.evtaro.base.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Device facts.
 */
public class SystemUtil {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        // getMetrics fills the object passed in, and its width follows the current screen
        // rotation.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
