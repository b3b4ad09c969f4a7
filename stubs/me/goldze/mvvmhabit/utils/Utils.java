package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stands in for MVVMHabit's Utils: holds the application context for the other utilities. The
 * application calls {@link #init} when it is created.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(application) has not been called");
        }
        return context;
    }
}
