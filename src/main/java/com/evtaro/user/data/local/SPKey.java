/*
 * Holds shared-preference key names and reads the stored WX user id, giving an empty string when
 * none is stored.
 */
package com.evtaro.user.data.local;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPKey {
    static final String USER_INFO = "user_info";
    static final String WX_USER_ID = "wx_userid";

    public static String getWXUserId() {
        return SPUtils.getInstance().getString(WX_USER_ID, "");
    }

    public static void setWXUserId(String userId) {
    }

}
