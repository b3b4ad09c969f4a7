/*
 * Holds two int fields, zztime and zzflag, with getters and setters; both stay zero until set.
 */
package com.evtaro.base.contract;

/**
 * vip 信息
 */

public class VasInfo {

    private int zztime;
    private int zzflag;


    public int getZzflag() {
        return zzflag;
    }

    public void setZzflag(int zzflag) {
        this.zzflag = zzflag;
    }

    public int getZztime() {
        return zztime;
    }

    public void setZztime(int zztime) {
        this.zztime = zztime;
    }
}
