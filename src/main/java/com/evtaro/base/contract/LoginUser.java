/*
 * Pairs a user token string with a User record. uinfo starts as a new empty User, so getUinfo is
 * non-null unless setUinfo is given null.
 */
package com.evtaro.base.contract;

public class LoginUser {
    private String utoken;

    private User uinfo = new User();

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public User getUinfo() {
        return uinfo;
    }

    public void setUinfo(User uinfo) {
        this.uinfo = uinfo;
    }
}
