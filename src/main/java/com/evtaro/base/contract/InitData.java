/*
 * Holds one device code string with a getter and setter; the field stays null until set.
 */
package com.evtaro.base.contract;

public class InitData {

    /**
     * 设备码
     */
    private String devcode;

    public String getDevcode() {
        return devcode;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }
}
