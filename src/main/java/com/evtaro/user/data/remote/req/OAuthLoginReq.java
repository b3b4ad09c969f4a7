package com.evtaro.user.data.remote.req;

import com.evtaro.umeng.login.UMengUser;

/**
 * Body of oauthlogin: the identity the social sign-in gave.
 */
public class OAuthLoginReq {
    private String uid;
    private String nickname;
    private String faceurl;

    /**
     * name is sent as nickname and iconurl as faceurl. user must not be null.
     */
    public OAuthLoginReq(UMengUser user) {
        this.uid = user.getUid();
        this.nickname = user.getName();
        this.faceurl = user.getIconurl();
    }
}
