/*
 * Response payload holding a single limit key string, read and written through a plain getter and
 * setter.
 */
package com.evtaro.base.contract;

public class HaveLimitResult {
    private String limitkey;

    public String getLimitkey() {
        return limitkey;
    }

    public void setLimitkey(String limitkey) {
        this.limitkey = limitkey;
    }
}
