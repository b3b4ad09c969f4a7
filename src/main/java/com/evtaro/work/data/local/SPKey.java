/*
 * Tracks for each integer tag whether a reward video was already recorded today, by storing a
 * yyyyMMdd date string under a preference key suffixed with the tag.
 */
package com.evtaro.work.data.local;

import com.evtaro.base.global.SPKeyGlobal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPKey {
    private static final String DATE_FORMAT = "yyyyMMdd";
    private static final String REWARD_VIDEO = "reward_video";

    /**
     * Returns true only when ads are enabled and the stored date differs from today, so after
     * setRewardVideo(3) today, tag 3 reads false until the date changes.
     */
    public static boolean getRewardVideo(int tag) {
        if (SPKeyGlobal.getShowAd()) {
            final String today = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date());
            final String ss = SPUtils.getInstance().getString(REWARD_VIDEO + tag);
            return !today.equals(ss);
        }
        return false;
    }

    public static void setRewardVideo(int tag) {
        SPUtils.getInstance().put(REWARD_VIDEO + tag, new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date()));
    }
}
