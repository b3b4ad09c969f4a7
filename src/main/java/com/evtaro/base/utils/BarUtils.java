package com.evtaro.base.utils;

import android.app.Activity;
import android.view.View;

/**
 * System bar helpers.
 */
public class BarUtils {
    private static final int NAV_HIDE_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Shows or hides the navigation bar; hidden, it comes back for a swipe from the edge.
     */
    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the two navigation bits change. Any other system UI flags already on the decor view
        // are kept.
        decorView.setSystemUiVisibility(isVisible ? flags & ~NAV_HIDE_FLAGS : flags | NAV_HIDE_FLAGS);
    }
}
