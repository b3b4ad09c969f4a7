/*
 * Keeps small flags in SPUtils preferences: a per-module reward-video date, a guide-dialog flag
 * and a limit key string. The reward-video pair compares today's date, formatted as yyyyMMdd in
 * the default locale, with the stored one. setRewardVideo must therefore run after a showing for
 * getRewardVideo to return false for the rest of that day.
 */
package com.evtaro.main.data;

import com.evtaro.base.global.SPKeyGlobal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPKey {
    public static final String PRIVACY_DIALOG = "privacy_dialog";
    private static final String DATE_FORMAT = "yyyyMMdd";
    private static final String REWARD_VIDEO = "reward_video";
    private static final String GUIDE_DIALOG = "guide_dialog";
    private static final String HAVELIMIT_KEY = "havelimit";

    /**
     * Returns true only when ads are enabled globally and the date stored for this module isn't
     * today's. A missing entry never equals today, so it counts as not yet shown.
     */
    public static boolean getRewardVideo(int moduleId) {
        if (!SPKeyGlobal.getShowAd()) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String curDate = sdf.format(new Date());
        // The key is REWARD_VIDEO joined to the module id, so module 3 reads and writes
        // "reward_video3".
        String nDate = SPUtils.getInstance().getString(REWARD_VIDEO + moduleId);
        if (curDate.equals(nDate)) {
            return false;
        }
        return true;
    }

    public static void setRewardVideo(int moduleId) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String curDate = sdf.format(new Date());
        SPUtils.getInstance().put(REWARD_VIDEO + moduleId, curDate);
    }

    /**
     * 引导对话框是否看过
     */
    public static boolean getGuideDialog() {
        return SPUtils.getInstance().getBoolean(GUIDE_DIALOG);
    }

    public static void setGuideDialog(boolean look) {
        SPUtils.getInstance().put(GUIDE_DIALOG, look);
    }

    public static String getHaveLimitKey() {
        return SPUtils.getInstance().getString(HAVELIMIT_KEY);
    }

    public static void setHaveLimitKey(String key) {
        SPUtils.getInstance().put(HAVELIMIT_KEY, key);
    }

}
