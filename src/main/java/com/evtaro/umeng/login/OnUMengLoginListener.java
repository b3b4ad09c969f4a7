package com.evtaro.umeng.login;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * What LoginManager reports of a third-party sign-in.
 */
public interface OnUMengLoginListener {
    /**
     * Called when the sign-in begins. onSuccess, onError or onCancel ends it.
     */
    void onStart();

    void onSuccess(UMengUser user, SHARE_MEDIA shareMedia);

    /**
     * msg may be null when the error carries no message.
     */
    void onError(String msg);

    void onCancel();
}
