package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * Stands in for MVVMHabit's ConvertUtils: dp and sp to pixels on this device's display.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
