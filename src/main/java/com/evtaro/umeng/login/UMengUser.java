package com.evtaro.umeng.login;

/**
 * The identity a social sign-in gives: its user id, name and picture address.
 */
public class UMengUser {
    private String uid;
    private String name;
    private String iconurl;

    public UMengUser(String uid, String name, String iconurl) {
        this.uid = uid;
        this.name = name;
        this.iconurl = iconurl;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }
}
