package com.evtaro.base.contract;

/**
 * The signed-in user as the server sends it (uinfo): identity, VIP level and expiry, value-added
 * service info, and the device code it is bound to.
 */
public class User {
    /**
     * Field names follow the server's keys, so renaming one changes what is read.
     */
    private String userid;
    private String nickname;
    private String faceurl;
    /**
     * 0 none, 1 VIP until viptime, 2 VIP forever, 3 higher VIP until viptime, 4 higher VIP forever.
     */
    private int isvip;
    /**
     * Expiry in seconds since the epoch.
     */
    private long viptime;
    private VasInfo vasinfo;
    private String devcode;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

    /**
     * Levels 2 and 4 never expire, so viptime does not matter for them.
     */
    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    /**
     * In seconds. Multiply by 1000 before comparing with System.currentTimeMillis(); for example,
     * 1000 here is 1,000,000 ms.
     */
    public long getViptime() {
        return viptime;
    }

    public void setViptime(long viptime) {
        this.viptime = viptime;
    }

    public VasInfo getVasinfo() {
        return vasinfo;
    }

    public void setVasinfo(VasInfo vasinfo) {
        this.vasinfo = vasinfo;
    }

    public String getDevcode() {
        return devcode;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }
}
