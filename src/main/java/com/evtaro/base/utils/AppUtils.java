package com.evtaro.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;

import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * App version and channel, and the row id of a record just inserted.
 */
public class AppUtils {

    /**
     * Returns null when the package manager does not find this package. Both callers below fall
     * back to an empty value.
     */
    private static PackageInfo getPackageInfo() {
        Context context = Utils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // Gives an empty string, not null, when the package info is missing.
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // Gives 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The distribution channel, from the manifest's UMENG_CHANNEL meta-data; empty when none is set.
     */
    public static String getChannel() {
        Context context = Utils.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // The value goes through String.valueOf because a manifest meta-data value made
                // only of digits is read back as a number, not a String.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no channel
        }
        return "";
    }

    /**
     * Room does not write the generated id back into an inserted record, so the record is looked
     * up by its creation time and takes the stored row's id; later updates and deletes match it.
     */
    public static void querySetCreateRecord(CreateRecord record) {
        List<CreateRecord> list = AppDatabase.getInstance().getCreateRecordDao().queryTime(record.getTime());
        if (!list.isEmpty()) {
            // Several rows can share one time. The last row in the query's order wins. With no
            // match, the record's id is left as it was.
            record.setId(list.get(list.size() - 1).getId());
        }
    }
}
