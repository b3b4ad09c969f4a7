package com.evtaro.user.data.local;

import android.text.TextUtils;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.user.data.LocalDataSource;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The signed-in user (token and user info) and the device code record, kept as JSON in
 * SharedPreferences. The device code record is kept apart, so signing out keeps the device code.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Its own preferences key, built from USER_INFO plus "_devcode", so clearing the user entry
     * leaves the device code.
     */
    private static final String DEVCODE_INFO = SPKey.USER_INFO + "_devcode";

    private static volatile LocalDataSourceImpl instance;

    private final Gson gson = new Gson();

    public static LocalDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl();
                }
            }
        }
        return instance;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public boolean isLogin() {
        // Signed in means the stored user has a non-empty token. A null or empty token counts as
        // signed out.
        return !TextUtils.isEmpty(getToken());
    }

    /** Never null: with nobody signed in it is an empty user without a token. */
    @Override
    public LoginUser getLoginUser() {
        return read(SPKey.USER_INFO);
    }

    /** null signs the user out. */
    @Override
    public void updateLoginUser(LoginUser loginUser) {
        write(SPKey.USER_INFO, loginUser);
    }

    @Override
    public LoginUser getDevcodeInfo() {
        return read(DEVCODE_INFO);
    }

    @Override
    public void updateDevcodeInfo(LoginUser loginUser) {
        write(DEVCODE_INFO, loginUser);
    }

    @Override
    public String getToken() {
        return getLoginUser().getUtoken();
    }

    @Override
    public String getDevcode() {
        // getDevcodeInfo is never null, but its user info can be, and then there is no device
        // code.
        User uinfo = getDevcodeInfo().getUinfo();
        return uinfo == null ? null : uinfo.getDevcode();
    }

    /** High VIP: level 4 for ever, level 3 until its time. */
    @Override
    public boolean isHiVipValid() {
        User user = getLoginUser().getUinfo();
        // Level 4 counts at any time. Level 3 counts only while viptime lies ahead. Any other
        // level, or no user info, is false.
        return user != null && (user.getIsvip() == 4 || (user.getIsvip() == 3 && inTime(user)));
    }

    /** Any VIP: levels 2 and 4 for ever, 1 and 3 until their time. */
    @Override
    public boolean isVipValid() {
        User user = getLoginUser().getUinfo();
        if (user == null) {
            return false;
        }
        int isvip = user.getIsvip();
        // Levels 2 and 4 count at any time. Levels 1 and 3 count only until viptime. Other values
        // count as no VIP.
        return isvip == 2 || isvip == 4 || ((isvip == 1 || isvip == 3) && inTime(user));
    }

    private static boolean inTime(User user) {
        // viptime is in seconds. Multiplying by 1000L does the sum in long, so 3,000,000 s gives
        // 3,000,000,000 ms without int overflow.
        return user.getViptime() * 1000L > System.currentTimeMillis();
    }

    private LoginUser read(String key) {
        String json = SPUtils.getInstance().getString(key, "");
        // An empty string means nothing is stored. Gson can still return null, which the next line
        // turns into an empty user.
        LoginUser loginUser = TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginUser.class);
        // Never returns null: the callers above read fields from the result without checking it.
        return loginUser == null ? new LoginUser() : loginUser;
    }

    private void write(String key, LoginUser loginUser) {
        // null is stored as "", which read turns back into an empty LoginUser.
        SPUtils.getInstance().put(key, loginUser == null ? "" : gson.toJson(loginUser));
    }
}
