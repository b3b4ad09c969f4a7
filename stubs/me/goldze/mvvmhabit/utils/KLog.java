package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Stands in for MVVMHabit's KLog: writes to the Android log under the tag "KLog".
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    /**
     * This stub always logs; MVVMHabit's KLog stays silent unless KLog.init enables it.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
