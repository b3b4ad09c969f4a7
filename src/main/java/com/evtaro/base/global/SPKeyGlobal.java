/*
 * Holds SharedPreferences key names and reads the stored upload limit through SPUtils, either as
 * the raw number or as a string divided by 1024 twice.
 */
package com.evtaro.base.global;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * sp key
 */
public class SPKeyGlobal {
    public final static String SHOW_AD = "show_ad";
    public final static String FILEUPLOAD_MAX = "fileupload_max";

    public static long getFileUploadMax() {
        return SPUtils.getInstance().getLong(FILEUPLOAD_MAX, 0);
    }

    public static String getFileUploadMaxString() {
        long max = SPUtils.getInstance().getLong(FILEUPLOAD_MAX, 0);
        if (max != 0) {
            // Integer division drops the remainder, so 5,500,000 gives "5".
            return max / 1024 / 1024 + "";
        }
        // 0 is also the default when nothing is stored, so both cases yield an empty string.
        return "";
    }

    public static boolean getShowAd() {
        return false;
    }
}
