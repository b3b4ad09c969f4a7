/*
 * Asks the share SDK for the WeChat profile, which runs its sign-in, and maps each of its four
 * callbacks onto the matching listener call. The activity given at construction is used for every
 * request.
 */
package com.evtaro.umeng.login;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Signs in with WeChat through the Umeng share SDK and hands the account to the listener.
 */
public class LoginManager {
    private final Activity mActivity;

    public LoginManager(Activity activity) {
        mActivity = activity;
    }

    public void login(final OnUMengLoginListener listener) {
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                listener.onStart();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Map.get gives null for a missing key, so a value absent from the returned data
                // becomes a null field in UMengUser rather than an error.
                listener.onSuccess(new UMengUser(data.get("uid"), data.get("name"), data.get("iconurl")), platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                listener.onError(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onCancel();
            }
        });
    }
}
