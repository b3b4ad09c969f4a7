package com.evtaro.umeng.login;

/**
 * The third-party account a sign-in returned: its id, name and avatar address.
 */
public class UMengUser {
    /**
     * Any field may be null when the sign-in answer lacked that key. There are no setters, so it
     * never changes after construction.
     */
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
